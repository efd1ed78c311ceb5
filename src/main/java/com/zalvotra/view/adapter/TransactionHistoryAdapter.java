/*
 * Lists transactions with a signed, coloured amount, type, date and remarks, and lets at most one
 * row at a time expand its transferLayout on tap. selectedPosition holds the expanded row, or -1
 * for none. onRowClicked changes that value and requests rebinds, and onBindViewHolder derives
 * each row's expansion from it. Every tap is also reported to a StatementSelectedListener, which
 * must be set through getStatementSelectedListener first.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.BaseTransferBinding;
import com.zalvotra.model.response.AllTransactionHistoryModel;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

    private List<AllTransactionHistoryModel.Datum> transactions;
    private Context context;
    private StatementSelectedListener listener;

    /**
     * -1 means no row is expanded.
     */
    private int selectedPosition = -1;

    public TransactionHistoryAdapter(Context context, List<AllTransactionHistoryModel.Datum> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    /**
     * Reports the tap first and then toggles. If row 2 is open and row 5 is tapped, row 2 is
     * rebound closed, selectedPosition becomes 5 and row 5 is rebound open. Tapping row 5 again
     * rebinds it and resets selectedPosition to -1.
     */
    private void onRowClicked(int position, TransactionViewHolder holder, View c) {
        listener.onSelected(position);
        // The tapped holder's current visibility decides whether this tap closes or opens the row.
        if (holder.binding.transferLayout.getVisibility() == View.VISIBLE) {
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            notifyItemChanged(position);
            // Setting the visibility directly shows the change immediately. The rebind requested
            // above applies the same value, derived from selectedPosition.
            holder.binding.transferLayout.setVisibility(View.GONE);
        } else {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            holder.binding.transferLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public void getStatementSelectedListener(StatementSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, final int position) {
        // An empty list binds nothing.
        if (transactions != null && transactions.size() > 0) {
            AllTransactionHistoryModel.Datum data = transactions.get(position);
            // A flow of "+" shows a green amount such as "+ <taka symbol> 100", and "-" shows it
            // in red. Any other flow value leaves the amount, colour and type text as the reused
            // holder last had them.
            if(data.getFlow().equals("+")){
                holder.binding.accountText.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.binding.accountText.setText(String.format("+ %s %s",context.getResources().getString(R.string.taka_symbol), data.getAmount()));
                holder.binding.noDataText.setText(data.getTransactionType());
            } else if(data.getFlow().equals("-")){
                holder.binding.accountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.accountText.setText(String.format("- %s %s",context.getResources().getString(R.string.taka_symbol), data.getAmount()));
                holder.binding.noDataText.setText(data.getTransactionType());
            }
            holder.binding.amountText.setText(data.getDate());
            holder.binding.branchNameText.setText(String.format("Remarks: %s", data.getRemarks()));

            holder.itemView.setOnClickListener(view -> onRowClicked(position, holder, view));

            // Only the last row hides its divider. Other rows set it visible again because holders
            // are reused.
            if (position == (transactions.size() - 1)) {
                holder.binding.divider.setVisibility(View.GONE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
            }

            // Recomputed on every bind so a reused holder does not carry another row's expanded
            // state.
            holder.binding.transferLayout.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root's layout_ attributes
        // apply.
        final BaseTransferBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.custom_all_transaction_history,
                parent,
                false);
        return new TransactionViewHolder(binding);
    }

    /**
     * Called with the tapped position on every tap, whether the tap opens or closes the row.
     */
    public interface StatementSelectedListener {
        void onSelected(int position);
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private BaseTransferBinding binding;

        TransactionViewHolder(BaseTransferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
