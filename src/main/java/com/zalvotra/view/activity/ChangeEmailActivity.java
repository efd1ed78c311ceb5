/*
 * Lets the user submit a new email address and reports every outcome as a toast. The button
 * handler reads the input into newEmail and sends it under the "UPDATE_EMAIL" tag, with this
 * activity as listener and context. Loading, success, failure and validation results then come
 * back through the overrides below.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.EmailFormBaseBinding;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.request.EmailUpdater;
import com.zalvotra.presenter.callback.UpdateEmailCallback;

public class ChangeEmailActivity extends BaseAuthActivity implements UpdateEmailCallback {
    private EmailFormBaseBinding binding;
    private Context context;
    private EmailUpdater emailPresenter;
    /**
     * Last submitted address; it starts empty and is overwritten on each tap.
     */
    private String newEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_change_email, null, false);
        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.change_email), true);
        emailPresenter = new EmailUpdater(this);
        binding.changeEmailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newEmail = binding.emailInput.getText().toString();
                emailPresenter.changeEmail(newEmail, "", "UPDATE_EMAIL", ChangeEmailActivity.this, ChangeEmailActivity.this);
            }
        });
    }

    @Override
    public void startLoading(String tag) {
        // Shows the wait dialog for every tag, and endLoading hides it just as unconditionally.
        initDialog(getString(R.string.wait_text), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }

    @Override
    public void validationComplete(String message, String tag, String responseText) {
        super.validationComplete(message, tag, responseText);

        // For "UPDATE_EMAIL", shows the first entry of the parsed messages list after the base
        // handling.
        BasicResponse response = new Gson().fromJson(responseText, BasicResponse.class);
        if (tag.equals("UPDATE_EMAIL")) {
            customToast(context, response.getMessages().get(0));
        }
    }

    @Override
    public void updateEmailSuccess(String message) {
        customToast(context, message);

    }

    @Override
    public void updateEmailFail(int messageCode, String message) {
        customToast(context, message);
    }

    @Override
    public void updateEmailValidationError(String error, String message) {
        customToast(context, message);

    }
}
