/*
 * Shows either card-holding banks or primary accounts in one divider-row list, and can filter that
 * list. The mode depends on whether banks is null: non-null means banks and null means primary
 * accounts. getItemCount, onBindViewHolder and getFilter all test banks in this same way. A tap
 * reports the position and the row's model object to a CardInformationListener, which must be set
 * before any tap.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.DividerRowBinding;
import com.zalvotra.request.filter.AccountFilter;
import com.zalvotra.request.filter.BankFilter2;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.List;

public class CardInformationAdapter extends RecyclerView.Adapter<CardInformationAdapter.CardInformationViewHolder> implements Filterable {

    /**
     * At least one of the two lists must be non-null, because primaryAccounts is read without a
     * check whenever banks is null.
     */
    public List<CardListResponse.Bank> banks;
    public List<PrimaryAccountListModel.Datum> primaryAccounts;

    private Context context;
    private BankFilter2 bankFilter;
    private AccountFilter primaryAccountFilter;
    private CardInformationListener listener;

    public CardInformationAdapter(Context context, List<CardListResponse.Bank> list, List<PrimaryAccountListModel.Datum> primaries) {
        this.context = context;
        this.banks = list;
        this.primaryAccounts = primaries;
    }

    @Override
    public int getItemCount() {
        // For example, with banks null and three primary accounts, the count is 3.
        return banks == null ? primaryAccounts.size() : banks.size();
    }

    @Override
    public void onBindViewHolder(CardInformationViewHolder holder, int position) {

        // Banks show the bank name and card number, and accounts show the account name and number.
        // In both lists the last row hides its divider and every other row shows it, which resets
        // reused holders.
        if (banks != null) {
            holder.binding.titleLabel.setText(banks.get(position).getBankName());
            holder.binding.valueLabel.setText(banks.get(position).getCardNumber());
            holder.binding.getRoot().setOnClickListener(view -> onBankClicked(position, view));
            if (position == banks.size()-1) holder.binding.divider.setVisibility(View.GONE);
            else holder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.titleLabel.setText(primaryAccounts.get(position).getAccountName());
            holder.binding.valueLabel.setText(primaryAccounts.get(position).getAccountNumber());
            holder.binding.getRoot().setOnClickListener(view -> onPrimaryAccountClicked(position, view));
            if (position == primaryAccounts.size()-1) holder.binding.divider.setVisibility(View.GONE);
            else holder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    private void onBankClicked(int position, View view) {
        // The bank is read from the list at click time, using the position captured at bind.
        listener.getCard(position, banks.get(position));
    }

    private void onPrimaryAccountClicked(int position, View view) {
        listener.getPrimaryBank(position, primaryAccounts.get(position));
    }

    @NonNull
    @Override
    public CardInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the stored context and no parent.
        DividerRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_card_information, null, false);

        return new CardInformationViewHolder(binding);
    }

    public void setOnItemClickListener(CardInformationListener cardInfoListener) {
        listener = cardInfoListener;
    }

    public interface CardInformationListener {
        void getCard(int position, CardListResponse.Bank cardInformation);
        void getPrimaryBank(int position, PrimaryAccountListModel.Datum primaryBank);
    }

    public class CardInformationViewHolder extends RecyclerView.ViewHolder {

        DividerRowBinding binding;

        public CardInformationViewHolder(DividerRowBinding adapterCardInformationBinding) {
            super(adapterCardInformationBinding.getRoot());
            binding = adapterCardInformationBinding;
        }
    }

    @Override
    public Filter getFilter() {

        // The filter for the active list is created on the first call and cached. It is built
        // around this adapter and the list as it was then, and the same instance is returned after
        // that.
        if (banks != null) {
            if (bankFilter == null) bankFilter = new BankFilter2(this, banks);
            return bankFilter;
        } else {
            if (primaryAccountFilter == null) primaryAccountFilter = new AccountFilter(this, primaryAccounts);
            return primaryAccountFilter;
        }
    }
}
