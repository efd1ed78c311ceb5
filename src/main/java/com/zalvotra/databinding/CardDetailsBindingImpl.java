/*
 * Binds a card-details form below an included toolbar. The form holds an edit field, two text
 * views each wrapped in its own LinearLayout, two spinners, a second edit field and a request
 * button. mapBindings fills an eleven-slot array from the static include and id tables. The
 * private constructor hands those slots to the superclass in the superclass's argument order,
 * which differs from slot order. The only state is the dirty-flag word: invalidation marks it, and
 * a rebind clears it and runs the toolbar's pending bindings.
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

public class CardDetailsBindingImpl extends TransferFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the toolbar include at 1, and the nine id-mapped views at
        // 2–10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Slot numbers must agree with the casts below. For example, R.id.dob is slot 8 and is
        // passed second as a CustomTextView, while its wrapper R.id.dobLayout is slot 7 and is
        // passed third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumber, 2);
        sViewsWithIds.put(R.id.expiryDateLayout, 3);
        sViewsWithIds.put(R.id.expiryDate, 4);
        sViewsWithIds.put(R.id.spinnerMonth, 5);
        sViewsWithIds.put(R.id.spinnerYear, 6);
        sViewsWithIds.put(R.id.dobLayout, 7);
        sViewsWithIds.put(R.id.dob, 8);
        sViewsWithIds.put(R.id.mother_name, 9);
        sViewsWithIds.put(R.id.requestBtn, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved, and onFieldChange maps its id 0 to the toolbar.
        // Swapping two same-typed arguments here would still compile but would bind the wrong
        // view.
        super(bindingComponent, root, 1
                , (com.zalvotra.view.custom.CustomEdittext) bindings[2]
                , (com.zalvotra.view.custom.CustomTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[9]
                , (com.zalvotra.view.custom.CustomTextView) bindings[10]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's lookup tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Links the toolbar as a child so its rebind requests route through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. The toolbar is invalidated next, so both layouts
            // rebind together.
            mDirtyFlags = 0x2L;
        }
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
        // The toolbar's pending bindings count as pending here, since executeBindings runs them.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without using the value, because this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observation on the same lifecycle as this binding.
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
                        // Only field id 0 marks the toolbar bit. Other ids return false, so no
                        // rebind is requested.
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
            // Flags are reset without being inspected, because the only work is delegated to the
            // toolbar binding.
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
