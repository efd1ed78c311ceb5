/*
 * Shows currency conversion requests, one row per entry with amount, source and target currency,
 * status and update time, each taken straight from the model's getters without formatting.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.ItemTextBinding;
import com.zalvotra.model.response.CurrencyConversionRequestListModel;

import java.util.List;

public class CurrencyConversionAdapter extends RecyclerView.Adapter<CurrencyConversionAdapter.ConversionViewHolder> {

    private List<CurrencyConversionRequestListModel.Datum> datums;

    public CurrencyConversionAdapter(Context context, List<CurrencyConversionRequestListModel.Datum> transactions) {

        LayoutInflater.from(context);
        // Keeps the given list itself, so later changes to it show only after the caller notifies
        // the adapter.
        this.datums = transactions;
    }

    public class ConversionViewHolder extends RecyclerView.ViewHolder {
        ItemTextBinding binding;

        public ConversionViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.
                        custom_currency_conversion_active_request_list_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversionViewHolder holder, int position) {

        // The layout's labels are filled in code from the entry at this position.
        CurrencyConversionRequestListModel.Datum datum = datums.get(position);
        holder.binding.amountLabel.setText(datum.getAmount());
        holder.binding.fromCurrencyLabel.setText(datum.getFromCurrency());
        holder.binding.toCurrencyLabel.setText(datum.getToCurrency());
        holder.binding.statusLabel.setText(datum.getStatus());
        holder.binding.updatedAtLabel.setText(datum.getUpdated_at());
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
        return datums.size();
    }
}
