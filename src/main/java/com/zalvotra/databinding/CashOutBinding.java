/*
 * Binds a screen whose FrameLayout root holds two LinearLayouts, one containing an included
 * toolbar and the other an included scanner layout, plus twenty id-mapped views. The constructor
 * resolves all 25 slots with mapBindings, passes 22 of them to the superclass in its fixed
 * parameter order, and keeps the root and the two inner layouts itself. It holds no variables; its
 * dirty bitmask only tracks changes from the two included bindings (0x1 toolbar, 0x2 the
 * RowHeaderBinding) and full invalidation (0x4). Invalidation, pending checks, lifecycle and
 * execution are all passed on to both included bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;
import com.zalvotra.R;

public class CashOutBinding extends SendMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 the root, 1 and 2 the tagged inner layouts, 3 and 4 the included
        // bindings, 5 to 24 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The toolbar include lives inside slot 1's layout and its binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.zalvotra.R.layout.toolbar});
        // The scanner include lives inside slot 2's layout; its binding at slot 4 reaches the
        // superclass cast as a RowHeaderBinding.
        sIncludes.setIncludes(2, 
            new String[] {"qr_scanner_layout"},
            new int[] {4},
            new int[] {R.layout.qr_scanner_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot; for example amount goes to slot 14, which the
        // constructor casts to CustomEdittext and passes as the second view argument.
        sViewsWithIds.put(com.zalvotra.R.id.scanQrCodeBtn, 5);
        sViewsWithIds.put(com.zalvotra.R.id.txtQR, 6);
        sViewsWithIds.put(com.zalvotra.R.id.mainLayout, 7);
        sViewsWithIds.put(com.zalvotra.R.id.accountText, 8);
        sViewsWithIds.put(com.zalvotra.R.id.transferFromLayout, 9);
        sViewsWithIds.put(com.zalvotra.R.id.transferFromAccInfo, 10);
        sViewsWithIds.put(com.zalvotra.R.id.branchName, 11);
        sViewsWithIds.put(com.zalvotra.R.id.routingNumber, 12);
        sViewsWithIds.put(com.zalvotra.R.id.branchCode, 13);
        sViewsWithIds.put(com.zalvotra.R.id.amount, 14);
        sViewsWithIds.put(com.zalvotra.R.id.amountInWords, 15);
        sViewsWithIds.put(com.zalvotra.R.id.availableBalance, 16);
        sViewsWithIds.put(com.zalvotra.R.id.cashOutButton, 17);
        sViewsWithIds.put(com.zalvotra.R.id.lastTransactionLayout, 18);
        sViewsWithIds.put(com.zalvotra.R.id.lastTransactionText, 19);
        sViewsWithIds.put(com.zalvotra.R.id.progressbar, 20);
        sViewsWithIds.put(com.zalvotra.R.id.noDataText, 21);
        sViewsWithIds.put(com.zalvotra.R.id.latestTransactionRecycler, 22);
        sViewsWithIds.put(com.zalvotra.R.id.qrLayout, 23);
        sViewsWithIds.put(com.zalvotra.R.id.crossBtn, 24);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout qrLayout;
    @NonNull
    private final android.widget.LinearLayout transferLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public CashOutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CashOutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Arguments follow the superclass constructor's parameter order, not slot numbers, so each
        // cast must match the type that parameter expects or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
                , (com.zalvotra.view.custom.CustomTextView) bindings[8]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[14]
                , (com.zalvotra.view.custom.CustomTextView) bindings[15]
                , (com.zalvotra.view.custom.CustomTextView) bindings[16]
                , (com.zalvotra.view.custom.CustomTextView) bindings[13]
                , (com.zalvotra.view.custom.CustomTextView) bindings[11]
                , (com.zalvotra.view.custom.CustomTextView) bindings[17]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[18]
                , (com.zalvotra.view.custom.CustomTextView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.LinearLayout) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[21]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (com.zalvotra.databinding.RowHeaderBinding) bindings[4]
                , (com.zalvotra.view.custom.CustomTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[3]
                , (com.zalvotra.view.custom.CustomTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.zalvotra.view.custom.CustomTextView) bindings[6]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves them untagged for
        // other uses.
        this.rootLayout.setTag(null);
        this.qrLayout = (android.widget.LinearLayout) bindings[1];
        this.qrLayout.setTag(null);
        this.transferLayout = (android.widget.LinearLayout) bindings[2];
        this.transferLayout.setTag(null);
        // Registers this binding as the container of each include, so rebind requests from the
        // includes are driven from here.
        setContainedBinding(this.bankInclude);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping any earlier bits; 0x4 alone is enough to make
                // hasPendingBindings return true.
                dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        bankInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the includes are then asked outside it, so a true
        // result can come from any of the three.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (bankInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        bankInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the superclass to schedule a rebind; ids other than 0 and 1 return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAccountInfo((com.zalvotra.databinding.RowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change of the toolbar binding counts; specific property ids fall
        // through to false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfo(com.zalvotra.databinding.RowHeaderBinding RowHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before rebinding the includes, the toolbar first and then
            // bankInclude, so a change arriving during the pass sets a fresh bit.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(bankInclude);
    }
}
