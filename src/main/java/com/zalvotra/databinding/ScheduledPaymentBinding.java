/*
 * Binds a form layout with an included toolbar, an amount edit text, text views, a date layout and
 * a spinner, using an 8-slot array filled by mapBindings. The private constructor casts the slots
 * into the order the superclass expects. No variables are bound, so dirtyFlags records only a full
 * refresh (value 2) and toolbar changes (value 1). The toolbar is a contained binding whose
 * invalidation, pending state, execution and lifecycle owner follow this binding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class ScheduledPaymentBinding extends FdrAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 holds the toolbar include, which is bound into slot 1 from
        // R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.amountInWords, 3);
        // The six ids take slots 2 to 7. For example, R.id.mainSpinner goes to slot 4, which is
        // cast to Spinner and passed as the sixth view argument.
        sViewsWithIds.put(R.id.mainSpinner, 4);
        sViewsWithIds.put(R.id.effectiveDateLayout, 5);
        sViewsWithIds.put(R.id.effectiveDate, 6);
        sViewsWithIds.put(R.id.btnRequest, 7);
    }

    public ScheduledPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root, toolbar and the six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScheduledPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, is reserved for the toolbar.
        super(bindingComponent, root, 1
                , (CustomEdittext) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (Spinner) bindings[4]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the -1 start value with the refresh bit and schedules the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Object, int fieldId) {
        // Field id 0 ORs in bit value 1 and returns true to request a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits, and the toolbar's pass is then the only work left.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A toolbar change after this call makes the flags 3, and execution brings them back
            // to 0.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is handled.
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the toolbar so its observers follow this lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
