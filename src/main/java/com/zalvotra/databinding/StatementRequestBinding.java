/*
 * Connects an 18-slot view tree to the fields of RadioFormBinding2; the slots hold radio buttons
 * in a group, text fields, an edit field, a request button and an included toolbar layout. The
 * public constructor collects the slots with mapBindings, and the private constructor passes
 * seventeen of them, cast to their widget types, to the superclass before keeping the root in
 * mboundView0. None of these views is bound to a value, so the binding's work is keeping the
 * toolbar in step: invalidating it, checking it for pending work, giving it the lifecycle owner
 * and running its bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class StatementRequestBinding extends RadioFormBinding2 {

    /**
     * The toolbar include is attached to the root at slot 0 and fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 through 17, which with the root and the toolbar gives 18 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statementType, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.typeOnline, 4);
        sViewsWithIds.put(R.id.typeOffline, 5);
        sViewsWithIds.put(R.id.checkedBtnHelperText, 6);
        sViewsWithIds.put(R.id.statementTypeView, 7);
        sViewsWithIds.put(R.id.fromDateLayout, 8);
        sViewsWithIds.put(R.id.fromDate, 9);
        sViewsWithIds.put(R.id.toDateLayout, 10);
        sViewsWithIds.put(R.id.toDate, 11);
        sViewsWithIds.put(R.id.cardInfoLayout, 12);
        sViewsWithIds.put(R.id.cardInfo, 13);
        sViewsWithIds.put(R.id.accountList, 14);
        sViewsWithIds.put(R.id.cardInfoBottomView, 15);
        sViewsWithIds.put(R.id.email, 16);
        sViewsWithIds.put(R.id.requestBtn, 17);
    }

    public StatementRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 must equal the highest slot plus one, since the private constructor reads index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private StatementRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zalvotra.view.custom.CustomTextView) bindings[14]
                , (com.zalvotra.view.custom.CustomTextView) bindings[13]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (com.zalvotra.view.custom.CustomTextView) bindings[6]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[16]
                , (com.zalvotra.view.custom.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RadioGroup) bindings[3]
                , (com.zalvotra.view.custom.CustomTextView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2; the toolbar is invalidated separately because its dirty state lives
            // in its own binding.
            mDirtyFlags = 2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observed data follows this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 exists; any other id reports no change.
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                // A whole-object toolbar change sets 0x1 and returns true; other field ids leave
                // the flags as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before running the toolbar means a change during that pass leaves a new bit
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
