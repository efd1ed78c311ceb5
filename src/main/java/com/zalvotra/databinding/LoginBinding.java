/*
 * Holds eight views of a login layout as public final fields set once by a generated subclass
 * through the protected constructor: two edit texts and six text views.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Login form: mobile number, password with a show/hide toggle, login and register buttons, and the rate and branch-locator links.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final CustomTextView findAtmNBranches;
    public final CustomTextView interestRate;
    public final CustomTextView loginBtn;
    public final CustomEdittext mobile;
    /**
     * password is the edit text, while passwordText and passwordVisibility are separate text
     * views, so the entered password must be read from this field.
     */
    public final CustomEdittext password;
    public final CustomTextView passwordText;
    public final CustomTextView passwordVisibility;
    public final CustomTextView register;

    /**
     * Most parameters share the CustomTextView type, so the order must match the subclass's call;
     * a swap compiles but puts the wrong view in a field.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView findAtmNBranches, CustomTextView interestRate, CustomTextView loginBtn, CustomEdittext mobile, CustomEdittext password, CustomTextView passwordText, CustomTextView passwordVisibility, CustomTextView register) {
        super(bindingComponent, root, localFieldCount);
        this.findAtmNBranches = findAtmNBranches;
        this.interestRate = interestRate;
        this.loginBtn = loginBtn;
        this.mobile = mobile;
        this.password = password;
        this.passwordText = passwordText;
        this.passwordVisibility = passwordVisibility;
        this.register = register;
    }
}
