/*
 * Binds a status-toggle screen: a root LinearLayout with an included toolbar in slot 1, plus an
 * amount field, its words text, a status text and a SwitchCompat in slots 2 to 5. The toolbar
 * binding is the only observed field, with dirty bit 0x1; invalidateAll sets 0x2. Invalidation,
 * pending checks, lifecycle owner and execution are passed on to the toolbar. The switch and text
 * views are only handed to the parent; this binding sets no values on them.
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

public class SwitchStatusBinding extends SwitchRowBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // 6 slots, the same count passed to mapBindings.
        includes = new IncludedLayouts(6);
        // The include lies directly in the root layout (slot 0), and the toolbar binding goes into
        // slot 1.
        includes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amount, 2);
        viewIds.put(R.id.amountInWords, 3);
        viewIds.put(R.id.txtStatus, 4);
        viewIds.put(R.id.switchStatus, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public SwitchStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the toolbar binding and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private SwitchStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed field. The casts follow the parent's parameter order: amount (2),
        // amountInWords (3), the switch (5), the toolbar (1), then txtStatus (4).
        super(bindingComponent, root, 1
            , (com.zalvotra.view.custom.CustomEdittext) bindings[2]
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalvotra.view.custom.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is one bit above the toolbar's 0x1, so a full invalidation differs from a
            // toolbar change.
            dirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so the next pass rebinds the toolbar as well.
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
        // Pending work in the toolbar also counts as pending for this screen.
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
        // The included toolbar gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; other ids return false.
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit; the true result tells the framework to schedule a
                        // rebind.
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
            // Cleared before the child runs, so a change made during the pass stays recorded.
            this.dirtyFlags = 0;
        }
        // The toolbar's bindings are the only work in this pass.
        executeBindingsOn(toolbar);
    }
}
