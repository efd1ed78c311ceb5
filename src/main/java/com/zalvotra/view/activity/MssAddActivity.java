/*
 * Collects an amount, a tenure and an effective date for a new MSS entry and sends them through
 * MssService with the ADD_MSS_REQUEST tag. The amount is spelled out in words as it is typed. The
 * date picker keeps year, month and day in fields, with month held 1-based, and writes the chosen
 * date as text. Submit checks each field in turn and toasts the first problem it finds. Every load
 * tag opens a dialog; success, failure and field validation errors each arrive through their own
 * callback.
 */
package com.zalvotra.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.ActivityAddMssBinding;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.request.MssService;
import com.zalvotra.presenter.callback.MssListener;

import java.math.BigInteger;
import java.util.Calendar;

public class MssAddActivity extends BaseAuthActivity implements MssListener {

    private ActivityAddMssBinding binding;
    private MssService mssRepository;
    private Context context;
    /**
     * All three at zero mean no date has been picked; month is held 1-based.
     */
    private int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_mss, null, false);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.add_mss), true);
        mssRepository = new MssService(this);
        binding.effectiveDateField.setOnClickListener(v -> onDateFieldClick(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the words; otherwise the whole text is parsed as a long on
                // each change.
                if(binding.amountInput.length()==0){
                    binding.amountInWords.setText("");
                }else{
                    try {
                        binding.amountInWords.setText(EnglishNumberToWords.convert(Long.parseLong(binding.amountInput.getText().toString())));
                    }catch (NumberFormatException nfe){
                        // Input that does not parse as a long, such as a value too large for it,
                        // shows the exception text and leaves the last words in place.
                        customToast(context, nfe.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void startLoading(String tag) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }

    private void onDateFieldClick(View v) {
        // The first open starts at today; later opens start at the last picked date.
        if (year == 0 && month == 0 && day == 0) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The picker counts months from 0, so the stored 1-based month goes in minus one.
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth), year, month - 1, day);
        dialog.show();
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.year = year;
        // Stored back as 1-based; for example, a picker month of 2 is kept as 3 and written as the
        // middle part of the date text.
        this.month = month + 1;
        this.day = dayOfMonth;

        binding.effectiveDateText.setText(this.year + "-" + formatDayOrMonth(this.month) + "-" + formatDayOrMonth(this.day));
    }

    private void onSubmitClick(View v) {
        if(!TextUtils.isEmpty(binding.amountInput.getText().toString())) {
            if (binding.tenureSpinner.getSelectedItemPosition() == 0)
                customToast(this, getResources().getString(R.string.empty_tenure));
            else if (!TextUtils.isEmpty(binding.effectiveDateText.getText().toString())) {
                // The amount must be a multiple of 500: 1500 mod 500 is 0 and passes, while 1200
                // leaves 200 and is refused; BigInteger takes amounts of any length.
                if(new BigInteger(binding.amountInput.getText().toString()).mod(BigInteger.valueOf(500)).signum() == 0) {
                    String date = binding.effectiveDateText.getText().toString();
                    // Spaces are stripped and then every non-digit, so only the digits of the
                    // tenure label are sent; for example, "12 Months" becomes "12".
                    mssRepository.addMssPay(binding.amountInput.getText().toString(), binding.tenureSpinner.getSelectedItem().toString().replaceAll("\\s+","").replaceAll("[^0-9]",""), date, "ADD_MSS_REQUEST", this, this);
                }
                else
                    customToast(this, getString(R.string.multiple_check));
            }
            else
                customToast(this, getResources().getString(R.string.empty_effective_date));
        }
        else
            customToast(this, getString(R.string.enter_amount));
    }

    @Override
    public void addMssSuccess(String msg) {
        // Success opens a dialog with the server's message instead of a toast.
        initDialog(msg, true, null ,true);
    }

    @Override
    public void addMssFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void addMssValidationError(String field, String error) {
        // Only the error text is shown; the field name is not used.
        customToast(this, error);
    }
}
