/*
 * Shows net-banking gateways as logo cells in a RecyclerView, downloading each logo when its cell
 * is bound and tracking one selected gateway. Tapping a logo flips the gateway's status flag,
 * stores its position in selectedPosition, shows or hides the cell's selection overlay and reports
 * the tap to the ItemClickListener. Each tap then rebinds the whole list, and binding hides the
 * overlay at every position but selectedPosition. Taps do nothing until setClickListener has been
 * called.
 */
package com.torriren.sslcommerzlibrary.netbanking;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torriren.sslcommerzlibrary.R;
import com.torriren.sslcommerzlibrary.callback.download.ImageDownloadListener;
import com.torriren.sslcommerzlibrary.data.response.GatewayListResponse;
import com.torriren.sslcommerzlibrary.model.util.ImageDownloader;
import com.torriren.sslcommerzlibrary.model.util.ShareInfo;

import java.util.List;

public class NetBankingAdapter extends RecyclerView.Adapter<NetBankingAdapter.BankViewHolder> {
    private List<GatewayListResponse.Gateway> items;
    private LayoutInflater inflater;
    /**
     * Adapter position of the selected gateway. No position equals -1, so before the first tap
     * every bind hides its overlay.
     */
    private int selectedPosition = -1;
    private int previousSelected;
    private ItemClickListener clickListener;

    public NetBankingAdapter(Context context, List<GatewayListResponse.Gateway> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        Log.d("TAG", "Data Size: " + items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so RecyclerView reuses a pooled holder only for
        // the same position. That type reaches onCreateViewHolder as viewType.
        return position;
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        final GatewayListResponse.Gateway item = items.get(position);

        // Starts a new logo download on every bind. A failure shows its message as a toast, and a
        // success puts the bitmap into this holder's logo view.
        new ImageDownloader(inflater.getContext(), holder.ivBankLogo, item.getLogo(), new ImageDownloadListener() {
            @Override
            public void downloadFailed(String message) {
                ShareInfo.getInstance().showToast(inflater.getContext(), message);
            }

            @Override
            public void downloadSuccess(Bitmap bitmap) {
                holder.ivBankLogo.setImageBitmap(bitmap);
            }
        });

        // Binding only ever hides the overlay, and only a tap shows it, so after a rebind the
        // overlay can stay visible only at selectedPosition.
        if (selectedPosition != position) {
            holder.selectedContentView.setVisibility(View.GONE);
        }

        holder.ivBankLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // A second click on the selected item deselects it
                    if (selectedPosition == holder.getAdapterPosition() && item.isSetStatus()) {
                        item.setSetStatus(false);
                        holder.selectedContentView.setVisibility(View.GONE);
                        clickListener.itemClicked(holder.selectedContentView, holder.getAdapterPosition(), items, false);
                    } else {
                        // Any tap that is not a repeat on the currently selected item selects it,
                        // including one deselected earlier. For example, with selectedPosition 2,
                        // a tap at 5 moves the selection to 5.
                        item.setSetStatus(true);
                        previousSelected = selectedPosition;
                        selectedPosition = holder.getAdapterPosition();
                        Log.e("ContentValues", "onClick: " + item.getRedirectGatewayURL());
                        holder.selectedContentView.setVisibility(View.VISIBLE);
                        clickListener.itemClicked(holder.selectedContentView, holder.getAdapterPosition(), items, true);
                    }

                    // Rebinds every row so that the previously selected row hides its overlay
                    // through the position check in onBindViewHolder.
                    notifyDataSetChanged();
                }
            }
        });

        // Hide the separator on the items of the last row of three
        if (items.size() % 3 == 0 && (position == getItemCount() - 1 || position == getItemCount() - 2 || position == getItemCount() - 3))
            holder.separatorView.setVisibility(View.GONE);
        else if (items.size() % 3 == 2 && (position == getItemCount() - 1 || position == getItemCount() - 2))
            holder.separatorView.setVisibility(View.GONE);
        else if (items.size() % 3 == 1 && position == getItemCount() - 1)
            holder.separatorView.setVisibility(View.GONE);
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_net_banking_recycler, parent, false);
        return new NetBankingAdapter.BankViewHolder(view, viewType);

    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Hides the given view and requests a rebind of that position. Binding never shows the overlay
     * again.
     */
    public void updateView(ImageView view, int position) {
        view.setVisibility(View.GONE);
        notifyItemChanged(position);
    }

    /**
     * Receives the overlay view, the tapped adapter position and the whole gateway list, plus true
     * for a selection or false for a deselection.
     */
    public interface ItemClickListener {
        void itemClicked(View v, int position, List<GatewayListResponse.Gateway> data, boolean isClicked);
    }

    class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView ivBankLogo, selectedContentView;
        View separatorView;

        public BankViewHolder(View itemView, int i) {
            super(itemView);
            ivBankLogo = itemView.findViewById(R.id.merchantImage);
            selectedContentView = itemView.findViewById(R.id.selectedContentArea);
            separatorView = itemView.findViewById(R.id.view);
        }
    }
}
