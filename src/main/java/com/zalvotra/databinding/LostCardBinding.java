/*
 * Binds a form layout that includes the toolbar layout as a nested binding. Alongside it are a
 * radio group with two radio buttons, an edit text, text views and linear layouts. The toolbar
 * binding is kept in step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it after handling this binding's own dirty flags. No variables
 * are bound, so executing only clears the flags and flushes the toolbar's pending bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class LostCardBinding extends RadioFormBinding {

    /**
     * Sized to the eleven slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // One include sits inside the root at slot 0: the view tagged "toolbar", from
        // R.layout.toolbar, goes in slot 1. Nine ids then fill slots 2 to 10.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        VIEW_IDS.put(R.id.cardInfoLayout, 2);
        VIEW_IDS.put(R.id.cardInfo, 3);
        VIEW_IDS.put(R.id.mainLayout, 4);
        VIEW_IDS.put(R.id.typeLost, 5);
        VIEW_IDS.put(R.id.typeStolen, 6);
        VIEW_IDS.put(R.id.datePickerLayout, 7);
        VIEW_IDS.put(R.id.lostDate, 8);
        VIEW_IDS.put(R.id.lostCardBrief, 9);
        VIEW_IDS.put(R.id.requestBtn, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported by the toolbar and bit 0x2 a full invalidation. Starting at
     * -1 keeps the binding pending until the first execution.
     */
    private long mDirtyFlags = -1;

    public LostCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private LostCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the toolbar, at local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (CustomEdittext) bindings[9]
                , (CustomTextView) bindings[8]
                , (RadioGroup) bindings[4]
                , (CustomTextView) bindings[10]
                , (ToolbarLayoutBinding) bindings[1]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the toolbar too, so both refresh on the rebind that follows.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the toolbar still counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so the same owner is passed on to it explicitly.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the toolbar as changed through bit 0x1 and returns true, so a
            // rebind is scheduled. Other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags first, then runs the toolbar's pending bindings at once rather than
        // waiting for a later frame.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
