/*
 * Binds a plain layout of six views found by id, with no included layouts and no observed fields.
 * mapBindings fills a 7-slot array and the private constructor casts those slots for the
 * superclass. dirtyFlags uses a single bit: invalidateAll sets it to 1 and executeBindings clears
 * it, with no view updates in between.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class OtpLoginBinding extends EditTextFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // This layout has no include tags, so no included-layout table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.resend, 2);
        sViewsWithIds.put(R.id.loginBtn, 3);
        sViewsWithIds.put(R.id.timerText, 4);
        sViewsWithIds.put(R.id.interestRate, 5);
        // The ids take slots 1 to 6; slot 0 is left for the root.
        sViewsWithIds.put(R.id.findAtmNBranches, 6);
    }

    public OtpLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed: the root plus the six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtpLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing is observed and no change can ever reach onFieldChange.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomEdittext) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its -1 start value to the single defined bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, because no view here depends on an expression.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because there are no local fields that could change.
        return false;
    }

}
