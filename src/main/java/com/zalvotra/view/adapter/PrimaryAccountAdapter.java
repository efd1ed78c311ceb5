/*
 * Lists primary accounts through data binding and reports the account number of a tapped row to an
 * AccountSelectedListener. The listener is stored by getPrimaryAccountSelectedListener and must be
 * set before the first tap, because onAccountClicked calls it without a null check. The caller's
 * list is held as given and read at bind time.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.AccountItemBinding;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.List;

public class PrimaryAccountAdapter extends RecyclerView.Adapter<PrimaryAccountAdapter.PrimaryAccountViewHolder> {

    private List<PrimaryAccountListModel.Datum> accounts;
    private AccountSelectedListener listener;

    public PrimaryAccountAdapter(Context context, List<PrimaryAccountListModel.Datum> accounts) {
        this.accounts = accounts;
    }

    private void onAccountClicked(int index, PrimaryAccountListModel.Datum data, View c) {
        // Passes only the row index and the account number, not the whole entry.
        listener.onSelected(index, data.getAccountNumber());
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void getPrimaryAccountSelectedListener(AccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PrimaryAccountViewHolder holder, final int position) {
        final PrimaryAccountListModel.Datum data = accounts.get(position);
        // The layout's binding expressions choose which fields of the entry are displayed.
        holder.binding.setAccount(data);

        // itemView is the binding's root, so a tap anywhere on the row selects it, using the
        // position and entry captured at bind time.
        holder.itemView.setOnClickListener(view -> onAccountClicked(position, data, view));
    }

    @Override
    public PrimaryAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrimaryAccountViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_primary_account,
                parent,
                false));
    }

    /**
     * Receives the tapped row's index and its account number.
     */
    public interface AccountSelectedListener {
        void onSelected(int index, String accountNumber);
    }

    public class PrimaryAccountViewHolder extends RecyclerView.ViewHolder {
        AccountItemBinding binding;

        public PrimaryAccountViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
