/*
 * Collects the current, new and confirmation passwords and submits all three in one request. An
 * icon beside each field shows or masks it when tapped. The icons are resource strings drawn in
 * the font loaded from fonts/fontawesome, and each toggle keeps a 0/1 flag that decides which icon
 * and which transformation method to apply next. A titleText click sends the three inputs under
 * the "CHANGE_PASSOWRD" tag, and the results arrive in the listener overrides.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AccountFormBinding3;
import com.zalvotra.request.PasswordManager;
import com.zalvotra.presenter.callback.ChangePasswordListener;

public class ChangePasswordActivity extends BaseAuthActivity implements
        ChangePasswordListener {
    private AccountFormBinding3 binding;
    private Context context;
    private Typeface passwordTypeface;
    /**
     * 0 means masked and 1 means visible. All three start at 0, matching the masked icon set in
     * viewRelatedTask. They pair valueText with nameInput, hintText with amountInput and errorText
     * with numberInput.
     */
    private int currentPasswordVisible,newPasswordVisible,confirmPasswordVisible;
    private PasswordManager passwordPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_change_password, null, false);
        context = this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarBinding, getResources().getString(R.string.change_password), true);
        passwordPresenter = new PasswordManager(this);
        // Loaded once and applied to each toggle, so the icon strings are drawn in this font.
        passwordTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome/fontawesome.ttf");
        binding.valueText.setText(getResources().getString(R.string.password_invisible));
        binding.valueText.setTypeface(passwordTypeface);
        binding.hintText.setText(getResources().getString(R.string.password_invisible));
        binding.hintText.setTypeface(passwordTypeface);
        binding.errorText.setText(getResources().getString(R.string.password_invisible));
        binding.errorText.setTypeface(passwordTypeface);
        binding.iconImage.setOnClickListener(this::toggleHelpText);

        binding.valueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SingleLineTransformationMethod shows the plain text on one line, and
                // PasswordTransformationMethod masks it again. Only the display changes, so the
                // typed text is kept.
                if (currentPasswordVisible==0){
                    currentPasswordVisible = 1;
                    binding.valueText.setText(getResources().getString(R.string.password_visible));
                    binding.valueText.setTypeface(passwordTypeface);
                    binding.nameInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                }else{
                    currentPasswordVisible = 0;
                    binding.valueText.setText(getResources().getString(R.string.password_invisible));
                    binding.valueText.setTypeface(passwordTypeface);
                    binding.nameInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as above for amountInput, driven by newPasswordVisible.
                if (newPasswordVisible==0){
                    newPasswordVisible=1;
                    binding.hintText.setText(getResources().getString(R.string.password_visible));
                    binding.hintText.setTypeface(passwordTypeface);
                    binding.amountInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                }else{
                    newPasswordVisible=0;
                    binding.hintText.setText(getResources().getString(R.string.password_invisible));
                    binding.hintText.setTypeface(passwordTypeface);
                    binding.amountInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle for numberInput, driven by confirmPasswordVisible.
                if (confirmPasswordVisible==0){
                    confirmPasswordVisible=1;
                    binding.errorText.setText(getResources().getString(R.string.password_visible));
                    binding.errorText.setTypeface(passwordTypeface);
                    binding.numberInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                }else{
                    confirmPasswordVisible=0;
                    binding.errorText.setText(getResources().getString(R.string.password_invisible));
                    binding.errorText.setTypeface(passwordTypeface);
                    binding.numberInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments go in the order nameInput, amountInput, numberInput, that is the
                // current, new and confirmation fields paired above.
                passwordPresenter.changePassword(binding.nameInput.getText().toString(),binding.amountInput.getText().toString(),binding.numberInput.getText().toString(),"CHANGE_PASSOWRD",ChangePasswordActivity.this,ChangePasswordActivity.this);
            }
        });

    }

    private void toggleHelpText(View view) {
        // VISIBLE switches to GONE; anything else, including INVISIBLE, switches to VISIBLE.
        binding.labelText.setVisibility(binding.labelText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void startLoading(String tag) {
        // Every tag shows the loading dialog, and endLoading hides it unconditionally.
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }

    @Override
    public void changePasswordSuccess(String message) {
        // Unlike the failure paths, success passes the message to the three-argument initDialog
        // instead of a toast.
        initDialog(message, true, true);
    }

    @Override
    public void changePasswordFail(int messageCode, String message) {
        customToast(context, message);
    }


    @Override
    public void changePasswordValidationError(String error, String message) {
        customToast(context, message);

    }
}
