/*
 * Collects a cheque number, amount and payee name for a positive pay entry and submits them, with
 * the first primary account's number, through PositivePayManager. viewRelatedTask starts the
 * account request and wires the submit button and amount watcher. The account reply fills
 * accountNumber, which submit reads, so a submit before that reply arrives sends null as the
 * account. Results come back through the PositivePayView and PrimaryAccountListCallback2 methods.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ChequeBaseBinding;
import com.zalvotra.presenter.callback.PositivePayView;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.PositivePayManager;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.util.EnglishNumberToWords;

import java.util.List;

/**
 * A class to add Positive Pay
 *
 */
public class PositivePayAddActivity extends BaseAuthActivity implements PositivePayView, PrimaryAccountListCallback2 {

    private ChequeBaseBinding binding;
    private PositivePayManager presenter;
    private PrimaryAccountManager accountPresenter;
    private Context context;
    /**
     * Number of the first primary account returned; it stays null until primaryAccountListSuccess
     * receives a non-empty list.
     */
    private String accountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_positive_pay, null, false);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.add_positive_pay), true);
        presenter = new PositivePayManager(this);
        accountPresenter = new PrimaryAccountManager(this);
        // The tag passed here is what startLoading and endLoading match to show and hide the
        // shared dialog.
        accountPresenter.getPrimaryAccountList(true, "primary_account_list", this, this);

        binding.submitButton.setOnClickListener(this::submitPositivePay);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied amount clears the words instead of parsing an empty string, which
                // would throw.
                if (binding.amountInput.length() == 0) {
                    binding.amountInWordsText.setText("");
                } else {
                    try {
                        // Non-digit input or a value above Long.MAX_VALUE throws
                        // NumberFormatException, shown as a toast with the exception text while
                        // the words keep their last value.
                        long amountToConvert = Long.parseLong(binding.amountInput.getText().toString());
                        String convert = EnglishNumberToWords.convert(amountToConvert);
                        binding.amountInWordsText.setText(convert);
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void startLoading(String tag) {
        // The account request and the add request share one dialog, each shown and hidden by its
        // own tag.
        if (tag.equals("ADD_POSITIVE_PAY_REQUEST") || tag.equals("primary_account_list"))
            initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("ADD_POSITIVE_PAY_REQUEST") || tag.equals("primary_account_list"))
            hideDialog();
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> dataList, String message) {
        // Only the first account is used, so any others are ignored; an empty list leaves
        // accountNumber and the account text unchanged.
        if (dataList.size() > 0) {
            accountNumber = dataList.get(0).getAccountNumber();
            binding.accountText.setText(dataList.get(0).getAccountNumber() + " - " + dataList.get(0).getAccountName());
        }
    }

    @Override
    public void primaryAccountListFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    private void submitPositivePay(View view) {
        // Values go as typed; validation happens in the manager and comes back through
        // addPositivePayValidationError with the field name.
        presenter.addPositivePay(accountNumber, binding.chequeNumberInput.getText().toString(), binding.amountInput.getText().toString(), binding.payeeNameInput.getText().toString(),
                "ADD_POSITIVE_PAY_REQUEST", this, this);
    }

    @Override
    public void addPositivePayValidationError(String fieldName, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void addPositivePaySuccess(String successMessage) {
        initDialog(successMessage, true, null, true);
    }

    @Override
    public void addPositivePayFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }
}
