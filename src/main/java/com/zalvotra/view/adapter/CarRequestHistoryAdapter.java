/*
 * Shows a list of car-request history entries, one row each, with type, status, date and a detail
 * text that can be folded away. The adapter keeps a reference to the list passed to its
 * constructor and reads it on every bind. onBindViewHolder fills the row and attaches a header
 * click that shows or hides the detail text.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractTransactionItemBinding;
import com.zalvotra.model.response.CarRequestedHistoryResponseModel;

import java.util.ArrayList;

public class CarRequestHistoryAdapter extends RecyclerView.Adapter<CarRequestHistoryAdapter.HistoryViewHolder> {

    /**
     * Used both to inflate rows and to read the "status" and "date" label strings that prefix the
     * values.
     */
    Context context;
    ArrayList<CarRequestedHistoryResponseModel.CardHistoryModel> cardHistory;

    public CarRequestHistoryAdapter(Context context, ArrayList<CarRequestedHistoryResponseModel.CardHistoryModel> cardHistory) {
        this.context = context;
        this.cardHistory = cardHistory;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        AbstractTransactionItemBinding binding;

        public HistoryViewHolder(AbstractTransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with a null parent, so the row's root layout parameters are not resolved
        // against the RecyclerView.
        return new HistoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_card_request_history_layout,
                null, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        holder.binding.typeText.setText(cardHistory.get(position).getType());
        holder.binding.statusText.setText(context.getString(R.string.status)+": "
                +cardHistory.get(position).getStatus());
        holder.binding.displayableText.setText(cardHistory.get(position).getShowDisplayable());
        holder.binding.dateText.setText(context.getString(R.string.date)+": "
                +cardHistory.get(position).getCreated_at());

        // Recycled holders may still have the detail folded from an earlier row, so each bind
        // opens it again.
        holder.binding.displayableText.setVisibility(View.VISIBLE);
        holder.binding.headerLayout.setOnClickListener(v -> {

            // Reads the current state on each tap, so VISIBLE becomes GONE and GONE becomes
            // VISIBLE.
            int visibility = holder.binding.displayableText.getVisibility();
            holder.binding.displayableText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; changes made to that list elsewhere appear
        // only after a notify call.
        return cardHistory.size();
    }
}
