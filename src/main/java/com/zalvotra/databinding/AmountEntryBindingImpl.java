/*
 * Binds a LinearLayout-rooted form that holds an included toolbar, two spinners, an edit field, a
 * text showing the amount in words and a request button. The static tables tell mapBindings which
 * slot of a seven-slot array each view lands in. The private constructor then casts those slots
 * into the superclass fields. No variables are bound, so the dirty flags track only invalidation
 * and toolbar changes. A rebind clears them and runs the toolbar's own pending bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class AmountEntryBindingImpl extends SpinnerFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside the root (slot 0), the include tagged "toolbar" fills slot 1 from
        // R.layout.toolbar. The 7 must equal the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Views found by resource id go to fixed slots 2–6, and the casts below read them back by
        // index. For example, R.id.amount lands in slot 4 and becomes the CustomEdittext argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerMonth, 2);
        sViewsWithIds.put(R.id.spinnerYear, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.amountInWords, 5);
        sViewsWithIds.put(R.id.requestBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AmountEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AmountEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, and onFieldChange treats its id 0 as the
        // toolbar. Arguments follow the superclass order, not slot order.
        super(bindingComponent, root, 1
                , (com.zalvotra.view.custom.CustomEdittext) bindings[4]
                , (com.zalvotra.view.custom.CustomTextView) bindings[5]
                , (com.zalvotra.view.custom.CustomTextView) bindings[6]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Spinner) bindings[3]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        // Makes the toolbar a child binding, so its rebind requests go through this binding's
        // frame callback.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one rebind refreshes both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because executeBindings is what drives the
        // toolbar's bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout. The value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar layout follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Field id 0 sets flag 0x1 and returns true, which makes the library
                        // request a rebind. Any other id returns false and changes nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no expression here depends on them.
            // Only the toolbar has bindings to run.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
