/*
 * Binds a form screen whose root LinearLayout contains an included toolbar layout and nine views
 * found by id, filling one 11-slot bindings array. The toolbar's binding is the one observed
 * field. A change reported by it sets bit 0x1 through onFieldChange, while invalidateAll sets bit
 * 0x2 and also invalidates the toolbar. executeBindings clears the flags and then runs the
 * toolbar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the toolbar, so the parent and the child stay in step.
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

public class CardRequestBinding extends FormBinding2 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Sized to the same 11 slots that the constructor passes to mapBindings.
        includes = new IncludedLayouts(11);
        // Slot 0, the root layout, holds the include tagged "toolbar". Its binding goes into slot
        // 1 and is inflated from R.layout.toolbar, which is why viewIds starts at slot 2.
        includes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardInfoLayout, 2);
        viewIds.put(R.id.cardInfo, 3);
        viewIds.put(R.id.productName, 4);
        viewIds.put(R.id.merchantName, 5);
        viewIds.put(R.id.amount, 6);
        viewIds.put(R.id.expiryDateLayout, 7);
        viewIds.put(R.id.expiryDate, 8);
        viewIds.put(R.id.spinnerMonth, 9);
        viewIds.put(R.id.requestBtn, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public CardRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, toolbar binding at 1, and the nine id'd views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CardRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed field, the toolbar, so it gets local field id 0 and dirty bit 0x1. The view
        // casts follow the parent's parameter order rather than slot order; for example, slot 6
        // (amount) is passed first.
        super(bindingComponent, root, 1
            , (com.zalvotra.view.custom.CustomEdittext) bindings[6]
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvotra.view.custom.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[5]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[4]
            , (com.zalvotra.view.custom.CustomTextView) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its change events reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the toolbar's 0x1, so it means "everything" without
            // colliding with the child's bit.
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also redraws the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout is driven by the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor; any other id is not
                // observed here and returns false.
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 tells the framework a rebind is needed;
                        // other field ids return false and change nothing.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its pass consists of running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
