/*
 * Binds a list screen: a RelativeLayout root that includes the toolbar, a RecyclerView, a hint
 * text view and a floating action button, all passed to FabListBinding4. No variables exist. The
 * dirty bits record a toolbar change (bit 1) or a full invalidation (bit 2), and each invalidate,
 * pending check, lifecycle and execute step is forwarded to the toolbar, so the parent and its one
 * child are refreshed in the same pass.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class EmiFormBinding extends FabListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared on slot 0, the root RelativeLayout itself, so the toolbar is a
        // direct child of the root. Its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.txtHint, 3);
        sViewsWithIds.put(R.id.fabAddEMIForm, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bit 1 means the toolbar reported a change and bit 2 means invalidateAll ran. The initial -1
     * is replaced in the constructor.
     */
    private long dirtyBits = -1L;

    public EmiFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private EmiFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order: the FAB (slot 4), the list (2), the
        // toolbar binding (1), then the hint (3). The 1 matches local field 0 in onFieldChange.
        super(
                bindingComponent,
                view,
                1,
                (FloatingActionButton) bindings[4],
                (RecyclerView) bindings[2],
                (ToolbarLayoutBinding) bindings[1],
                (CustomTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass finds both
        // bindings dirty.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Either this binding or the toolbar having pending work is enough to report true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id returns true with no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar. Any other id is ignored.
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks bit 1 and returns true. Other field ids return false.
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits without reading them, then runs the toolbar's pending bindings.
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
