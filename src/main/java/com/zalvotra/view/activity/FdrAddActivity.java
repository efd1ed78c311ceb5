/*
 * Form for creating an FDR from an amount, a tenure chosen in a spinner and a date picked from a
 * dialog. As the amount is typed, it is spelled out in words below the field. The submit tap
 * requires a tenure other than the first spinner entry, reduces the tenure label to its digits and
 * sends amount, tenure and the date text to FdrRequester with the tag "ADD_FDR_REQUEST". Results
 * come back through the add callbacks: a dialog on success and toasts otherwise.
 */
package com.zalvotra.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.FdrAddBinding;
import com.zalvotra.presenter.callback.FdrAddCallback;
import com.zalvotra.request.FdrRequester;
import com.zalvotra.model.util.EnglishNumberToWords;

import java.util.Calendar;

public class FdrAddActivity extends BaseAuthActivity implements FdrAddCallback {

    private FdrAddBinding binding;
    private FdrRequester requester;

    /**
     * Last picked date, with a one-based month. All three at zero means nothing has been picked
     * yet.
     */
    private int year,month,dayOfMonth;
    private Context context;

    private void onDateFieldClick(View view) {
        // The first tap seeds today's date. Later taps reopen on the previous pick, because the
        // fields keep it.
        if (year==0 && month==0 && dayOfMonth==0) {
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH)+1;
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }

        // The lambda parameters shadow the fields, so the pick is stored through this. The
        // picker's zero-based month is raised by one here and lowered by one again when passed as
        // the dialog's starting month.
        DatePickerDialog datePickerDialog=new DatePickerDialog(this,DatePickerDialog.THEME_HOLO_LIGHT,(view1, year, month, dayOfMonth) -> {
                    this.year=year;
                    this.month=month+1;
                    this.dayOfMonth=dayOfMonth;
                    binding.dateText.setText(""+this.year+"-"+formatDayOrMonth(this.month)+"-"+formatDayOrMonth(this.dayOfMonth));
        },
                year,month-1,dayOfMonth
        );
        datePickerDialog.show();
    }

    private void onSubmitClick(View view) {
        // Position 0 counts as no tenure chosen.
        if (binding.tenureSpinner.getSelectedItemPosition()!=0){
            String expiry=binding.dateText.getText().toString();
            // keep only the digits of the selected tenure
            String tenure=binding.tenureSpinner.getSelectedItem().toString().replaceAll("\\s+","").replaceAll("[^0-9]","");
            // A label such as "12 Months" reaches this call as "12". The amount is sent as typed.
            requester.addFDR(binding.amountInput.getText().toString(),tenure,expiry,"ADD_FDR_REQUEST",this,this);
        }else {
            customToast(this,getResources().getString(R.string.empty_tenure));
        }
    }

    @Override
    public void addFdrFail(int errorCode, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void addFdrSuccess(String successMessage) {
        initDialog(successMessage,true,null,true);
    }

    @Override
    public void addFdrValidationError(String fieldName, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void endLoading(String requestTag) {
        hideDialog();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_fdr,null,false);
        context=this;
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getString(R.string.add_fdr),true);
        requester=new FdrRequester(this);
        binding.dateField.setOnClickListener(this::onDateFieldClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s. An empty field clears the words.
                if (binding.amountInput.length()==0) {
                    binding.amountInWordsText.setText("");
                } else {
                    try {
                        // Long.parseLong rejects anything that is not a plain decimal within the
                        // long range, such as 9223372036854775808 or 1.5. Those cases end in a
                        // toast showing the exception text, and the previous words stay on screen.
                        long amount=Long.parseLong(binding.amountInput.getText().toString());
                        String amountInWords = EnglishNumberToWords.convert(amount);
                        binding.amountInWordsText.setText(amountInWords);
                    }catch (NumberFormatException ex) {
                        customToast(context, ex.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
