/*
 * Shows a read-only list of products with their interest rates, one two-text row per entry. The
 * caller's list is held as given and read at every bind. There are no click handlers or setters,
 * so changing the rows requires editing that list and notifying this adapter.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.TwoTextBaseBinding;
import com.zalvotra.model.response.BankServiceAndRatesResponse;

import java.util.List;

public class BankRatesAdapter extends RecyclerView.Adapter<BankRatesAdapter.RateViewHolder> {

    List<BankServiceAndRatesResponse.DataModel> rates;
    Context context;

    public BankRatesAdapter(Context context, List<BankServiceAndRatesResponse.DataModel> rates) {
        this.rates = rates;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, final int position) {
        // trim strips leading and trailing whitespace from the product name. A null product throws
        // here.
        holder.binding.secondaryText.setText(rates.get(position).getProduct().trim());
        // Appends a percent sign to the rate exactly as returned, so 7.5 is shown as "7.5%".
        holder.binding.primaryText.setText(rates.get(position).getInterstRate()+"%");
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RateViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.adapter_bank_services_and_rates,
                null,
                false));
    }

    class RateViewHolder extends RecyclerView.ViewHolder {
        TwoTextBaseBinding binding;

        public RateViewHolder(TwoTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
