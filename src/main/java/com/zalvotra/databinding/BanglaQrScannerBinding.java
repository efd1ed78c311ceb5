/*
 * Wraps a coordinator-layout screen whose tree includes a scanner layout. mapBindings fills three
 * slots: the root, the bqReferenceLayout view and the included scanner binding, and the
 * constructor hands slots 1 and 2 to the superclass. The included binding is registered as the one
 * observed local field. Its changes, pending state, invalidation, lifecycle owner and rebinding
 * are all forwarded from this binding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class BanglaQrScannerBinding extends com.zalvotra.databinding.ContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    private final CoordinatorLayout coordinatorLayout;

    public BanglaQrScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private BanglaQrScannerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 is turned into its own binding through ProceedRechargeBinding.bind only if
        // mapBindings found that view; otherwise null is passed. The 1 is the local field count,
        // which reserves field id 0 for the included scanner binding.
        super(bindingComponent, root, 1
        , bindings[1] != null ? ProceedRechargeBinding.bind((View) bindings[1]) : null
        , (ScannerBaseBinding) bindings[2]
        );
        // Links the included scanner binding to this parent binding so that its rebinds run
        // through this one.
        setContainedBinding(this.scannerLayout);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1, which onIncludedChanged
            // sets. For example, a full invalidation followed by a scanner change leaves 0x3 until
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        scannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((ScannerBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags untouched and
     * returns false.
     */
    private boolean onIncludedChanged(ScannerBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(scannerLayout);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"bangla_qr_scanner_layout"},
            new int[] {2},
            new int[] {R.layout.bangla_qr_scanner_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bqReferenceLayout, 1);
    }
}
