/*
 * Displays pay orders by assigning each list item to the row layout's binding variable. The
 * layout's binding expressions decide which fields show.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.PayOrderBinding;
import com.zalvotra.model.response.PayOrderListResponse;

import java.util.List;

public class PayOrderAdapter extends RecyclerView.Adapter<PayOrderAdapter.PayOrderViewHolder> {

    private List<PayOrderListResponse.Data> items;

    /**
     * The context parameter is not stored; rows inflate from the parent's context.
     */
    public PayOrderAdapter(Context context, List<PayOrderListResponse.Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PayOrderViewHolder holder, int position) {
        PayOrderListResponse.Data item = items.get(position);
        // Assigns the whole item as the row's binding variable.
        holder.binding.setOrder(item);
    }

    @Override
    public PayOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayOrderViewHolder((PayOrderBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_pay_order, parent, false));
    }

    public class PayOrderViewHolder extends RecyclerView.ViewHolder {
        PayOrderBinding binding;

        public PayOrderViewHolder(PayOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
