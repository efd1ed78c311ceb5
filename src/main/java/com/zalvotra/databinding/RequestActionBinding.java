/*
 * Concrete binding for a request action screen with an included toolbar. mapBindings fills
 * thirteen slots, building the toolbar's own binding in slot 1 from the include, and the
 * constructor passes the views to SummaryBinding and links the toolbar to this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * toolbar as well, and a change reported for local field 0 sets dirty bit 0x1.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class RequestActionBinding extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Declares one include inside the root (index 0): the element tagged toolbar, built from
        // R.layout.toolbar, whose binding goes into slot 1; the array size 13 covers slots 0 to
        // 12.
        includedLayouts.setIncludes(
                0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.mobile, 3);
        viewsWithIds.put(R.id.amount, 4);
        viewsWithIds.put(R.id.status, 5);
        viewsWithIds.put(R.id.layout_action, 6);
        viewsWithIds.put(R.id.btnAccept, 7);
        viewsWithIds.put(R.id.txt_action, 8);
        viewsWithIds.put(R.id.divider, 9);
        viewsWithIds.put(R.id.btnCancel, 10);
        viewsWithIds.put(R.id.txt_cancel, 11);
        viewsWithIds.put(R.id.btnCallNow, 12);
    }

    public RequestActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    private RequestActionBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {

        // Passes 1 as the local field count, giving one observable slot, id 0, the one
        // onFieldChange handles.
        super(bindingComponent, view, 1
                , (CustomTextView) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (View) bindings[9]
                , (LinearLayout) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[11]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Comes before invalidateAll so that the toolbar's own rebind request made inside
        // invalidateAll is routed through this containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the 0x1 bit set by onViewModelChanged; assigning rather than
            // OR-ing drops any earlier bit, since everything is rebound anyway.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too: with this binding's flags at 0 but the toolbar
        // dirty, the result is still true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((ToolbarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(
            ToolbarLayoutBinding ViewModel,
            int fieldId) {
        // fieldId 0 is the data-binding id for a change to all properties; any other id is left
        // unhandled and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

}
