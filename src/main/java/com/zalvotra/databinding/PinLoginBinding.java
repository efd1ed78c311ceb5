/*
 * Binds a PIN login form of six input boxes, five text views and a root layout, with no included
 * layouts and no observed fields. The constructor maps twelve slots, passes slots 1 to 11 to the
 * base class, clears the root's tag and invalidates. The dirty-flag word uses a single bit, 0x1,
 * which invalidateAll sets and executeBindings clears without evaluating anything else.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class PinLoginBinding extends AbstractEditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is the root, and the views take slots 1 to 11 in the order they are put here.
     */
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.firstText, 1);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin1, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin2, 3);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin3, 4);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin4, 5);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin5, 6);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.pin6, 7);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.clearBtn, 8);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.loginBtn, 9);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.interestRate, 10);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.findAtmNBranches, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll stores 0x1.
     */
    private long dirtyFlags = -1L;

    public PinLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_INDEX));
    }

    private PinLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the base constructor's order: the five text views
        // first, from slots 8, 11, 1, 10 and 9, then the six PIN boxes from slots 2 to 7.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[9],
                (CustomEdittext) bindings[2],
                (CustomEdittext) bindings[3],
                (CustomEdittext) bindings[4],
                (CustomEdittext) bindings[5],
                (CustomEdittext) bindings[6],
                (CustomEdittext) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit requests a full rebind; requestRebind then schedules executeBindings.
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
        // No observables are registered, so no field change ever leads to a rebind.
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
            // A rebind only clears the flags, after which hasPendingBindings returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
