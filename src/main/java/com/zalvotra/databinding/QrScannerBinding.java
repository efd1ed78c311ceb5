/*
 * Binds a screen made only of two included layouts inside a root LinearLayout: a toolbar in slot 1
 * and a QR scanner layout in slot 2, with no id-mapped views. Both child bindings are observed
 * fields: toolbar is local field 0 with dirty bit 0x1, and qrScannerLayout is local field 1 with
 * bit 0x2. invalidateAll sets 0x4 and invalidates both children. executeBindings clears the flags
 * and runs the toolbar, then the scanner layout. The pending check and lifecycle owner are passed
 * on to both children.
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

public class QrScannerBinding extends HeaderFooterBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Three slots: the root (0) and the two includes (1 and 2).
        includes = new IncludedLayouts(3);
        // Both includes sit in the root (slot 0). Tags, slot numbers and layouts line up by
        // position: "toolbar" uses slot 1 with R.layout.toolbar, and "qr_scanner_layout" uses slot
        // 2 with R.layout.qr_scanner_layout.
        includes.setIncludes(0,
            new String[] {"toolbar", "qr_scanner_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.qr_scanner_layout});
        // No view in this layout is found by id; everything beyond the root comes from the
        // includes.
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public QrScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the IncludedLayouts size; a third include would need both values
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Two observed fields, the two included bindings. Their order here is slot 2 before slot
        // 1, as the parent's parameter list requires.
        super(bindingComponent, root, 2
            , (com.zalvotra.databinding.RowHeaderBinding) bindings[2]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each child is registered so that its changes return through onFieldChange under its own
        // local field id.
        setContainedBinding(qrScannerLayout);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The two children use 0x1 and 0x2, so 0x4 is the next free bit and means
            // "everything".
            dirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds all
        // three bindings dirty.
        toolbar.invalidateAll();
        qrScannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then the toolbar, then the scanner layout; the first one
            // with pending work ends the check with true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (qrScannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included layouts receive the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        qrScannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the observed-field numbering: 0 is the toolbar and 1 is the
            // scanner layout; any other id returns false.
            case 0 :
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onQrScannerLayoutChanged((com.zalvotra.databinding.RowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Marks the toolbar's bit only, leaving the scanner layout's bit as it
                        // was.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onQrScannerLayoutChanged(com.zalvotra.databinding.RowHeaderBinding QrScannerLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Marks the scanner layout's bit; for instance, after both children report
                        // a whole-object change, dirtyFlags becomes 0x3.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are reset under the lock before the children run, so changes made during
            // the pass set fresh bits.
            this.dirtyFlags = 0;
        }
        // Children run in a fixed order, toolbar first and then the scanner layout; this binding
        // has no expressions of its own.
        executeBindingsOn(toolbar);
        executeBindingsOn(qrScannerLayout);
    }
}
