/*
 * Concrete binding for a list screen with an included toolbar, a RecyclerView, a hint text and a
 * floating action button. mapBindings fills five slots: 0 is the root RelativeLayout, 1 the
 * toolbar include and 2 to 4 the views found by id. The private constructor passes these to the
 * base class in its parameter order. Dirty bit 0x1 marks a toolbar change and 0x2 this binding's
 * own invalidation, and executeBindings clears both and runs the toolbar's bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class PositivePayBinding4 extends RecyclerToolbarBaseBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // IncludedLayouts(5) matches the five slots. The toolbar include sits inside slot 0 and is
        // bound into slot 1.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.txtHint, 3);
        viewIdMap.put(R.id.fabAddPositivePay, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    public PositivePayBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private PositivePayBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, numbered 0, which onFieldChange routes to onToolbarChanged.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (ToolbarLayoutBinding) bindings[1]
            , (CustomTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must follow super(), which sets the toolbar field, so the toolbar is registered as a
        // child and rebinds with this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated directly rather than through a flag here. Its own pending
        // state is then reported through hasPendingBindings below.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included toolbar on the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
