/*
 * Shows discount offers, one row per entry with name, description, rate and the from and to dates,
 * each taken straight from the model's getters.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.ProgressSummaryBinding;
import com.zalvotra.model.response.DiscountOffersModel;

import java.util.List;

public class DiscountOffersAdapter extends RecyclerView.Adapter<DiscountOffersAdapter.DiscountViewHolder> {

    private List<DiscountOffersModel.Datum> discountOffers;

    public DiscountOffersAdapter(Context context, List<DiscountOffersModel.Datum> discountOffers) {

        LayoutInflater.from(context);
        // Keeps the given list itself, so later changes to it show only after the caller notifies
        // the adapter.
        this.discountOffers = discountOffers;
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        ProgressSummaryBinding binding;

        public DiscountViewHolder(ProgressSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_discount_offers_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscountViewHolder holder, int position) {

        // Each row is filled in code from the offer at this position.
        DiscountOffersModel.Datum datum = discountOffers.get(position);

        holder.binding.fromValueLabel.setText(datum.getFromDate());
        holder.binding.toValueLabel.setText(datum.getToDate());
        holder.binding.titleLabel.setText(datum.getName());
        holder.binding.descriptionLabel.setText(datum.getDescription());
        holder.binding.percentageLabel.setText(datum.getDiscountRate());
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
        return discountOffers.size();
    }
}
