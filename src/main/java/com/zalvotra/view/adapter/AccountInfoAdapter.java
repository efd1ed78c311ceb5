/*
 * Lists either beneficiary banks or primary accounts in one RecyclerView, choosing the mode by
 * whether the bank list passed to the constructor is null. getItemCount, onBindViewHolder and the
 * click handlers all test that same null check, so the banks field decides which list every
 * position indexes into. Row taps go to an AccountClickListener set through
 * setOnItemClickListener, which must be set before the first tap. Filtering is handed to an
 * AccountFilter built lazily over the primary account list.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.ItemDetailBinding;
import com.zalvotra.request.filter.AccountFilter;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.List;

public class AccountInfoAdapter extends RecyclerView.Adapter<AccountInfoAdapter.AccountViewHolder>
        implements Filterable
{
    private Context context;
    private List<Bank> banks;
    public List<PrimaryAccountListModel.Datum> primaryAccounts;
    private AccountFilter filter;
    private AccountClickListener listener;


    public AccountInfoAdapter(Context context, List<Bank> banks, List<PrimaryAccountListModel.Datum> primaryAccounts) {
        this.context = context;
        this.banks = banks;
        this.primaryAccounts = primaryAccounts;
    }

    // Shows beneficiary banks when given, otherwise primary accounts.
    @Override
    public int getItemCount() {
        List<?> list = (banks == null) ? primaryAccounts : banks;
        return list.size();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root element's layout_ attributes are not turned into
        // layout params here; the cast relies on this layout producing an ItemDetailBinding.
        ItemDetailBinding binding = (ItemDetailBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.adapter_account_information,
                null,
                false
        );
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        // Bank mode: the title is the account name and the value is the account number. The
        // subtitle joins the localized bank and branch labels, for example "Bank: X  ,  Branch:
        // Y".
        if (banks != null) {
            holder.binding.titleText.setText(banks.get(position).getAccountName());
            holder.binding.valueText.setText(banks.get(position).getAccountNumber());
            holder.binding.subtitleText.setText(
                    context.getString(R.string.bank) + ": " + banks.get(position).getBankName() +
                            "  ,  " +
                            context.getString(R.string.branch) + ": " + banks.get(position).getBranchName()
            );
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.getRoot().setOnClickListener(v -> onBeneficiaryBankClick(position, v));
            // The last row hides its divider and returns early, which skips the VISIBLE reset at
            // the end. Every other row falls through to that reset, which matters because a
            // recycled holder may still carry a GONE divider from an earlier last row.
            if (position == banks.size() - 1) {
                holder.binding.divider.setVisibility(View.GONE);
                return;
            }
        } else {
            holder.binding.titleText.setText(primaryAccounts.get(position).getAccountName());
            holder.binding.valueText.setText(primaryAccounts.get(position).getAccountNumber());
            holder.binding.subtitleText.setText(
                    context.getString(R.string.balance) + ": " + String.valueOf(primaryAccounts.get(position))
            );
            // In account mode the subtitle text is built but the view is hidden, so only the name
            // and number show.
            holder.binding.subtitleText.setVisibility(View.GONE);
            holder.binding.getRoot().setOnClickListener(v -> onPrimaryAccountClick(position, v));
            if (position == primaryAccounts.size() - 1) {
                holder.binding.divider.setVisibility(View.GONE);
                return;
            }
        }
        holder.binding.divider.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(AccountClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both handlers call the listener without a null check, so setOnItemClickListener must run
     * before any row can be tapped.
     */
    private void onBeneficiaryBankClick(int position, View v) {
        listener.getBeneficiaryBank(position, banks.get(position));
    }

    private void onPrimaryAccountClick(int position, View v) {
        listener.getPrimaryBank(position, primaryAccounts.get(position));
    }

    /**
     * Created on the first call and reused afterwards. It is handed primaryAccounts as the field
     * stands at that first call.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AccountFilter(this, primaryAccounts);
        }
        return filter;
    }

    /**
     * Callback for row taps, with one method per mode; each receives the tapped position and the
     * item at that position.
     */
    public interface AccountClickListener {
        void getBeneficiaryBank(int position, Bank bank);
        void getPrimaryBank(int position, PrimaryAccountListModel.Datum account);
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemDetailBinding binding;

        public AccountViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
