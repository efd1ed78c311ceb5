/*
 * Lets the user change their PIN by entering the old PIN, a new PIN and a confirmation of the new
 * PIN. onCreate inflates the binding, so getRootView and viewRelatedTask need it to have run
 * first. viewRelatedTask wires three show/hide toggles and a submit button. Submit passes the
 * three values to PinManager under the tag "change_pin" only when the new PIN and its confirmation
 * match. The reply arrives through validationComplete and the ChangePinCallback methods, while
 * startLoading and endLoading show and hide a loading dialog for that same tag.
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

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.ChangePinBinding;
import com.zalvotra.presenter.callback.ChangePinCallback;
import com.zalvotra.request.PinManager;
import com.zalvotra.model.response.BasicResponse;

public class ChangePinActivity extends BaseAuthActivity implements ChangePinCallback {
    private ChangePinBinding binding;

    private PinManager changePinService;
    /**
     * Each flag is 0 while its field is masked and 1 while its text is shown. Java
     * zero-initialises them, which matches the masked label that viewRelatedTask sets first.
     */
    private int oldPinVisible, newPinVisible, confirmPinVisible;
    /**
     * Loaded once in viewRelatedTask and applied again after every label change on a toggle.
     */
    private Typeface typeface;
    private Context context;


    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent and not attached; getRootView hands this root to the caller.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_change_pin, null, false);
        context = this;

    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.change_pin), true);
        // Created here rather than at construction because it needs context, which onCreate has
        // already set by this point.
        changePinService = new PinManager(context);
        // The toggle labels are drawn with this asset font, so every setText on a toggle is
        // followed by setTypeface.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome/fontawesome.ttf");
        binding.oldPinToggle.setText(getResources().getString(R.string.password_invisible));
        binding.oldPinToggle.setTypeface(typeface);
        binding.newPinToggle.setText(getResources().getString(R.string.password_invisible));
        binding.newPinToggle.setTypeface(typeface);
        binding.confirmPinToggle.setText(getResources().getString(R.string.password_invisible));
        binding.confirmPinToggle.setTypeface(typeface);

        binding.oldPinToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap finds 0, stores 1 and shows plain text with
                // SingleLineTransformationMethod. A second tap finds 1, stores 0 and masks the
                // field again with PasswordTransformationMethod.
                if (oldPinVisible == 0) {
                    oldPinVisible = 1;

                    binding.oldPinToggle.setText(getResources().getString(R.string.password_visible));
                    binding.oldPinToggle.setTypeface(typeface);
                    binding.oldPinInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    oldPinVisible = 0;
                    binding.oldPinToggle.setText(getResources().getString(R.string.password_invisible));
                    binding.oldPinToggle.setTypeface(typeface);
                    binding.oldPinInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Same toggle pattern as the old PIN field, but with its own flag, so each field is shown
        // or masked on its own.
        binding.newPinToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newPinVisible == 0) {
                    newPinVisible = 1;
                    binding.newPinToggle.setText(getResources().getString(R.string.password_visible));
                    binding.newPinToggle.setTypeface(typeface);
                    binding.newPinInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    newPinVisible = 0;
                    binding.newPinToggle.setText(getResources().getString(R.string.password_invisible));
                    binding.newPinToggle.setTypeface(typeface);
                    binding.newPinInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.confirmPinToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmPinVisible == 0) {
                    confirmPinVisible = 1;
                    binding.confirmPinToggle.setText(getResources().getString(R.string.password_visible));
                    binding.confirmPinToggle.setTypeface(typeface);
                    binding.confirmPinInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());
                } else {
                    confirmPinVisible = 0;
                    binding.confirmPinToggle.setText(getResources().getString(R.string.password_invisible));
                    binding.confirmPinToggle.setTypeface(typeface);
                    binding.confirmPinInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        binding.submitButton.setOnClickListener(view -> submitChangePin(view));

    }

    private void submitChangePin(View view) {
        // The values are read exactly as typed, with no trimming. An empty new PIN and an empty
        // confirmation count as equal, so that pair still goes to the service.
        String previousPinNumber = binding.oldPinInput.getText().toString();
        String newPinNumber = binding.newPinInput.getText().toString();
        String confirmPinNumber = binding.confirmPinInput.getText().toString();

        // Only the match between new and confirm is checked here; nothing in this file checks the
        // old PIN or the length. Errors about individual fields come back through
        // changePinValidationError.
        if (newPinNumber.equals(confirmPinNumber)){
            // "change_pin" is the tag that startLoading, endLoading and validationComplete test
            // for. The activity is passed twice, filling both callback parameters.
            changePinService.changePin(previousPinNumber, newPinNumber, confirmPinNumber, "change_pin", this, this);
        }
        else {
            // On a mismatch nothing is sent and only a message is shown.
            customToast(this, getString(R.string.pin_doesnt_matched));
        }
    }

    @Override
    public void changePinSuccess(String message) {
        initDialog(message, true, true);
    }



    @Override
    public void changePinFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void changePinValidationError(String variableName, String errorMessage) {
        customToast(context, errorMessage);
    }

    @Override
    public void validationComplete(String validation, String message, String data) {
        super.validationComplete(validation, message, data);

        Gson gson = new Gson();
        // The data is parsed before the tag is checked, so every call must carry JSON that Gson
        // can read as BasicResponse. For "change_pin" the first message is shown, so the list
        // needs at least one entry.
        BasicResponse response = gson.fromJson(data, BasicResponse.class);
        if (message.equals("change_pin")) {
            changePinSuccess(response.getMessages().get(0));
        }
    }

    @Override
    public void startLoading(String tag) {
        // Tags other than "change_pin" show no dialog here.
        if (tag.equals("change_pin")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if (tag.equals("change_pin")) {
            hideDialog();
        }
    }
}
