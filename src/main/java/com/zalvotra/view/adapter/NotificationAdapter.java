/*
 * Lists notifications with their title, body and creation time. Title and body are read through
 * each item's nested notification object, and each row is a data-bound three-text layout.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.ThreeTextBinding;
import com.zalvotra.model.response.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private List<NotificationModel.Notification> items;

    public NotificationAdapter(Context context, List<NotificationModel.Notification> items) {
        // The inflater returned here is discarded; inflation happens in onCreateViewHolder from
        // the parent's context.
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
        // A view type per position means holders are reused only for the same index.
        return position;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationModel.Notification item = items.get(position);
        // getNotification must return non-null for every item, since both title and body are read
        // through it.
        holder.binding.titleText.setText(item.getNotification().getTitle());
        holder.binding.messageText.setText(item.getNotification().getBody());
        holder.binding.dateTimeText.setText(item.getCreatedAt());
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder((ThreeTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_notification_recycler, parent, false));
    }

    public void setClickListener(NotificationClickListener notificationDeleteListener) {
    }

    public interface NotificationClickListener {
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        ThreeTextBinding binding;

        public NotificationViewHolder(ThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
