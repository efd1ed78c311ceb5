/*
 * Lists wallet transactions as expandable rows, each showing a signed, coloured amount, the other
 * party, the date, remarks and balance. A tap opens or closes the row's details block.
 * selectedPosition is the single expanded row, or -1 for none. A tap updates it and asks
 * RecyclerView to rebind the old and the new row, and onBindViewHolder opens details only on the
 * row equal to selectedPosition. Each tap is reported first to a WalletStatementListener, which
 * must be set through getStatementSelectedListener.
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
import com.zalvotra.databinding.BaseTransactionItemBinding;
import com.zalvotra.model.response.WalletStatementModel;

import java.util.ArrayList;

public class WalletStatementAdapter extends RecyclerView.Adapter<WalletStatementAdapter.WalletStatementViewHolder> {

    private Context context;
    /**
     * -1 means no row is expanded.
     */
    private int selectedPosition = -1;
    private ArrayList<WalletStatementModel> statements;
    private WalletStatementListener listener;

    public WalletStatementAdapter(Context context, ArrayList<WalletStatementModel> statements) {
        this.context = context;
        this.statements = statements;
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    public void getStatementSelectedListener(WalletStatementListener statementListener) {
        listener = statementListener;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletStatementViewHolder holder, final int position) {

        // Rows are filled only when the list has entries, which getItemCount already requires
        // before any bind can happen.
        if (statements != null && statements.size() > 0) {
            WalletStatementModel bean = statements.get(position);
            // A "+" flow is money in, shown green with the sender, and "-" is money out, shown red
            // with the receiver. Any other flow sets neither branch, so those fields keep the
            // holder's earlier text and colour. The flow must be non-null, because equals is
            // called on it.
            if (bean.getFlow().equals("+")) {
                holder.binding.amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
                // Builds the sign, a space, the taka_symbol string, a space and the amount, so an
                // amount of 250 begins with "+ ".
                holder.binding.amount.setText(String.format("+ %s %s", context.getResources().getString(R.string.taka_symbol), bean.getAmount()));
                holder.binding.senderReceiver.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.binding.senderReceiver.setText(String.format("%s", bean.getSenderName()));
                holder.binding.senderReceiverMobile.setText(bean.getSenderMobileNumber());
            } else if (bean.getFlow().equals("-")) {
                holder.binding.amount.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.senderReceiver.setTextColor(context.getResources().getColor(R.color.red));
                holder.binding.amount.setText(String.format("- %s %s", context.getResources().getString(R.string.taka_symbol), bean.getAmount()));
                holder.binding.senderReceiver.setText(String.format("%s", bean.getReceiverName()));
                holder.binding.senderReceiverMobile.setText(bean.getReceiverMobileNumber());
            }
            holder.binding.date.setText(bean.getAt());
            holder.binding.remarks.setText(String.format("Remarks: %s", bean.getRemarks()));
            holder.binding.balance.setText(String.format("Balance: %s", bean.getCurrent_balance()));

            holder.itemView.setOnClickListener(view -> onStatementToggled(position, holder, view));

            if (position == statements.size()-1) holder.binding.divider.setVisibility(View.GONE);
            else holder.binding.divider.setVisibility(View.VISIBLE);

            // Details stay open only on the selected row, so a reused holder never carries another
            // row's open state.
            holder.binding.layoutDetails.setVisibility(selectedPosition != position ? View.GONE : View.VISIBLE);
        }
    }

    private void onStatementToggled(int position, WalletStatementViewHolder holder, View view) {
        listener.onSelected(position);
        // The holder's own visibility decides whether the tap opens or closes. To close: with row
        // 5 open, tapping it refreshes row 5, clears the selection and hides the block at once. To
        // open: with row 3 open, tapping row 5 marks rows 3 and 5 changed, and sets the selection
        // to 5 before the rebind runs. Row 3 then closes and row 5 opens.
        if (holder.binding.layoutDetails.getVisibility() == View.VISIBLE) {
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            notifyItemChanged(position);
            holder.binding.layoutDetails.setVisibility(View.GONE);
        } else {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            // Showing the block directly updates the row at once, and the queued rebind then draws
            // the same state.
            holder.binding.layoutDetails.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public WalletStatementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the stored context against the parent, without attaching it.
        BaseTransactionItemBinding statementItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_wallet_statement, parent, false);
        return new WalletStatementViewHolder(statementItemBinding);
    }

    class WalletStatementViewHolder extends RecyclerView.ViewHolder {

        private BaseTransactionItemBinding binding;

        WalletStatementViewHolder(BaseTransactionItemBinding managerSalesItemBinding) {
            super(managerSalesItemBinding.getRoot());
            this.binding = managerSalesItemBinding;
        }
    }

    public interface WalletStatementListener {
        void onSelected(int position);
    }
}
