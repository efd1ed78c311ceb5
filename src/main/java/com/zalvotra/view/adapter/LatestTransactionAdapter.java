/*
 * Renders recent transactions, choosing which item fields go into which text views by a
 * transaction type string fixed at construction. Send/transfer and withdraw/load share one
 * arrangement, differing only in mobile number versus account number. Airtime also shows the
 * connection type and an operator name, and any other type sets no text. Row taps go to an
 * optional TransactionClickListener, along with the position and the whole list.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.SummaryBinding2;
import com.zalvotra.model.response.latestTransaction.DataItem;

import java.util.List;

public class LatestTransactionAdapter extends RecyclerView.Adapter<LatestTransactionAdapter.TransactionViewHolder> {
    private TransactionClickListener clickListener;
    private List<DataItem> items;

    /**
     * Compared against fixed strings on every bind, so it must not be null.
     */
    private String transactionType;

    public LatestTransactionAdapter(Context context, List<DataItem> items, String transactionType) {
        LayoutInflater.from(context);
        this.items = items;
        this.transactionType = transactionType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every row gets its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        final DataItem item = items.get(position);

        // The views are used apart from their names: dateText holds the receiver name and
        // titleText the amount. For example, an amount of 500 shows as "৳500".
        if (transactionType.equals("sendMoney") || transactionType.equals("transferMoney")) {
            holder.binding.dateText.setText(item.getReceiverName());
            holder.binding.subtitleText.setText(item.getDate());
            holder.binding.amountText.setText(item.getReceiverMobileNo());
            holder.binding.titleText.setText("৳"+item.getAmount());
        } else if (transactionType.equals("withdrawMoney") || transactionType.equals("loadMoney")){
            holder.binding.dateText.setText(item.getReceiverName());
            holder.binding.subtitleText.setText(item.getDate());
            holder.binding.amountText.setText(item.getReceiverAccountNo());
            holder.binding.titleText.setText("৳"+item.getAmount());
        } else if (transactionType.equals("airtime")){
            // Only airtime rows switch the note and status views to visible; other types leave
            // them as the layout declares them.
            holder.binding.noteText.setVisibility(View.VISIBLE);
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.dateText.setText(item.getReceiverName());
            holder.binding.subtitleText.setText(item.getDate());
            holder.binding.amountText.setText(item.getReceiverMobileNo());
            holder.binding.titleText.setText("৳"+item.getAmount());
            // getOperatorId must be non-null. An operator code that matches none of the five
            // branches below leaves statusText with whatever text it had.
            holder.binding.noteText.setText(item.getConnectionType());
            // Operator code to operator name
            if(item.getOperatorId().equals("A")){
                holder.binding.statusText.setText("Airtel");
            } else if (item.getOperatorId().equals("B")){
                holder.binding.statusText.setText("Banglalink");
            } else if (item.getOperatorId().equals("G")){
                holder.binding.statusText.setText("GrameenPhone");
            } else if (item.getOperatorId().equals("T")){
                holder.binding.statusText.setText("Teletalk");
            } else if (item.getOperatorId().equals("R")){
                holder.binding.statusText.setText("Robi");
            }
        }

        // The listener is read at click time, so a listener set after binding still takes effect.
        // The position passed is the one captured at bind time, and originName is always an empty
        // string.
        holder.binding.summaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.latestTransactionItemClicked(holder.binding.summaryLayout, position, "", items);
                }
            }
        });
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionViewHolder((SummaryBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_transaction_layout, parent, false));
    }

    public void setClickListener(TransactionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TransactionClickListener {
        void latestTransactionItemClicked(View mView, int position, String originName, List<DataItem> model);
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        SummaryBinding2 binding;

        public TransactionViewHolder(SummaryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
