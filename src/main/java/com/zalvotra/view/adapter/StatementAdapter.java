/*
 * Shows account statement lines with credit and debit colouring and an expandable details panel.
 * At most one panel is open at a time, tracked by selectedPosition. A tap goes through
 * onStatementItemClick, which informs the listener, flips the tapped row and asks RecyclerView to
 * rebind the old and new selected rows. onBindViewHolder restores each row's panel from
 * selectedPosition so recycled holders stay consistent, and the listener must be registered before
 * any row is tapped.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.StatementItemBinding2;
import com.zalvotra.model.response.StatementModel;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder> {
    private StatementSelectedListener listener;
    private Context context;
    private List<StatementModel.Datum> statements;
    /**
     * -1 means no row is expanded; otherwise it is the index of the one row whose details are
     * shown.
     */
    private int selectedPosition = -1;

    public StatementAdapter(Context context, List<StatementModel.Datum> statements) {
        this.context = context;
        this.statements = statements;
    }

    // Toggles the details of the clicked row; only one row stays expanded.
    private void onStatementItemClick(int position, StatementViewHolder holder, View view) {
        // Example: with row 2 open, tapping row 5 rebinds row 2 closed, sets selectedPosition to 5
        // and rebinds row 5 open. Tapping row 5 again sets it to -1 and rebinds row 5 closed.
        listener.onSelected(position);
        if (holder.binding.detailsLayout.getVisibility() == View.VISIBLE) {
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            notifyItemChanged(position);
            // Visibility is also set directly so the change shows at once; the pending rebind
            // derives the same value from selectedPosition.
            holder.binding.detailsLayout.setVisibility(View.GONE);
        } else {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
            holder.binding.detailsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    /**
     * Stores the listener, which must be set before any tap because onStatementItemClick calls it
     * without a null check.
     */
    public void getStatementSelectedListener(StatementSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        // When the list is empty, the row is left unfilled, but the details visibility below is
        // still applied.
        if (statements != null && statements.size() > 0) {
            StatementModel.Datum model = statements.get(position);
            // getDrCr must be non-null. "CR" gives a green amount with a "+ " prefix and "DR" a
            // red one with "- ", for example "+ <taka symbol> 150.00". Any other value leaves the
            // amount text and colour from the previous bind.
            if (model.getDrCr().equals("CR")) {
                StatementItemBinding2 statementItemBinding2 = holder.binding;
                statementItemBinding2.amountText.setTextColor(context.getResources()
                        .getColor(R.color.colorGreen));
                statementItemBinding2 = holder.binding;
                statementItemBinding2.amountText.setText(String.format("+ %s %s",context.getResources()
                        .getString(R.string.taka_symbol),model.getAmountTk()));
            } else if (model.getDrCr().equals("DR")) {
                StatementItemBinding2 statementItemBinding2 = holder.binding;
                statementItemBinding2.amountText.setTextColor(context.getResources()
                        .getColor(R.color.red));
                statementItemBinding2 = holder.binding;
                statementItemBinding2.amountText.setText(String.format("- %s %s",context.getResources()
                        .getString(R.string.taka_symbol),model.getAmountTk()));
            }
            holder.binding.dateText.setText(model.getTdate());
            holder.binding.transactionIdText.setText(String.format("Transaction ID: %s",model.getTraceno()));
            holder.binding.accountText.setText(String.format("A/C# %s",model.getAccountno()));
            holder.binding.balanceText.setText(String.format("Balance: %s",model.getAmtbal_Tk()));
            // The cheque line shows only when the number has non-blank text, so a value of "  "
            // hides it.
            if (model.getCheqe_no() != null && !TextUtils.isEmpty(model.getCheqe_no().trim())) {
                holder.binding.chequeText.setText(String.format("Cheque no: %s",model.getCheqe_no()));
                holder.binding.chequeText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.chequeText.setVisibility(View.GONE);
            }
            holder.binding.remarksText.setText(String.format("Remarks: %s",model.getRemark()));
            holder.itemView.setOnClickListener(view -> onStatementItemClick(position, holder, view));
        }
        // Runs on every bind, so a recycled holder never keeps an expanded panel that belonged to
        // another row.
        holder.binding.detailsLayout.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatementViewHolder((StatementItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_statements, parent, false));
    }

    public interface StatementSelectedListener {
        void onSelected(int position);
    }

    public class StatementViewHolder extends RecyclerView.ViewHolder {
        StatementItemBinding2 binding;

        public StatementViewHolder(StatementItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
