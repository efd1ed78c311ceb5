/*
 * Shows a searchable list of banks and reports the tapped bank and its position to a
 * BankSelectListener. The constructor stores the list and builds the themed inner Dialog, and the
 * setters store the listener and the cancel flag. show() inflates the shared chooser layout,
 * attaches a BankBranchAdapter and forwards the search text to the adapter's filter. Callers such
 * as AddCardDialog dismiss the dialog themselves from inside the listener.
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
import com.zalvotra.model.response.BankWithBranchResponse;
import com.zalvotra.view.adapter.BankBranchAdapter;

import java.util.List;

public class BankChooserDialog extends Dialog {

    private Dialog dialog;
    Context context;
    BaseSearchListBinding binding;
    BankSelectListener listener;
    BankBranchAdapter adapter;
    List<BankWithBranchResponse.Data> banks;
    private boolean cancelable = false;


    public BankChooserDialog(Context context,
                             List<BankWithBranchResponse.Data> banks) {
        super(context);
        this.context = context;
        this.banks = banks;
        dialog = new Dialog(context, R.style.DialogTheme);
        // The no-title feature is not requested here; show() requests it on the first call.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void notifyItemSelected(int position,
                                    BankWithBranchResponse.Data item) {
        // Runs for each tap once show() has wired the adapter. The listener must be set
        // beforehand, because it is called without a null check.
        listener.onItemSelected(position, item);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void getItemListener(BankSelectListener listener) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_account_chooser_alert,
                null,
                false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A window feature can only be requested before the window's decor exists, and setting
        // content creates the decor. So this runs on the first show() and is skipped on later
        // ones, where requesting the feature would throw.
        if (dialog.getWindow().peekDecorView() == null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BankBranchAdapter(context, banks);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::notifyItemSelected);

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
                // The full current text is passed on every change, so deleting characters widens
                // the results again.
                adapter.getFilter().filter(s);
            }
        });

        // With the default false, the back key does not close the dialog; AddCardDialog sets it to
        // true before showing.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public interface BankSelectListener {
        void onItemSelected(int position, BankWithBranchResponse.Data bank);
    }
}
