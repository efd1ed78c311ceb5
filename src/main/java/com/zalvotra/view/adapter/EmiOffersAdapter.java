/*
 * Shows EMI offers, one row per item in the given list. Each item's tenor, name, description and
 * rate are written into the four text views of a data-bound row layout.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.TextQuadBinding;
import com.zalvotra.model.response.EMIModel;

import java.util.List;

public class EmiOffersAdapter extends RecyclerView.Adapter<EmiOffersAdapter.EmiOffersViewHolder> {
    private List<EMIModel.Datum> items;

    public EmiOffersAdapter(Context context, List<EMIModel.Datum> items) {
        // The inflater returned here is not kept; onCreateViewHolder inflates from the parent's
        // context.
        LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every row gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // With a view type per position, holders are only reused for the row at the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(EmiOffersViewHolder holder, int position) {
        EMIModel.Datum item = items.get(position);
        // Fields map onto the quad layout: tenor as the value, name as the footer, description as
        // the title and EMI rate as the subtitle.
        holder.binding.valueText.setText(item.getTenor());
        holder.binding.footerText.setText(item.getName());
        holder.binding.titleText.setText(item.getDescription());
        holder.binding.subtitleText.setText(item.getEmiRate());
    }

    @Override
    public EmiOffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmiOffersViewHolder((TextQuadBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_emi_offers_recycler, parent, false));
    }


    public class EmiOffersViewHolder extends RecyclerView.ViewHolder {
        TextQuadBinding binding;

        public EmiOffersViewHolder(TextQuadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
