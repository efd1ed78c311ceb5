/*
 * Displays MSS entries by binding each list item to the row layout's variable. The layout's
 * binding expressions, not this adapter, decide which fields show.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.MssDetailBinding;
import com.zalvotra.model.response.MssListResponse;

import java.util.List;

public class MssListAdapter extends RecyclerView.Adapter<MssListAdapter.MssViewHolder> {

    private List<MssListResponse.Data> items;

    /**
     * The context parameter is not stored; rows inflate from the parent's context.
     */
    public MssListAdapter(Context context, List<MssListResponse.Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MssViewHolder holder, int position) {
        MssListResponse.Data item = items.get(position);
        // Assigns the whole item as the row's binding variable.
        holder.binding.setMss(item);
    }

    @Override
    public MssViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MssViewHolder((MssDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_mss, parent, false));
    }

    public class MssViewHolder extends RecyclerView.ViewHolder {
        MssDetailBinding binding;

        public MssViewHolder(MssDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
