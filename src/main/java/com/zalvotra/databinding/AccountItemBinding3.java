/*
 * Binds an account-summary row whose layout has no included layouts and no observed fields. The
 * public constructor maps the view tree into a seven-slot array. The private constructor passes
 * slots 1 to 6 to the base class, keeps slot 0 as the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class AccountItemBinding3 extends AbstractAccountSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * indexed views start at 1.
     */
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.mainLayout, 1);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.accountHolderName, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.accountNumber, 3);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.availableBalance, 4);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.isChecked, 5);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.bottomSeparator, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1L;

    public AccountItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_INDEX));
    }

    private AccountItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never handed an observable. Arguments follow the
        // base constructor's order, not slot order; for example slot 5 is passed as the ImageView
        // argument.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (View) bindings[6],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag from the root once it has been mapped; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

}
