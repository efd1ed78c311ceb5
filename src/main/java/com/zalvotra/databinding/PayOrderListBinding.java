/*
 * Binds a list screen under a relative root, made of a recycler view, a hint text view, a floating
 * action button and the toolbar layout included as a nested binding. There are no variables. Each
 * step (invalidation, pending check, owner change and execution) first handles this binding's
 * dirty flags and then passes on to the toolbar binding, so the two stay in step.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class PayOrderListBinding extends FabListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include is inside the root at slot 0, tagged "toolbar" and stored in slot 1 from
        // R.layout.toolbar. Three ids use slots 2 to 4, five slots in all.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.txtHint, 3);
        VIEW_IDS.put(R.id.fabAddPayOrder, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x2 comes from invalidateAll and bit 0x1 from a toolbar change. The start value of -1
     * leaves all bits dirty.
     */
    private long mDirtyFlags = -1;

    public PayOrderListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PayOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the toolbar as local id 0.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as contained here, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Both bindings are invalidated before a single rebind request.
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
        // A pending toolbar makes this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true although nothing is stored, since the layout holds no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Toolbar field id 0 sets bit 0x1 and returns true to request a rebind; other ids
            // change nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
