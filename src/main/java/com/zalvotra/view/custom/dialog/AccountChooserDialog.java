/*
 * Shows a searchable list of beneficiary banks and primary accounts in a full-window dialog, and
 * reports which entry the user taps. The class extends Dialog but never shows itself: the
 * constructor builds a second, themed Dialog, and dismissDialog, isShowing, setCancelable,
 * setOnCancelListener and show all act on that inner one. Callers set the listener with
 * getItemListener and the cancel flag with setCancelable, then call show(). show() inflates the
 * layout, builds the adapter from the two lists, and wires tapping and search filtering.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.BaseSearchListBinding;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.adapter.AccountInfoAdapter;

import java.util.List;

public class AccountChooserDialog extends Dialog {

    /**
     * The dialog that is actually displayed; the Dialog this class extends only supplies the type
     * that callers hold.
     */
    private Dialog dialog;
    Context context;
    BaseSearchListBinding binding;
    AccountSelectListener listener;
    AccountInfoAdapter adapter;
    List<Bank> banks;
    List<PrimaryAccountListModel.Datum> primaryAccounts;
    /**
     * Read only inside show(), so a change made after show() has no effect until the next show().
     */
    private boolean cancelable = false;


    public AccountChooserDialog(Context context,
                                List<Bank> banks,
                                List<PrimaryAccountListModel.Datum> primaryAccounts) {
        super(context);
        this.context = context;
        this.banks = banks;
        this.primaryAccounts = primaryAccounts;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void getItemListener(AccountSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
    }

    @Override
    public void show() {
        // Each call inflates a fresh view and a fresh adapter, so the search box and list start
        // over every time. The data always comes from the lists given to the constructor.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_account_chooser_alert,
                null,
                false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AccountInfoAdapter(context, banks, primaryAccounts);
        binding.recyclerView.setAdapter(adapter);

        // The listener is called without a null check, so getItemListener must be called before
        // the user can tap a row.
        adapter.setOnItemClickListener(new AccountInfoAdapter.AccountClickListener() {
            @Override
            public void getBeneficiaryBank(int position, Bank item) {
                listener.onBeneficiaryClicked(item);
            }

            @Override
            public void getPrimaryBank(int position, PrimaryAccountListModel.Datum item) {
                listener.onPrimaryAccountClicked(item);
            }
        });

        binding.searchBox.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // Each keystroke hands the whole current text to the adapter's filter, so the list
                // follows the box's full content rather than the last change.
                adapter.getFilter().filter(s);
            }
        });

        // The stored flag is applied just before showing, which is why setCancelable must be
        // called first. With the default false, the back key does not close the dialog.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * Exactly one of these is called per tap, chosen by which adapter callback fired. Bank rows go
     * to onBeneficiaryClicked and primary-account rows to onPrimaryAccountClicked.
     */
    public interface AccountSelectListener {
        void onBeneficiaryClicked(Bank item);
        void onPrimaryAccountClicked(PrimaryAccountListModel.Datum item);
    }
}
