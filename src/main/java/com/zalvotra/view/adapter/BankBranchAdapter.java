/*
 * Lists banks or branches by name, adds a routing-number line when one exists, and reports taps to
 * a listener registered with setOnItemClickListener. The adapter keeps the caller's list as the
 * public bankData field and reads it at bind time and again at tap time. getFilter creates a
 * single BankFilter on first use and gives it this adapter and the same list, and later calls
 * return that same filter.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.request.filter.BankFilter;
import com.zalvotra.databinding.AbstractSelectableItemBinding;
import com.zalvotra.model.response.BankWithBranchResponse;

import java.util.List;

public class BankBranchAdapter extends RecyclerView.Adapter<BankBranchAdapter.BankBranchViewHolder> implements Filterable  {

    /**
     * Must be set through setOnItemClickListener before any row is tapped, because onBankClicked
     * calls it without a null check.
     */
    BankSelectedListener listener;
    /**
     * Held as given, not copied, so the caller's later changes appear here once the adapter is
     * notified.
     */
    public List<BankWithBranchResponse.Data> bankData;
    Context context;
    BankFilter filter;

    public BankBranchAdapter(Context context, List<BankWithBranchResponse.Data> bankData) {
        this.context = context;
        this.bankData = bankData;
    }

    private void onBankClicked(int position, View c) {
        // Looks the entry up again at tap time, so the listener receives whatever is at that index
        // in bankData when the tap happens.
        listener.onItemSelected(position, bankData.get(position));
    }

    @Override
    public Filter getFilter() {
        // Created lazily only once, so repeated getFilter calls share the same filter and its
        // state.
        if(filter==null)
            filter=new BankFilter(this,bankData);
        return filter;
    }

    @Override
    public int getItemCount() {
        return bankData.size();
    }

    @Override
    public void onBindViewHolder(BankBranchViewHolder holder, final int position) {
        if (bankData != null) {
            BankWithBranchResponse.Data data = bankData.get(position);
            holder.binding.title.setText(data.getName());
            // A non-empty routing number shows the subtitle. Otherwise the subtitle is hidden.
            if (data.getRouting_no() != null && !data.getRouting_no().isEmpty()) {
                holder.binding.subtitle.setVisibility(View.VISIBLE);
                holder.binding.subtitle.setText(data.getRouting_no());
            } else {
                holder.binding.subtitle.setVisibility(View.GONE);
            }

            holder.binding.getRoot().setOnClickListener(v -> onBankClicked(position, v));

            // The last row hides its divider. Other rows set it visible again because holders are
            // reused.
            if (position == (bankData.size() - 1)) {
                holder.binding.bottomDivider.setVisibility(View.GONE);
            } else {
                holder.binding.bottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BankBranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout_ attributes are not applied.
        final AbstractSelectableItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_bankorbranch,
                null,
                false);

        return new BankBranchViewHolder(binding);
    }

    // bank selection click listener
    public void setOnItemClickListener(BankSelectedListener listener){
        this.listener = listener;
    }

    /**
     * Receives the tapped row's index together with its bankData entry.
     */
    public interface BankSelectedListener {
        void onItemSelected(int index, BankWithBranchResponse.Data data);
    }

    public class BankBranchViewHolder extends RecyclerView.ViewHolder {
        AbstractSelectableItemBinding binding;

        public BankBranchViewHolder(AbstractSelectableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
