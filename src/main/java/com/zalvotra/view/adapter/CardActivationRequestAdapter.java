/*
 * Displays card activation requests as read-only data-bound rows, one per
 * CardActivationRequestListModel.Datum. Each row shows the mother's name, the card number passed
 * through ShareInfo.addPadding, the expiry date, the status and the update time. The list is kept
 * as passed in, and no taps are handled.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractCardItemBinding;
import com.zalvotra.model.response.CardActivationRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class CardActivationRequestAdapter extends RecyclerView.Adapter<CardActivationRequestAdapter.CardActivationViewHolder> {

    private List<CardActivationRequestListModel.Datum> requests;

    public CardActivationRequestAdapter(Context context, List<CardActivationRequestListModel.Datum> list) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.requests = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only rebound to
        // its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardActivationViewHolder holder, int position) {
        CardActivationRequestListModel.Datum datum = requests.get(position);
        // The name view is filled from getMothersName.
        holder.binding.name.setText(datum.getMothersName());
        // addPadding is called with a space and 4 on the raw card number, and its result is shown
        // unchanged.
        holder.binding.cardNumber.setText(ShareInfo.getInstance().addPadding(" ", datum.getCardNumber(), 4));
        // Only the expiry text gets a fixed prefix: an expiry of 12/27 shows as "Expiry Date:
        // 12/27".
        holder.binding.expiryDate.setText(String.format("Expiry Date: %s", datum.getExpiryDate()));
        holder.binding.status.setText(datum.getStatus());
        holder.binding.dateTime.setText(datum.getUpdated_at());
    }

    public class CardActivationViewHolder extends RecyclerView.ViewHolder {
        AbstractCardItemBinding binding;
        public CardActivationViewHolder(AbstractCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CardActivationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractCardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_card_active_request_list_recycler, parent, false);
        return new CardActivationViewHolder(binding);
    }
}
