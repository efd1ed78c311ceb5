/*
 * Shows a list of Bank beneficiaries in a RecyclerView, with one data-bound row per entry, and
 * routes three taps on each row to a BeneficiaryActionListener. A tap on the whole row selects it,
 * a tap on rootLayout asks for a transfer, and a tap on the icon asks for deletion. The listener
 * is stored through getBeneficiarySelectedListener and called without a null check, so it must be
 * set before any row can be tapped. The list is kept as passed in and is read on every count and
 * bind.
 */
package com.zalvotra.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.databinding.BankItemBinding;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.util.ShareInfo;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    private List<Bank> beneficiaries;
    private BeneficiaryActionListener actionListener;
    private Context context;

    public BeneficiaryAdapter(Context context, String bankFrom,List<Bank> beneficiaries) {
        this.context = context;
        this.beneficiaries = beneficiaries;
    }

    private void onSelectedClicked(int position,View view) {
        actionListener.onSelected(position);
    }

    /**
     * A transfer is reported only for a beneficiary whose debitable flag is set. Otherwise the
     * user sees a toast and the listener is not called.
     */
    private void onTransferClicked(Bank bean, int position, View view) {
        if (bean.isIs_debitable()) actionListener.onTransferMoneySelected(position);
        else ShareInfo.getInstance().showToast(context, "This beneficiary is not debitable");
    }

    private void onDeleteClicked(int position, Bank bean,View view) {
        // The id is sent as text through String.valueOf, so a numeric id of 42 arrives as "42".
        actionListener.onDeleted(position, String.valueOf(bean.getId()));
    }

    public void getBeneficiarySelectedListener(BeneficiaryActionListener listener) {
        actionListener = listener;
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        BankItemBinding binding;
        public BeneficiaryViewHolder(BankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiaryViewHolder holder, final int position) {
        final Bank bean = beneficiaries.get(position);
        holder.binding.setBank(bean);
        holder.binding.codeText.setText(bean.getBankName());
        // Each lambda captures the position and the bean of this bind, so a tap reports the row as
        // it was when last bound.
        holder.itemView.setOnClickListener(view -> onSelectedClicked(position, view));
        holder.binding.rootLayout.setOnClickListener(view -> onTransferClicked(bean, position, view));
        holder.binding.iconImage.setOnClickListener(view -> onDeleteClicked(position, bean,view));
    }

    @NonNull
    @Override
    public BeneficiaryAdapter.BeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates list_item_beneficiaries against the parent but does not attach it, because
        // RecyclerView attaches rows itself.
        BankItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_beneficiaries, parent, false);
        return new BeneficiaryAdapter.BeneficiaryViewHolder(binding);
    }

    public interface BeneficiaryActionListener {
        void onSelected(int position);
        void onTransferMoneySelected(int position);
        void onDeleted(int position, String id);
    }
}
