/*
 * Wires a money transfer layout to TransferFormBinding2's fields, including two included layouts:
 * a toolbar at the top and a scanner layout inside the scanner container. The static tables tell
 * mapBindings where each include and each id lands in an 18-slot array, and the constructor casts
 * the slots in the superclass's parameter order. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner all forward to both included bindings, keeping them in
 * step with this one. No variables are bound; dirty bits 0x1 and 0x2 record changes reported on
 * the two field slots, and 0x4 records a full invalidate.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds the send or request money form: contact pickers, mobile and amount, note, recent transactions and the QR scanner include.
 */
public class LoadMoneyBinding2 extends TransferFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // 18 slots: the root, two includes and fifteen ids numbered 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Root slot 0 includes the toolbar layout, whose binding goes in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Slot 3, the scanner container found by id below, includes the scanner layout, and its
        // binding goes in slot 2; that is why the id table starts at 3.
        sIncludes.setIncludes(3, new String[]{"qr_scanner_layout"}, new int[]{2}, new int[]{R.layout.qr_scanner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scannerLayout, 3);
        sViewsWithIds.put(R.id.contactPicker, 4);
        sViewsWithIds.put(R.id.qrPicker, 5);
        sViewsWithIds.put(R.id.mobileNumber, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.amountInWords, 8);
        sViewsWithIds.put(R.id.availableBalance, 9);
        sViewsWithIds.put(R.id.lastTransactionText, 10);
        sViewsWithIds.put(R.id.narration, 11);
        sViewsWithIds.put(R.id.sendBtn, 12);
        sViewsWithIds.put(R.id.lastTransactionLayout, 13);
        sViewsWithIds.put(R.id.latestTransactionRecycler, 14);
        sViewsWithIds.put(R.id.noDataText, 15);
        sViewsWithIds.put(R.id.progressbar, 16);
        sViewsWithIds.put(R.id.recentPicker, 17);
    }

    public LoadMoneyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LoadMoneyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives onFieldChange slots 0 and 1, and the casts follow the
        // superclass parameters rather than slot numbers: slot 2 goes in as the RowHeaderBinding
        // include and slot 1 as the toolbar.
        super(bindingComponent, root, 2
                , (CustomEdittext) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[10]
                , (RecyclerView) bindings[14]
                , (CustomTextView) bindings[12]
                , (CustomEdittext) bindings[6]
                , (CustomEdittext) bindings[11]
                , (CustomTextView) bindings[15]
                , (ProgressBar) bindings[16]
                , (LinearLayout) bindings[13]
                , (RowHeaderBinding) bindings[2]
                , (ImageView) bindings[17]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both included bindings as contained by this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, above the two field-slot bits 0x1 and 0x2.
            this.dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        // Both includes are invalidated as well, so one call refreshes the whole screen.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either include has pending work, stopping at the first
        // one that does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 raises 0x1 and slot 1 raises 0x2, each only for field id 0, so changes on
            // both slots leave 0x3; other ids and slots return false.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the same lock as onFieldChange, so a bit raised after this
            // point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the scanner include's, within this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
}
