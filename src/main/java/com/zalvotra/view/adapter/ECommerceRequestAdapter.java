/*
 * Shows active e-commerce requests, one row per entry with the card number, amount and currency,
 * validity dates, status and update time. The card number is passed through ShareInfo.addPadding
 * before display, and amount and currency are joined into one label. Every other field is shown as
 * the model returns it.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.TextFieldsBinding;
import com.zalvotra.model.response.ECommerceActiveRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class ECommerceRequestAdapter extends RecyclerView.Adapter<ECommerceRequestAdapter.ECommerceViewHolder> {

    private List<ECommerceActiveRequestListModel.Datum> activeRequests;

    public ECommerceRequestAdapter(Context context, List<ECommerceActiveRequestListModel.Datum> transactions) {
        LayoutInflater.from(context);
        // Keeps the given list itself, so later changes to it show only after the caller notifies
        // the adapter.
        this.activeRequests = transactions;
    }

    public class ECommerceViewHolder extends RecyclerView.ViewHolder {
        TextFieldsBinding binding;

        public ECommerceViewHolder(TextFieldsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ECommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ECommerceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.
                        custom_ecommerce_active_request_list_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(ECommerceViewHolder holder, int position) {

        ECommerceActiveRequestListModel.Datum datum = activeRequests.get(position);
        // The card number goes through ShareInfo's shared instance with a space and 4 as arguments
        // before being shown.
        holder.binding.cardNumberText.setText(ShareInfo.getInstance().addPadding(" ", datum.getCardNumber(), 4));
        // Amount and currency are joined with a space, for example 250 and "USD" give "250 USD".
        holder.binding.amountText.setText(datum.getAmount() + " " + datum.getCurrency());
        holder.binding.fromDateText.setText(datum.getFromDate());
        holder.binding.toDateText.setText(datum.getToDate());
        holder.binding.statusText.setText(datum.getStatus());
        holder.binding.updatedAtText.setText(datum.getUpdated_at());

    }

    /**
     * Returning the position gives each row its own view type, so holders are reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor.
        return activeRequests.size();
    }
}
