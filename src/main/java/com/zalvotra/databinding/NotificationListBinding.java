/*
 * Binds a notification list screen: a root LinearLayout holding an included toolbar, a
 * RecyclerView and a hint text view, in 4 slots. The toolbar binding is the one observed field,
 * with dirty bit 0x1; invalidateAll sets 0x2. Invalidation, pending checks, lifecycle owner and
 * execution each act on this binding and then on the toolbar. The RecyclerView and the hint are
 * only handed to the parent here; nothing in this binding sets their content.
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

public class NotificationListBinding extends ListSectionBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Four slots: root (0), toolbar (1), recyclerView (2), hintNoNotification (3).
        includes = new IncludedLayouts(4);
        // The include sits directly in the root layout (slot 0), and its binding goes into slot 1.
        includes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.hintNoNotification, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public NotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the IncludedLayouts size, since the highest slot in use is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed field; the casts follow the parent's parameter order: hint (3), list (2),
        // toolbar (1).
        super(bindingComponent, root, 1
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar as child 0, so its change reports are routed into onFieldChange.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies above the toolbar's bit 0x1, so a full invalidation stays distinct from
            // a toolbar change.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Scheduling comes after both bindings are marked, so the pass it triggers sees both as
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work also makes this screen report pending work.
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
        // Forwards the owner so the included toolbar follows this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false.
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets the toolbar's bit and returns true to request a rebind; other field
                        // ids leave the flags untouched.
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
            // Flags are reset under the lock before the child executes, so new changes are not
            // lost.
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work in this pass.
        executeBindingsOn(toolbar);
    }
}
