/*
 * Shows stop-cheque requests as read-only data-bound rows, one per
 * StopChequeBookRequestListModel.Datum. Each row shows the status, cheque id, account or card
 * number, cheque kind, reason and date. The list is kept as passed in, and no taps are handled.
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
import com.zalvotra.databinding.ChequeDetailBase;
import com.zalvotra.model.response.StopChequeBookRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class StopChequeBookRequestAdapter extends RecyclerView.Adapter<StopChequeBookRequestAdapter.StopChequeBookViewHolder> {

    private List<StopChequeBookRequestListModel.Datum> datums;

    public StopChequeBookRequestAdapter(Context context, List<StopChequeBookRequestListModel.Datum> list, String chequeOf) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.datums = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only rebound to
        // its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        return datums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StopChequeBookViewHolder holder, int position) {
        StopChequeBookRequestListModel.Datum datum = datums.get(position);
        // The details block is forced visible on every bind, whatever default the layout sets.
        holder.binding.detailsLayout.setVisibility(View.VISIBLE);
        holder.binding.statusText.setText(datum.getStatus());
        // The id gets a fixed prefix, so 1023 shows as "Cheque ID: 1023".
        holder.binding.chequeIdText.setText(String.format("Cheque ID: %s", datum.getChequeId()));
        // The number goes through ShareInfo.addPadding with a space and 4, the same call used for
        // card numbers in CardActivationRequestAdapter.
        holder.binding.accountText.setText(ShareInfo.getInstance().addPadding(" ", datum.getAccountOrCardNumber(), 4));
        holder.binding.chequeOfText.setText(datum.getChequeOf());
        holder.binding.reasonText.setText(datum.getReason());
        holder.binding.dateText.setText(datum.getAt());
    }

    public class StopChequeBookViewHolder extends RecyclerView.ViewHolder {
        ChequeDetailBase binding;
        public StopChequeBookViewHolder(ChequeDetailBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public StopChequeBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChequeDetailBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_stop_cheque_book_request_list_recycler, parent, false);
        return new StopChequeBookViewHolder(binding);
    }
}
