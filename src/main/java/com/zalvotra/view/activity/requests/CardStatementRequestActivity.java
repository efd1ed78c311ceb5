/*
 * Builds an offline statement request for either a bank account or a card. The choice comes from
 * the intent's "type" extra, "account" or "card". viewRelatedTask sets the toolbar and visibility
 * for that type, then starts one of two loads. The account load picks the first primary account.
 * The card load fills the list behind the card chooser dialog. Two date pickers fill the from and
 * to labels, a radio group sets the delivery mode and the input hint, and submitStatementRequest
 * checks the email and sends everything through BankRequestManager. The StatementRequestCallback
 * methods report the outcome.
 */
package com.zalvotra.view.activity.requests;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.StatementFormBinding;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback;
import com.zalvotra.presenter.callback.StatementRequestCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardStatementRequestActivity extends BaseAuthActivity implements CardListCallback, PrimaryAccountListCallback, StatementRequestCallback {

    StatementFormBinding binding;
    private BankRequestManager request;

    /**
     * From and to dates, each with a 1-based month. A triple left at zero tells its picker to open
     * on today.
     */
    private int fromYear, fromMonth, fromDay, toYear, toMonth, toDay;

    /**
     * Starts as an empty list and is replaced by the card-list response. A chooser opened before
     * that response arrives shows no cards.
     */
    List<CardListResponse.Bank> banks = new ArrayList<>();

    /**
     * requestType decides every branch below. deliveryMode stays null until a radio button is
     * checked. Only one of the two selected numbers is used, depending on the type.
     */
    private String deliveryMode, requestType, selectedCardNumber, selectedAccountNumber;
    private PrimaryAccountManager accountRequest;

    private List<PrimaryAccountListModel.Datum> accounts = new ArrayList<>();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_card_statement_request, null, false);

        context = this;
    }

    private void showCardPicker(View view) {
        // banks can become null if getSameBank returned null, so the dialog is only built for a
        // non-null list.
        if (banks != null) {

            CardChooserDialog dialog = new CardChooserDialog(this, banks, null);

            dialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                @Override
                public void onCardClicked(CardListResponse.Bank bank) {
                    dialog.dismissDialog();

                    // Shows "bank name - card number" and keeps the card number exactly as
                    // getCardNumber returns it. The card path submits it unchanged.
                    binding.subtitleText.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));

                    selectedCardNumber = bank.getCardNumber();
                }
            });

            dialog.setCancelable(true);
            dialog.show();

        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {

        requestType = getIntent().getStringExtra("type");

        // Both types hide the same three views and differ only in the toolbar title. An unknown
        // type sets no toolbar and starts no load.
        if (requestType.equals("account")) {
            setToolbar(binding.toolbar, getString(R.string.request_offline_statement), true);

            binding.buttonLayout.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);

        } else if (requestType.equals("card")) {

            binding.buttonLayout.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);

            setToolbar(binding.toolbar, getString(R.string.statement_request_offline), true);
        }


        if (requestType.equals("account")) {
            binding.titleText.setVisibility(View.VISIBLE);

            accountRequest = new PrimaryAccountManager(this);
            // The account list arrives in primaryAccountListSuccess, which picks the account that
            // gets submitted.
            accountRequest.getPrimaryAccountList(true, "primary_account_list", this, this);

        } else if (requestType.equals("card")) {
            binding.optionsLayout.setVisibility(View.VISIBLE);

            // The card list arrives in cardListRetrieveSuccess, which sets banks for
            // showCardPicker.
            new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);
        }


        // Created after the loads start but before any submit handler can run.
        request = new BankRequestManager(this);

        // radioLayout opens the from picker and footerLayout the to picker. The chosen dates land
        // in hintText and footerText, which submitStatementRequest sends.
        binding.radioLayout.setOnClickListener(view -> showFromDatePicker(view));

        binding.footerLayout.setOnClickListener(view -> showToDatePicker(view));

        binding.optionsLayout.setOnClickListener(view -> showCardPicker(view));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onDeliveryModeChanged(group, checkedId));

        binding.actionText.setOnClickListener(view -> submitStatementRequest(view));
    }

    @Override
    public void startLoading(String message) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String message) {
        hideDialog();
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data cardList, String msg) {
        banks = cardList.getSameBank();
    }

    @Override
    public void cardListRetrieveFail(int errorCode, String msg) {
        customToast(this, msg);
    }

    private void onDeliveryModeChanged(RadioGroup group, int checkedId) {

        // The delivery mode is the checked button's own label text. The card branch of
        // submitStatementRequest compares it with "Online", so the label and that check have to
        // agree.
        if (binding.radioNo.isChecked()) {
            binding.inputField.setHint("Email Address");
            deliveryMode = binding.radioNo.getText().toString();
            binding.labelText.setText(getString(R.string.helperTextOnline));

        } else if (binding.radioYes.isChecked()) {
            // With this option the hint marks the email as optional.
            binding.inputField.setHint("Email Address (Optional)");
            deliveryMode = binding.radioYes.getText().toString();

            binding.labelText.setText(getString(R.string.helperTextOffline));

        }

    }


    private void submitStatementRequest(View view) {

        // For accounts the email is always required. For cards it is required only when the
        // delivery mode is "Online", and a null mode skips the check. A failed check shows a toast
        // and sends nothing.
        if (requestType.equals("account")) {

            if (!isValidEmail(binding.inputField.getText())) {
                ShareInfo.getInstance().showToast(this, "Please enter valid email");
                return;
            }

            // The argument order is: kind, delivery mode, email text, from-date text, to-date
            // text, then the account or card number. Any value still unset goes as null or as the
            // label's current text.
            request.addNewStatementRequest("Account",
                    deliveryMode,
                    binding.inputField.getText().toString(),
                    binding.hintText.getText().toString(),
                    binding.footerText.getText().toString(),
                    selectedAccountNumber,
                    "CARD_STATEMENT_REQUEST", this, this);

        } else if (requestType.equals("card")) {

            if (deliveryMode != null && deliveryMode.equals("Online")) {
                if (!isValidEmail(binding.inputField.getText())) {
                    ShareInfo.getInstance().showToast(this, "Please enter valid email");
                    return;
                }
            }

            request.addNewStatementRequest("Card",
                    deliveryMode,
                    binding.inputField.getText().toString(),
                    binding.hintText.getText().toString(),
                    binding.footerText.getText().toString(),
                    selectedCardNumber,
                    "CARD_STATEMENT_REQUEST", this, this);
        }


    }

    @Override
    public void addNewStatementRequestSuccess(String msg) {
        initDialog(msg, true, null, true);
    }

    @Override
    public void addNewStatementRequestFail(int code, String msg) {
        customToast(context, msg);
    }

    @Override
    public void addNewStatementRequestValidationError(String field, String msg) {
        customToast(context, msg);
    }


    /**
     * A null target gives false. Otherwise the whole text has to match Android's EMAIL_ADDRESS
     * pattern.
     */
    private boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Stores the dialog's 0-based month as 1-based: a pick of month 0 is kept as 1. It then writes
     * year-month-day into hintText.
     */
    private void setFromDate(DatePicker view, int year, int month, int day) {
        fromYear = year;
        fromMonth = month + 1;
        fromDay = day;

        String fromDate = fromYear + "-" + formatDayOrMonth(fromMonth) + "-" + formatDayOrMonth(fromDay);

        binding.hintText.setText(fromDate);
    }

    private void showFromDatePicker(View view) {

        // Zeros mean nothing has been picked yet, so the dialog starts at today. After a pick it
        // reopens on that date.
        if (fromYear == 0 && fromMonth == 0 && fromDay == 0) {
            Calendar calendar = Calendar.getInstance();

            fromYear = calendar.get(Calendar.YEAR);
            fromMonth = calendar.get(Calendar.MONTH) + 1;
            fromDay = calendar.get(Calendar.DATE);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {

            setFromDate(view1, year, month, dayOfMonth);

        }, fromYear, fromMonth - 1, fromDay);

        datePickerDialog.show();

    }

    private void setToDate(DatePicker view, int year, int month, int day) {
        toYear = year;
        toMonth = month + 1;
        toDay = day;

        String toDate = toYear + "-" + formatDayOrMonth(toMonth) + "-" + formatDayOrMonth(toDay);

        // footerText holds the end date that submitStatementRequest passes as the to date.
        binding.footerText.setText(toDate);
    }

    private void showToDatePicker(View view) {

        if (toYear == 0 && toMonth == 0 && toDay == 0) {
            Calendar calendar = Calendar.getInstance();

            toYear = calendar.get(Calendar.YEAR);
            toMonth = calendar.get(Calendar.MONTH) + 1;
            toDay = calendar.get(Calendar.DATE);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {

            setToDate(view1, year, month, dayOfMonth);

        }, toYear, toMonth - 1, toDay);

        datePickerDialog.show();

    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> list, String from) {
        // Replaces the cached list instead of adding to it, so a repeated callback does not
        // duplicate accounts.
        accounts.clear();
        accounts.addAll(list);

        // The first account becomes the submitted one and is shown as "number - name". An empty
        // list leaves the previous selection and title untouched.
        if (accounts.size() > 0) {
            selectedAccountNumber = accounts.get(0).getAccountNumber();

            binding.titleText.setText(String.format("%s - %s", accounts.get(0).getAccountNumber(), accounts.get(0).getAccountName()));

        }

    }

    @Override
    public void primaryAccountListFail(int errorCode, String msg) {
        customToast(this, msg);
    }
}
