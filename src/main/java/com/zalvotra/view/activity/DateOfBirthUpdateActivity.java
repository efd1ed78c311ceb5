/*
 * Lets the user pick a date of birth and send it as an update. Tapping the title text opens a date
 * picker limited to the present or earlier, and the chosen date is written back into that text as
 * year-month-day. Tapping the subtitle sends whatever the title text holds to DateOfBirthUpdater
 * with the tag "UPDATE_DOB". The reply arrives in validationComplete, which turns the JSON for
 * that tag into a BasicResponse and shows its first message. Failures and validation errors are
 * shown as toasts.
 */
package com.zalvotra.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.TitledToolbarBinding;
import com.zalvotra.presenter.callback.UpdateDOBCallback;
import com.zalvotra.request.DateOfBirthUpdater;
import com.zalvotra.model.response.BasicResponse;

import java.util.Calendar;

public class DateOfBirthUpdateActivity extends BaseAuthActivity implements DatePickerDialog.OnDateSetListener, UpdateDOBCallback{

    private TitledToolbarBinding binding;
    private DateOfBirthUpdater presenter;

    /**
     * Hold the date being edited. onDobFieldClick fills them with today's values, with a
     * zero-based month. onDateSet overwrites them with the pick, with a one-based month.
     */
    private int year,month,dayOfMonth;
    private Context context;

    private void onDobFieldClick(View view) {
        final Calendar c=Calendar.getInstance();

        // These values are reset on every tap, so the dialog opens on today rather than on an
        // earlier pick.
        year=c.get(Calendar.YEAR);
        month=c.get(Calendar.MONTH);
        dayOfMonth=c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog=new DatePickerDialog(this,DatePickerDialog.THEME_HOLO_LIGHT,this,year,month,dayOfMonth);
        // Caps the picker at the current moment so that no future date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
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
        binding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_date_of_birth_update,null,false);
        context=this;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.year=year;
        // DatePicker months run from 0 to 11, so one is added before the date is shown.
        this.month=month+1;
        this.dayOfMonth=dayOfMonth;

        // The month and the day get a leading zero. A pick of 5 March 1990 arrives as month 2 and
        // is shown as "1990-03-05".
        if (this.month<10) {
            binding.titleText.setText("" + this.year + "-" + "0" + this.month + "-" + formatDayOrMonth(this.dayOfMonth));
        } else {
            binding.titleText.setText("" + this.year + "-" + this.month + "-" + formatDayOrMonth(this.dayOfMonth));
        }
    }

    @Override
    public void startLoading(String requestTag) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void updateDOBFail(int errorCode, String errorMessage) {
        customToast(context,errorMessage);
    }

    @Override
    public void updateDOBSuccess(BasicResponse response) {
        customToast(context, response.getMessages().get(0));
    }

    @Override
    public void updateDOBValidationError(String fieldName, String errorMessage) {
        customToast(context,errorMessage);
    }

    @Override
    public void validationComplete(String message, String requestTag, String responseJson) {
        super.validationComplete(message, requestTag, responseJson);
        // Only the date-of-birth request is turned into a success here; other tags are left to the
        // base call above.
        if (requestTag.equals("UPDATE_DOB")){
            updateDOBSuccess(new Gson().fromJson(responseJson, BasicResponse.class));
        }
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,"Update Date Of Birth",true);
        presenter=new DateOfBirthUpdater(this);
        binding.titleText.setOnClickListener(this::onDobFieldClick);
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateDateOfBirth(binding.titleText.getText().toString(),"UPDATE_DOB",DateOfBirthUpdateActivity.this,DateOfBirthUpdateActivity.this);
            }
        });
    }
}
