/*
 * Collects a pay order's amount, date, payee name and remarks and sends them as raw strings to
 * PayOrderService, which reports back through the PayOrderAddCallback methods below. onCreate only
 * inflates the layout, while viewRelatedTask creates the service and wires the listeners, so
 * presenter is usable only after viewRelatedTask has run.
 */
package com.zalvotra.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.PayOrderAddBinding;
import com.zalvotra.presenter.callback.PayOrderAddCallback;
import com.zalvotra.request.PayOrderService;
import com.zalvotra.model.util.EnglishNumberToWords;

import java.util.Calendar;

/**
 * A class to add a Pay Order
 *
 */
public class PayOrderAddActivity extends BaseAuthActivity implements PayOrderAddCallback {

    private PayOrderAddBinding binding;
    private Context context;
    /**
     * The picked date, with month kept one-based; all three stay zero until a date is first
     * chosen, which showDatePicker reads as no date picked yet.
     */
    private int year, month, day;
    private PayOrderService presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_pay_order, null, false);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.add_pay_order), true);
        presenter = new PayOrderService(this);

        binding.datePickerView.setOnClickListener(this::showDatePicker);
        binding.submitButton.setOnClickListener(this::submitPayOrder);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field clears the words instead of parsing, since Long.parseLong
                // throws on an empty string.
                if (binding.amountInput.length() == 0) {
                    binding.amountInWordsText.setText("");
                } else {
                    try {
                        // Non-digit input or a value above Long.MAX_VALUE throws
                        // NumberFormatException; the toast shows the exception text and the words
                        // keep their previous value.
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

    private void showDatePicker(View view){
        if (year == 0 && month == 0 && day == 0){
            final Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January arrives as 0 and is stored as 1; the dialog
            // below subtracts one again.
            month = calendar.get(Calendar.MONTH)+1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (datePicker, i, i1, i2) -> onDatePicked(datePicker, i, i1, i2),year,month-1,day);
        datePickerDialog.show();
    }

    private void onDatePicked(DatePicker datePicker, int i, int i1, int i2){
        year = i;
        // DatePicker also reports a zero-based month, so the third month arrives as 2 and is
        // stored as 3.
        month = i1+1;
        day = i2;

        // submitPayOrder reads this text back, so the date sent is whatever dateText holds, picked
        // or not.
        binding.dateText.setText(year+"-"+formatDayOrMonth(month)+"-"+formatDayOrMonth(day));
    }

    private void submitPayOrder(View view){
        // Nothing is checked here; the service validates and reports failures through
        // addPayOrderValidationError with the field name.
        presenter.addPayOrder(binding.amountInput.getText().toString(), binding.dateText.getText().toString(),
                binding.payeeNameInput.getText().toString(), binding.remarksInput.getText().toString(),
                "ADD_MSS_REQUEST", this, this);
    }

    @Override
    public void addPayOrderValidationError(String fieldName, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void addPayOrderSuccess(String successMessage) {
        initDialog(successMessage, true,null, true);
    }

    @Override
    public void addPayOrderFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void startLoading(String tag) {
        // Shows the loading dialog for every tag, not only the add request.
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }
}
