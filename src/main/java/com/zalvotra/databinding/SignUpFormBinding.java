/*
 * Binds the sign-up form layout to RegistrationFormBinding. The public constructor has mapBindings
 * fill an eighteen-slot array from the inflated tree: slot 0 is the root LinearLayout, and slots 1
 * to 17 are the name, mobile, password, email, date of birth, checkbox, button and other views
 * named in viewIdMap. The private constructor casts each slot and passes it in the base class's
 * parameter order, then tags the root and sets one dirty flag. executeBindings clears that flag,
 * as the layout binds no variables.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotra.R;

public class SignUpFormBinding extends RegistrationFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each number is an index into the mapped array. The super call below picks slots by these
        // numbers, so changing one means changing both.
        viewIdMap.put(R.id.fullName, 1);
        viewIdMap.put(R.id.mobile, 2);
        viewIdMap.put(R.id.password, 3);
        viewIdMap.put(R.id.passwordVisibility, 4);
        viewIdMap.put(R.id.infoIcon, 5);
        viewIdMap.put(R.id.passwordInformation, 6);
        viewIdMap.put(R.id.confirmPassword, 7);
        viewIdMap.put(R.id.passwordVisibility1, 8);
        viewIdMap.put(R.id.email, 9);
        viewIdMap.put(R.id.nid, 10);
        viewIdMap.put(R.id.dobLayout, 11);
        viewIdMap.put(R.id.dob, 12);
        viewIdMap.put(R.id.checkbox, 13);
        viewIdMap.put(R.id.signUpBtn, 14);
        viewIdMap.put(R.id.alreadyLogin, 15);
        viewIdMap.put(R.id.interestRate, 16);
        viewIdMap.put(R.id.findAtmNBranches, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public SignUpFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 counts the root plus the seventeen mapped ids, and the largest slot, 17, must stay
        // below it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, bindingIncludes, viewIdMap));
    }
    private SignUpFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical id order, not slot order: slot 15 (alreadyLogin) comes
        // first, then 13 (checkbox), then 7 (confirmPassword), and so on down to 14 (signUpBtn).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[7]
            , (com.zalvotra.view.custom.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[9]
            , (com.zalvotra.view.custom.CustomTextView) bindings[17]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvotra.view.custom.CustomTextView) bindings[16]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[2]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[10]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[3]
            , (com.zalvotra.view.custom.CustomTextView) bindings[6]
            , (com.zalvotra.view.custom.CustomTextView) bindings[4]
            , (com.zalvotra.view.custom.CustomTextView) bindings[8]
            , (com.zalvotra.view.custom.CustomTextView) bindings[14]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true and the value is not kept, since this binding
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
