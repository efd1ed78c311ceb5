/*
 * Shows primary accounts as rows with name, number and a balance-and-type line, and records which
 * row was last tapped. setData replaces the adapter's own list and redraws it. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills that binding from the list entry at the same
 * position. A tap stores the row's index in the public selectedPosition field and redraws every
 * row, so callers read the current selection from that field.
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
import com.zalvotra.databinding.AbstractAccountSummaryBinding;
import com.zalvotra.model.response.AccountInformationResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    /**
     * -1 means no row has been tapped yet. setData does not reset it, so after new data it can
     * point at an index from the old list.
     */
    public int selectedPosition = -1;

    private Context context;
    /**
     * Created empty in the constructor and refilled only by setData, which copies the caller's
     * entries into it instead of keeping the caller's list.
     */
    private ArrayList<AccountInformationResponse.PrimaryAccount> accounts;

    public AccountAdapter(Context context) {
        this.context = context;
        this.accounts = new ArrayList<>();
    }

    private void selectPosition(int index, View c) {
        this.selectedPosition = index;
        // Redraws all rows because the adapter keeps no record of which row held the previous
        // selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, final int position) {
        try {

            holder.binding.accountName.setText(accounts.get(position).getAccountName());
            holder.binding.accountNumber.setText(accounts.get(position).getAccountNumber());
            // Builds text such as "<balance label>: 500  |   <type label>: Savings", with the two
            // labels taken from string resources.
            String otherInfo =
                    context.getString(R.string.balance) + ": "
                            + accounts.get(position).getBalance() + "  |   "
                            + context.getString(R.string.type) + ": "
                            + accounts.get(position).getAccountType();
            holder.binding.otherInformation.setText(String.valueOf(otherInfo));


            // The position is captured when the row is bound. This stays correct because every
            // change made through this adapter redraws all rows.
            holder.binding.getRoot().setOnClickListener(view -> selectPosition(position, view));

            // Only the last row hides its bottom divider, so the list does not end in a line. The
            // else branch is needed because a reused holder may have hidden it before.
            if (position == (accounts.size() - 1)) {
                holder.binding.bottomDivider.setVisibility(View.GONE);
            } else {
                holder.binding.bottomDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception during binding is only logged, and the row keeps whatever its reused
            // views last showed.
            Log.e("ContentValues", "onBindViewHolder: " + e.getMessage());
        }

    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the row's root are not applied.
        final AbstractAccountSummaryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.adapter_account_type_layout,
                null,
                false);
        return new AccountViewHolder(binding);
    }

    public void setData(List<AccountInformationResponse.PrimaryAccount> datum) {
        // Removing the list's own elements from itself empties it before the new entries are
        // appended. A null argument throws at addAll after the list has already been cleared.
        accounts.removeAll(accounts);
        accounts.addAll(datum);
        notifyDataSetChanged();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        AbstractAccountSummaryBinding binding;

        public AccountViewHolder(AbstractAccountSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
