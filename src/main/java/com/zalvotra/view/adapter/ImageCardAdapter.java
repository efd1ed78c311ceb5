/*
 * Shows a set of titled image tiles, loading each image with Picasso from the entry's image value,
 * and reports the tapped position to an ItemClickListener. The caller's ArrayList is held as given
 * and read at bind time.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.ItemHeaderBinding;
import com.zalvotra.model.response.utility.ImageDataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageViewHolder> {

    ArrayList<ImageDataModel> images;
    Context context;
    /**
     * Must be set through setOnItemClickListener before a tile is tapped, because onImageClicked
     * calls it without a null check.
     */
    private ItemClickListener listener;

    public ImageCardAdapter(Context context, ArrayList<ImageDataModel> images) {
        this.images = images;
        this.context = context;
    }

    private void onImageClicked(int position, View view) {
        // Only the index is passed, so the listener has to resolve it against the list it gave the
        // adapter.
        listener.getValueForPosition(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        holder.binding.label.setText(images.get(position).getTitle());

        // If load throws for a bad image value, the exception is logged and the tile keeps
        // whatever icon its reused view last showed. The title above is still set.
        try {
            Picasso.get().load(images.get(position).getImage()).into(holder.binding.icon);
        } catch (Exception e) {
            Log.e("ContentValues", "onBindViewHolder: " + e.getMessage());
        }
        // The listener is attached to the container view, not the row root, and the position is
        // captured at bind time.
        holder.binding.container.setOnClickListener(view -> onImageClicked(position,view));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.payment_adapter,
                parent,
                false);
        return new ImageViewHolder(binding);
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    public interface ItemClickListener{
        void getValueForPosition(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemHeaderBinding binding;

        public ImageViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
