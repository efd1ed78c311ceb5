/*
 * Displays FDR entries by handing each item to the row's data binding. The layout's binding
 * expressions fill the views, so the adapter itself sets no text.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.FdrItemBinding;
import com.zalvotra.model.response.FdrListResponse;

import java.util.List;

public class FdrListAdapter extends RecyclerView.Adapter<FdrListAdapter.FdrViewHolder> {

    private List<FdrListResponse.Data> items;

    /**
     * The context parameter is not stored; inflation uses the parent's context.
     */
    public FdrListAdapter(Context context, List<FdrListResponse.Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FdrViewHolder holder, int position) {
        FdrListResponse.Data item = items.get(position);
        // The whole item becomes the layout's binding variable, and the layout decides which
        // fields appear.
        holder.binding.setFdr(item);
    }

    @Override
    public FdrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FdrViewHolder((FdrItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_fdr, parent, false));
    }

    public class FdrViewHolder extends RecyclerView.ViewHolder {
        FdrItemBinding binding;

        public FdrViewHolder(FdrItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
