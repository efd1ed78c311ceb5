/*
 * Lists cheque book requests and fills a detail card only for entries whose type is "Account",
 * showing status, number, page count, type and date. The caller's list is held as given and read
 * per position at bind time. No click handlers are set.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractStatementItemBinding;
import com.zalvotra.model.response.RequestChequeBookListModel;

import java.util.List;

public class ChequeBookRequestAdapter extends RecyclerView.Adapter<ChequeBookRequestAdapter.ChequeBookViewHolder> {
    private List<RequestChequeBookListModel.Datum> cheques;

    public ChequeBookRequestAdapter(Context context, List<RequestChequeBookListModel.Datum> cheques) {
        LayoutInflater.from(context);
        this.cheques = cheques;
    }

    @Override
    public int getItemCount() {
        return cheques.size();
    }

    /**
     * Gives every position its own view type, so RecyclerView reuses a holder only for the
     * position it was created for. Each row is inflated separately.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ChequeBookViewHolder holder, final int position) {
        final RequestChequeBookListModel.Datum data = cheques.get(position);
        // Only "Account" entries are filled. Rows of any other type stay as inflated, which works
        // because a holder is never shared across positions. A null type throws here.
        if(data.getType().equals("Account")){
            holder.binding.detailsLayout.setVisibility(View.VISIBLE);
            holder.binding.statusText.setText(data.getStatus());
            // For type "Account", this label reads "Account Number". A page count of 10 is shown
            // as "10 pages".
            holder.binding.typeLabel.setText(data.getType()+" Number");
            holder.binding.accountOrCardNumber.setText(data.getAccountOrCardNumber());
            holder.binding.pagesText.setText(data.getNumberOfPages()+" pages");
            holder.binding.typeText.setText(data.getType());
            holder.binding.date.setText(data.getAt());
        }
    }

    @Override
    public ChequeBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChequeBookViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.custom_request_cheque_book_list_recycler, parent, false));
    }

    public class ChequeBookViewHolder extends RecyclerView.ViewHolder {
        AbstractStatementItemBinding binding;

        public ChequeBookViewHolder(AbstractStatementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
