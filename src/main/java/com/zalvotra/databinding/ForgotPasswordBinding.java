/*
 * Exposes the views of a two-part reset layout as public final fields set once by the protected
 * constructor. A generated subclass calls that constructor with views it cast from the inflated
 * layout. The two LinearLayout containers group the parts, and the rest are four edit texts, seven
 * text views and one more container. Nothing here is bound or observed, so screen code does all
 * the reading and writing through these fields.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Forgot-password form in two steps: account, mobile and date of birth, then OTP and the new password.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final CustomEdittext accountNumber;
    public final LinearLayout alreadyLogin;
    public final CustomTextView bankingCalculator;
    public final CustomTextView changePassword;
    public final CustomEdittext confirmPassword;
    public final CustomTextView currencyRate;
    /**
     * dob is a CustomTextView, not an edit text, so its value is set in code rather than typed by
     * the user.
     */
    public final CustomTextView dob;
    public final CustomTextView findAtmNBranches;
    public final CustomTextView forgotPassword;
    public final CustomTextView interestRate;
    public final CustomEdittext mobileNumber;
    /**
     * otpCode and the two password fields are the edit texts read in the second part, alongside
     * accountNumber and mobileNumber from the first.
     */
    public final CustomEdittext otpCode;
    public final CustomEdittext password;
    public final LinearLayout registrationStep1;
    public final LinearLayout registrationStep2;

    /**
     * The parameter order must match the subclass's call, because most parameters share a type and
     * a swap would still compile but put the wrong view in a field.
     */
    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, CustomEdittext accountNumber, LinearLayout alreadyLogin, CustomTextView bankingCalculator, CustomTextView changePassword, CustomEdittext confirmPassword, CustomTextView currencyRate, CustomTextView dob, CustomTextView findAtmNBranches, CustomTextView forgotPassword, CustomTextView interestRate, CustomEdittext mobileNumber, CustomEdittext otpCode, CustomEdittext password, LinearLayout registrationStep1, LinearLayout registrationStep2) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumber = accountNumber;
        this.alreadyLogin = alreadyLogin;
        this.bankingCalculator = bankingCalculator;
        this.changePassword = changePassword;
        this.confirmPassword = confirmPassword;
        this.currencyRate = currencyRate;
        this.dob = dob;
        this.findAtmNBranches = findAtmNBranches;
        this.forgotPassword = forgotPassword;
        this.interestRate = interestRate;
        this.mobileNumber = mobileNumber;
        this.otpCode = otpCode;
        this.password = password;
        this.registrationStep1 = registrationStep1;
        this.registrationStep2 = registrationStep2;
    }
}
