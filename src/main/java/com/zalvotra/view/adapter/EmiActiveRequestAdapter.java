/*
 * Shows active EMI requests as rows of text, one row per item in the list given to the
 * constructor. Each row is filled through a data binding of the row layout, with fixed English
 * labels around the item's values.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.CustomTextViewsBinding;
import com.zalvotra.model.response.EMIActiveRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class EmiActiveRequestAdapter extends RecyclerView.Adapter<EmiActiveRequestAdapter.EmiActiveRequestViewHolder> {
    private List<EMIActiveRequestListModel.Datum> items;

    public EmiActiveRequestAdapter(Context context, List<EMIActiveRequestListModel.Datum> items) {
        // The inflater returned here is discarded; rows are inflated from the parent's context in
        // onCreateViewHolder instead.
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
        // Because the view type equals the position, a holder can only be reused for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(EmiActiveRequestViewHolder holder, int position) {
        EMIActiveRequestListModel.Datum item = items.get(position);

        // The card number is formatted through the shared ShareInfo instance's addPadding, with a
        // space and 4 as arguments.
        holder.binding.textView2.setText(ShareInfo.getInstance().addPadding(" ", item.getCardNumber(), 4));
        // Joins the instalment count and the purchase amount. For example, 6 and 12000 give
        // "Installments: 6 / ৳ 12000".
        holder.binding.textView1.setText("Installments: "+ item.getInstalment() + " / ৳ " + item.getPurchaseAmount());
        holder.binding.textView4.setText("Merchant: "+ item.getMerchantName());
        holder.binding.textView5.setText("Product: "+ item.getProductName());
        holder.binding.textView6.setText(item.getStatus());
        holder.binding.textView3.setText(item.getUpdated_at());
    }

    @Override
    public EmiActiveRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmiActiveRequestViewHolder((CustomTextViewsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_emi_active_request_list_recycler, parent, false));
    }


    public class EmiActiveRequestViewHolder extends RecyclerView.ViewHolder {
        CustomTextViewsBinding binding;

        public EmiActiveRequestViewHolder(CustomTextViewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
