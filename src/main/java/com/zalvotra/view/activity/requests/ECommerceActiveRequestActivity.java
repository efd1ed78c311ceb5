/*
 * Collects an e-commerce activation request: a card from a chooser dialog filled by a card-list
 * load, a start and end date from two pickers, a currency from a radio group, and an amount.
 * viewRelatedTask wires every handler and starts the card load. The chooser, the pickers and the
 * radio group write their results into fields or labels, and the submit tap reads them all in one
 * call to BankRequestManager. A text watcher shows the typed amount in words, and the callback
 * methods report loading, success and failure.
 */
package com.zalvotra.view.activity.requests;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractFormBinding;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.EcommerceActivationRequestCallback;
import com.zalvotra.request.CardManager2;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ECommerceActiveRequestActivity extends BaseAuthActivity implements CardListCallback, EcommerceActivationRequestCallback {
    AbstractFormBinding binding;
    private BankRequestManager request;

    /**
     * Start and end dates with 1-based months. A triple left at zero makes its picker open on
     * today.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;

    /**
     * Replaced by the card-list response. Until then the chooser lists nothing.
     */
    List<CardListResponse.Bank> banks = new ArrayList<>();
    /**
     * Null until a card is picked in the chooser. Holds the number with all whitespace removed.
     */
    private String cardNumber;
    /**
     * Starts as "BDT", so a request sent before the radio group changes uses that value.
     */
    private String currency = "BDT";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_ecommerce_active_request, null, false);

        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {

        setToolbar(binding.viewModel, getString(R.string.ecommerce_active_request), true);

        binding.buttonsLayout.setOnClickListener(view -> showStartDatePicker(view));

        binding.footerLayout.setOnClickListener(view -> showEndDatePicker(view));

        // The result comes back in cardListRetrieveSuccess, which fills banks for showCardPicker.
        new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);

        binding.optionsLayout.setOnClickListener(view -> showCardPicker(view));

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The currency is taken from the checked button's label text. A check change that
                // leaves neither button checked keeps the previous value.
                if (binding.radioButtonOne.isChecked()) {
                    currency = binding.radioButtonOne.getText().toString();
                } else if (binding.radioButtonTwo.isChecked()) {
                    currency = binding.radioButtonTwo.getText().toString();
                }
            }
        });


        request = new BankRequestManager(this);

        binding.primaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the card number, start-date text, end-date text, currency and raw amount
                // text, in that order. A submit before a card is chosen passes a null card number.
                request.activeEcommerceActivationRequest(cardNumber, binding.actionText.getText().toString(), binding.secondaryText.getText().toString(),
                        currency, binding.editText.getText().toString(), "ECOM_REQUEST", ECommerceActiveRequestActivity.this, ECommerceActiveRequestActivity.this);

            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (binding.editText.length() == 0) {
                    binding.titleText.setText("");
                } else {
                    try {
                        // Same words conversion as elsewhere: "250" becomes convert(250L).
                        // Non-digit or overlong input is caught and its exception text is shown as
                        // a toast.
                        binding.titleText.setText(EnglishNumberToWords.convert(Long.parseLong(binding.editText.getText().toString())));
                    } catch (NumberFormatException exx) {
                        customToast(context, exx.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void startLoading(String message) {
        // The message is ignored. The second argument is true here, unlike the loading dialogs of
        // the other request screens.
        initDialog(getString(R.string.loading), true);
    }

    @Override
    public void endLoading(String message) {
        hideDialog();
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data cardList, String msg) {

        // Only the same-bank cards are offered. If getSameBank returns null, showCardPicker opens
        // nothing.
        banks = cardList.getSameBank();
    }

    @Override
    public void cardListRetrieveFail(int errorCode, String msg) {
        customToast(context, msg);
    }

    private void showStartDatePicker(View view) {

        // An all-zero start date means nothing has been picked yet, so the dialog is seeded with
        // today.
        if (startYear == 0 && startMonth == 0 && startDay == 0) {
            Calendar calendar = Calendar.getInstance();

            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DATE);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {

            setStartDate(view1, year, month, dayOfMonth);

        }, startYear, startMonth - 1, startDay);


        datePickerDialog.show();

    }

    private void setStartDate(DatePicker view, int year, int month, int day) {
        startYear = year;
        // A dialog month of 11 (December) is stored as 12 and then shown in actionText as
        // year-month-day via formatDayOrMonth.
        startMonth = month + 1;
        startDay = day;

        String startDate = startYear + "-" + formatDayOrMonth(startMonth) + "-" + formatDayOrMonth(startDay);

        binding.actionText.setText(startDate);
    }

    private void showEndDatePicker(View view) {

        // The end date is handled the same way as the start date, with its own fields, so the two
        // pickers remember their dates separately.
        if (endYear == 0 && endMonth == 0 && endDay == 0) {
            Calendar calendar = Calendar.getInstance();

            endYear = calendar.get(Calendar.YEAR);
            endMonth = calendar.get(Calendar.MONTH) + 1;
            endDay = calendar.get(Calendar.DATE);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {

            setEndDate(view1, year, month, dayOfMonth);

        }, endYear, endMonth - 1, endDay);


        datePickerDialog.show();

    }

    private void setEndDate(DatePicker view, int year, int month, int day) {
        endYear = year;
        endMonth = month + 1;
        endDay = day;

        String endDate = endYear + "-" + formatDayOrMonth(endMonth) + "-" + formatDayOrMonth(endDay);

        // secondaryText is the end date that the submit handler sends as the third argument.
        binding.secondaryText.setText(endDate);
    }

    private void showCardPicker(View view) {
        if (banks != null) {

            CardChooserDialog dialog = new CardChooserDialog(this, banks, null);

            dialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                @Override
                public void onCardClicked(CardListResponse.Bank bank) {
                    dialog.dismissDialog();

                    // The label shows the number as the bank returned it, but the stored copy
                    // below drops the whitespace.
                    binding.subtitleText.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));

                    cardNumber = bank.getCardNumber();
                    // Example: "4111 1111" is stored as "41111111".
                    cardNumber = cardNumber.replaceAll("\\s+","");
                }
            });

            dialog.setCancelable(true);
            dialog.show();

        }
    }

    @Override
    public void ecommerceActivationRequestSuccess(String msg) {
        initDialog(msg, true, null, true);
    }

    @Override
    public void ecommerceActivationRequestFail(int code, String msg) {
        // The error code here and the field name in the validation callback below are not used.
        // Only msg reaches the toast.
        customToast(context, msg);
    }

    @Override
    public void ecommerceActivationRequestValidationError(String field, String msg) {
        customToast(context, msg);
    }

}
