/*
 * Lists positive pay entries by handing each entry to the row's data binding, and the layout's
 * binding expressions decide what is displayed. The caller's list is held as given and read at
 * bind time. No click handlers are set on the rows.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.PositivePayBinding;
import com.zalvotra.model.response.PositivePayListResponse;

import java.util.List;

public class PositivePayAdapter extends RecyclerView.Adapter<PositivePayAdapter.PositivePayViewHolder> {

    private List<PositivePayListResponse.Data> payments;

    public PositivePayAdapter(Context context, List<PositivePayListResponse.Data> payments) {
        this.payments = payments;
    }

    public void getPositivePaymentSelectedListener(PositivePaySelectionListener listener) {

    }
    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(PositivePayViewHolder holder, final int position) {
        final PositivePayListResponse.Data data = payments.get(position);
        // setPay gives the whole entry to the layout, so the fields shown are chosen in
        // list_item_positive_pay rather than here.
        holder.binding.setPay(data);
    }

    @Override
    public PositivePayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root's layout_ attributes
        // apply.
        return new PositivePayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_positive_pay,
                parent,
                false));
    }

    public interface PositivePaySelectionListener {

    }

    public class PositivePayViewHolder extends RecyclerView.ViewHolder {
        PositivePayBinding binding;

        public PositivePayViewHolder(PositivePayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
