/*
 * Lists the user's card requests, each row showing the formatted card number, amount, remarks,
 * status and update time through a data-bound row layout.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.TransactionBaseBinding;
import com.zalvotra.model.response.OwnSbacCardRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class SbacCardRequestAdapter extends RecyclerView.Adapter<SbacCardRequestAdapter.SbacCardRequestViewHolder> {

    private List<OwnSbacCardRequestListModel.Datum> items;

    public SbacCardRequestAdapter(Context context, List<OwnSbacCardRequestListModel.Datum> items) {
        // The inflater returned here is discarded; inflation uses the parent's context in
        // onCreateViewHolder.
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
        // Since the view type is the position, holders are only reused at the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(SbacCardRequestViewHolder holder, int position) {
        OwnSbacCardRequestListModel.Datum item = items.get(position);

        holder.binding.cardNumber.setText(ShareInfo.getInstance().addPadding(" ", item.getCardNumber(), 4));
        // For example, an amount of 2500 shows as "৳ 2500".
        holder.binding.amount.setText("৳ "+ item.getAmount());

        // getRemarks must be non-null. An empty string shows the placeholder "Remarks: ...", while
        // a value such as "ok" shows "Remarks: ok".
        if (item.getRemarks().equals(""))
            holder.binding.remarks.setText("Remarks: ...");
        else
            holder.binding.remarks.setText("Remarks: "+ item.getRemarks());
        holder.binding.status.setText(item.getStatus());
        holder.binding.dateTime.setText(item.getUpdatedAt());
    }

    @Override
    public SbacCardRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SbacCardRequestViewHolder((TransactionBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_sbac_card_request_list_recycler, parent, false));
    }


    public class SbacCardRequestViewHolder extends RecyclerView.ViewHolder {
        TransactionBaseBinding binding;

        public SbacCardRequestViewHolder(TransactionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
