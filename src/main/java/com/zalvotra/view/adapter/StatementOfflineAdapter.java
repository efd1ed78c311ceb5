/*
 * Shows offline statement requests as data-bound rows. A row is filled only when its statementOf
 * matches, ignoring case, the type given at construction. Matching rows show the statement kind,
 * type, date range, status and creation time. Other rows keep the inflated layout with no data
 * set. Each position has its own view type, so a holder is only rebound to its own position.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.BaseStatementItemBinding;
import com.zalvotra.model.response.StatementOfflineModel;

import java.util.List;

public class StatementOfflineAdapter extends RecyclerView.Adapter<StatementOfflineAdapter.StatementOfflineViewHolder> {

    private List<StatementOfflineModel.Datum> statements;
    private String statementType;

    public StatementOfflineAdapter(Context context, List<StatementOfflineModel.Datum> list, String type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.statements = list;
        statementType = type;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatementOfflineViewHolder holder, int position) {
        StatementOfflineModel.Datum bean = statements.get(position);

        // statementType is the receiver, so it must be non-null, while getStatementOf may return
        // null and simply not match. For example, a type of "bank" matches "BANK".
        if (statementType.equalsIgnoreCase(bean.getStatementOf())) {
            // The divider is made visible only here, so non-matching rows leave it as the layout
            // defines it.
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.statementOfText.setText(bean.getStatementOf());
            holder.binding.typeText.setText(bean.getType());
            holder.binding.fromDateText.setText(bean.getFromDate());
            holder.binding.toDateText.setText(bean.getToDate());
            holder.binding.statusText.setText(bean.getStatus());
            holder.binding.createdAtText.setText(bean.getCreatedAt());
        }
    }

    public class StatementOfflineViewHolder extends RecyclerView.ViewHolder {
        BaseStatementItemBinding binding;
        public StatementOfflineViewHolder(BaseStatementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public StatementOfflineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseStatementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_statement_offline_recycler, parent, false);
        return new StatementOfflineViewHolder(binding);
    }
}
