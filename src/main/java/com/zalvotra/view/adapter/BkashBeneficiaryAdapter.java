/*
 * Lists the entries of a BkashBeneficiariesResponse in data-bound rows, showing the beneficiary
 * name or, when that is empty, the nick name. Taps on a row and on its icon go to one
 * BkashBeneficiaryClickListener through a single itemClicked method. The two taps are told apart
 * by the strings "click" and "delete", and each call also passes the tapped view, the position and
 * the whole current list. Clicks are ignored while no listener is set. setData swaps in a new list
 * and redraws every row.
 */
package com.zalvotra.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.BeneficiaryBinding2;
import com.zalvotra.model.response.BkashBeneficiariesResponse;

import java.util.List;

public class BkashBeneficiaryAdapter extends RecyclerView.Adapter<BkashBeneficiaryAdapter.BkashBeneficiaryViewHolder> {

    private List<BkashBeneficiariesResponse.Data> beneficiaries;
    private BkashBeneficiaryClickListener clickListener;

    public BkashBeneficiaryAdapter(Activity activity, List<BkashBeneficiariesResponse.Data> list) {
        this.beneficiaries = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position. onCreateViewHolder ignores the value.
        return position;
    }

    private void onBeneficiaryClicked(BkashBeneficiaryViewHolder holder, int position, View view) {
        // The view passed on is rootLayout, the view this handler is attached to, and the type
        // "click" marks a selection.
        if (clickListener != null) clickListener.itemClicked(holder.binding.rootLayout, position, "click", beneficiaries);
    }

    private void onDeleteClicked(BkashBeneficiaryViewHolder holder, int position, View view) {
        // Uses the same callback as a row tap, but passes the icon view and the type "delete", so
        // the listener must branch on this string.
        if (clickListener != null) clickListener.itemClicked(holder.binding.iconImage, position, "delete", beneficiaries);
    }

    public void getCardClickListener(CardClickCallback cardClickListener) {

    }

    public class BkashBeneficiaryViewHolder extends RecyclerView.ViewHolder{

        BeneficiaryBinding2 binding;

        public BkashBeneficiaryViewHolder(BeneficiaryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.rootLayout.post(() -> {
            
            });
        }
    }

    public interface CardClickCallback {
        void onCardClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BkashBeneficiaryAdapter.BkashBeneficiaryViewHolder holder, final int position) {

        BkashBeneficiariesResponse.Data data = beneficiaries.get(position);
        holder.binding.setData(data);
        
        // TextUtils.isEmpty treats both null and "" as empty. Each branch sets the visibility of
        // both text views, so a reused holder never keeps the other layout's state.
        if (!TextUtils.isEmpty(data.getBeneficiaryName())) {
            holder.binding.typeText.setVisibility(View.GONE);
            holder.binding.nameText.setVisibility(View.VISIBLE);
            holder.binding.nameText.setText(data.getBeneficiaryName());
        } else {
            holder.binding.nameText.setVisibility(View.GONE);
            holder.binding.typeText.setVisibility(View.VISIBLE);
            holder.binding.typeText.setText(data.getNick_name());
        }
        
        // The handlers capture the holder and the bound position. The list handed to the listener
        // is whatever the field holds at click time, which setData may have replaced.
        holder.binding.rootLayout.setOnClickListener(view -> onBeneficiaryClicked(holder, position, view));
        holder.binding.iconImage.setOnClickListener(view -> onDeleteClicked(holder, position, view));
    }

    @NonNull
    @Override
    public BkashBeneficiaryAdapter.BkashBeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BeneficiaryBinding2 item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_bkash_beneficiaries, parent, false);

        return new BkashBeneficiaryAdapter.BkashBeneficiaryViewHolder(item);
    }

    public interface BkashBeneficiaryClickListener {
        void itemClicked(View view, int position, String type, List<BkashBeneficiariesResponse.Data> beneficiaries);
    }

    public void setClickListener(BkashBeneficiaryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list reference and redraws every row. The list is not copied, so later changes
     * to it appear on the next bind.
     */
    public void setData(List<BkashBeneficiariesResponse.Data> beneficiaries) {
        this.beneficiaries = beneficiaries;
        notifyDataSetChanged();
    }
}
