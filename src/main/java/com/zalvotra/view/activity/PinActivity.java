/*
 * Runs a two-pass six-digit PIN entry: the first pass stores the digits as firstPin, the second
 * collects confirmPin, and a match is sent to AuthRequestManager either as a login PIN check or as
 * the third registration step, chosen by the flag intent extra. pinStep and pinMode record which
 * pass is active, onNextClick routes taps by pinMode and the button text, and onBackPressed
 * returns from the second pass to the first. Text watchers move focus across the six digit boxes,
 * and the callbacks finish by going home or showing a toast.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractEditFormBinding;
import com.zalvotra.presenter.callback.LoginOtpListener;
import com.zalvotra.presenter.callback.LoginVerifyPinCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.model.response.RegistrationPOSTModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.AuthRequestManager;
import com.zalvotra.view.custom.FocusTextWatcher;

public class PinActivity extends BaseActivity implements LoginOtpListener, LoginVerifyPinCallback{

    private AbstractEditFormBinding binding;
    private AuthRequestManager presenter;
    private Context context4;
    private String flag;
    private RegistrationPOSTModel regModel = new RegistrationPOSTModel();

    private String firstPin;
    private String confirmPin;
    private int pinStep = 0; // 0 = enter pin, 1 = confirm pin
    private int pinMode = 1; // 1 = first entry, 2 = reenter/confirm
    /**
     * Set just before advanceToConfirm and cleared at its end; the sixth box's watcher reads it so
     * that wiping the boxes sends focus back to the first box.
     */
    private boolean reentering = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin);
        context4 = this;
    }

    @Override
    public void viewRelatedTask() {
        presenter = new AuthRequestManager(context4);

        // Where the user came from: login or registration
        flag = getIntent().getStringExtra("flag");
        // Replaces the empty default model with the one passed by the caller; in the registration
        // path it is sent in step three with the PIN added.
        regModel = (RegistrationPOSTModel) getIntent().getSerializableExtra("regModel");

        attachFocusWatchers();

        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.bankServiceButton.setOnClickListener(this::onBankServiceClick);
        binding.locationButton.setOnClickListener(this::onLocationClick);
        binding.clearButton.setOnClickListener(this::onClearClick);
    }

    private void attachFocusWatchers() {
        binding.pinDigit1.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                // A filled first box moves focus to the second; unlike the later boxes it has no
                // branch that moves focus back.
                if (s.length() > 0) {
                    binding.pinDigit1.clearFocus();
                    binding.pinDigit2.requestFocus();
                    binding.pinDigit2.setCursorVisible(true);
                }
            }
        });

        binding.pinDigit2.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                // The boolean from FocusTextWatcher picks the direction: when false, a filled box
                // hands focus forward; when true, focus steps back to the previous box.
                if (!focus) {
                    if (s.length() > 0) {
                        binding.pinDigit2.clearFocus();
                        binding.pinDigit3.requestFocus();
                        binding.pinDigit3.setCursorVisible(true);
                    }
                } else {
                    binding.pinDigit2.clearFocus();
                    binding.pinDigit1.requestFocus();
                    binding.pinDigit1.setCursorVisible(true);
                }
            }
        });

        binding.pinDigit3.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                if (!focus) {
                    if (s.length() > 0) {
                        binding.pinDigit3.clearFocus();
                        binding.pinDigit4.requestFocus();
                        binding.pinDigit4.setCursorVisible(true);
                    }
                } else {
                    binding.pinDigit3.clearFocus();
                    binding.pinDigit2.requestFocus();
                    binding.pinDigit2.setCursorVisible(true);
                }
            }
        });

        binding.pinDigit4.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                if (!focus) {
                    if (s.length() > 0) {
                        binding.pinDigit4.clearFocus();
                        binding.pinDigit5.requestFocus();
                        binding.pinDigit5.setCursorVisible(true);
                    }
                } else {
                    binding.pinDigit4.clearFocus();
                    binding.pinDigit3.requestFocus();
                    binding.pinDigit3.setCursorVisible(true);
                }
            }
        });

        binding.pinDigit5.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                if (!focus) {
                    if (s.length() > 0) {
                        binding.pinDigit5.clearFocus();
                        binding.pinDigit6.requestFocus();
                        binding.pinDigit6.setCursorVisible(true);
                    }
                } else {
                    binding.pinDigit5.clearFocus();
                    binding.pinDigit4.requestFocus();
                    binding.pinDigit4.setCursorVisible(true);
                }
            }
        });

        binding.pinDigit6.addTextChangedListener(new FocusTextWatcher() {
            @Override
            public void afterTextChanged(Editable s, boolean focus) {
                // The last box has no next box, so a filled entry keeps focus here and closes the
                // keyboard instead.
                if (!focus) {
                    if (s.length() > 0) {
                        binding.pinDigit6.clearFocus();
                        binding.pinDigit6.requestFocus();
                        hideKeyboard();
                    }
                } else {
                    // While advanceToConfirm wipes the boxes, focus jumps straight to the first
                    // box rather than one step back to the fifth.
                    if (reentering) {
                        binding.pinDigit1.requestFocus();
                        binding.pinDigit1.setCursorVisible(true);
                    } else {
                        binding.pinDigit6.clearFocus();
                        binding.pinDigit5.requestFocus();
                        binding.pinDigit5.setCursorVisible(true);
                    }
                }
            }
        });
    }

    private void onNextClick(View view) {
        // This branch relies on the button reading exactly "Continue", so the R.string.conti text
        // shown in the first pass must match it; once advanceToConfirm switches the label to the
        // verify string, taps fall through to the pinMode check.
        if (binding.nextButton.getText().equals("Continue")) {
            reentering = true;
            advanceToConfirm();
        } else if (pinMode == 2) {
            verifyPin();
        }
    }

    private void advanceToConfirm() {
        // All six boxes must be filled; one empty box shows the validation toast and leaves the
        // pass unchanged.
        if (binding.pinDigit1.getText().toString().isEmpty() || binding.pinDigit2.getText().toString().isEmpty() ||
                binding.pinDigit3.getText().toString().isEmpty() || binding.pinDigit4.getText().toString().isEmpty() ||
                binding.pinDigit5.getText().toString().isEmpty() || binding.pinDigit6.getText().toString().isEmpty()) {
            customToast(context4, getString(R.string.pin_validation));
            return;
        }

        // Moves to the second pass; onBackPressed undoes these two fields along with the label and
        // button text set next.
        pinStep = 1;
        pinMode = 2;
        binding.valueText.setText(R.string.re_pin);
        binding.nextButton.setText(R.string.verify);

        // Digits join in box order, so boxes holding 1, 2, 3, 4, 5, 6 give "123456".
        firstPin = binding.pinDigit1.getText().toString()+
                binding.pinDigit2.getText().toString()+
                binding.pinDigit3.getText().toString()+
                binding.pinDigit4.getText().toString()+
                binding.pinDigit5.getText().toString()+
                binding.pinDigit6.getText().toString();

        // These clears fire each box's watcher while reentering is still true, which changes where
        // the sixth box's watcher sends focus.
        binding.pinDigit1.setText("");
        binding.pinDigit2.setText("");
        binding.pinDigit3.setText("");
        binding.pinDigit4.setText("");
        binding.pinDigit5.setText("");
        binding.pinDigit6.setText("");
        reentering = false;
    }

    private void verifyPin() {
        // The same six-box check as the first pass, applied to the confirmation digits.
        if (binding.pinDigit1.getText().toString().isEmpty() || binding.pinDigit2.getText().toString().isEmpty() ||
                binding.pinDigit3.getText().toString().isEmpty() || binding.pinDigit4.getText().toString().isEmpty() ||
                binding.pinDigit5.getText().toString().isEmpty() || binding.pinDigit6.getText().toString().isEmpty()) {
            customToast(context4, getString(R.string.pin_validation));
            return;
        }
        confirmPin = binding.pinDigit1.getText().toString()+
                binding.pinDigit2.getText().toString()+
                binding.pinDigit3.getText().toString()+
                binding.pinDigit4.getText().toString()+
                binding.pinDigit5.getText().toString()+
                binding.pinDigit6.getText().toString();

        // Plain string equality: "123456" against "123456" proceeds, while any differing digit
        // shows the mismatch toast and leaves the boxes and firstPin as they are.
        if (confirmPin.equals(firstPin)) {
            // A flag other than these two values makes a match do nothing.
            if(flag.equals("fromLogin")) {
                presenter.loginVerifyPIN(confirmPin, "LOGIN_VERIFY_PIN", this);
            } else if(flag.equals("fromRegistration")) {
                // Registration sends the PIN twice, as PIN and confirmation, which are equal at
                // this point.
                regModel.setPin(firstPin);
                regModel.setPin_confirmation(confirmPin);
                presenter.registrationStep_3(regModel, "REGISTRATION_STEP_3", this);
            }

        } else {
            customToast(this, getString(R.string.pin_doesnt_matched));
        }
    }

    private void onBankServiceClick(View view) {
        Intent intent = new Intent(this, BankServiceAndRatesActivity.class);
        startActivity(intent);
    }

    private void onLocationClick(View view) {
        // The location screen opens only after both location permissions are granted; a denial
        // does nothing.
        checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void permissionGranted() {
                Intent intent = new Intent(PinActivity.this, BranchOrAtmLocationActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(int requestCode) {

            }
        });
    }

    private void onClearClick(View view) {
        binding.pinDigit1.setText("");
        binding.pinDigit2.setText("");
        binding.pinDigit3.setText("");
        binding.pinDigit4.setText("");
        binding.pinDigit5.setText("");
        binding.pinDigit6.setText("");
        // Focus returns to the first box so entry restarts from the first digit.
        binding.pinDigit1.requestFocus();
        binding.pinDigit2.setCursorVisible(true);
    }

    @Override
    public void onBackPressed() {
        // In the second pass, back restores the first pass's step, mode, label and button text and
        // empties the boxes, but firstPin stays set until the next Continue overwrites it.
        if (pinStep == 1) {
            pinStep = 0;
            pinMode = 1;
            binding.valueText.setText(R.string.transaction_enable);
            binding.nextButton.setText(R.string.conti);
            binding.pinDigit1.setText("");
            binding.pinDigit2.setText("");
            binding.pinDigit3.setText("");
            binding.pinDigit4.setText("");
            binding.pinDigit5.setText("");
            binding.pinDigit6.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void startLoading(String tag) {
        // Only the two requests this screen starts show the wait dialog; endLoading filters on the
        // same tags, so it hides only the dialog those tags opened.
        if(tag.equals("LOGIN_VERIFY_PIN") || tag.equals("REGISTRATION_STEP_3")) {
            initDialog(getString(R.string.wait_text), false);
        }
    }

    @Override
    public void endLoading(String tag) {
        if(tag.equals("LOGIN_VERIFY_PIN") || tag.equals("REGISTRATION_STEP_3")) {
            hideDialog();
        }
    }

    @Override
    public void loginVerifyPINValidationError(String fieldName, String errorMessage) {
        customToast(context4, errorMessage);
    }

    @Override
    public void loginVerifyPINSuccess(String successMessage) {
        goToHome();
    }

    @Override
    public void loginVerifyPINFail(int errorCode, String errorMessage) {
        customToast(context4, errorMessage);
    }

    @Override
    public void regStep_3_ValidationError(String fieldName, String errorMessage) {
        customToast(context4, errorMessage);
    }

    @Override
    public void regStep_3_Success(String successMessage) {
        // The mobile number is stored only after registration succeeds, just before leaving for
        // home.
        ShareInfo.getInstance().setMobileNumber(context4, regModel.getMobile_number());
        goToHome();
    }

    @Override
    public void regStep_3_Fail(int errorCode, String errorMessage) {
        customToast(context4, errorMessage);
    }
}
