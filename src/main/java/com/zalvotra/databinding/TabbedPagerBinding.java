/*
 * Binds a tabbed screen with a TabLayout, a ViewPager and an included toolbar inside a
 * RelativeLayout root. The constructor maps four slots, hands them to the base class, makes this
 * binding the toolbar's container and invalidates everything. The dirty-flag word uses 0x1 for a
 * toolbar change and 0x2 for a full invalidation. hasPendingBindings reads it and then asks the
 * toolbar, and executeBindings clears it before running the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvotra.BR;

@SuppressWarnings("unchecked")
public class TabbedPagerBinding extends AbstractTabbedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        // The toolbar is included under the root at slot 0, and its binding fills slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"}, new int[]{1},
                new int[]{com.zalvotra.R.layout.toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.tabLayout, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.viewPager, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Every bit stays set until the constructor's invalidateAll stores 0x2.
     */
    private long dirtyFlags = -1L;

    public TabbedPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_INDEX));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. Arguments follow the base constructor's order: tabs from
        // slot 2, then the toolbar binding from slot 1, then the pager from slot 3.
        super(bindingComponent, root, 1,
                (TabLayout) bindings[2],
                (ToolbarLayoutBinding) bindings[1],
                (ViewPager) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so toolbar rebinds run from here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending toolbar bit; the toolbar is invalidated on its own just below.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear; a pending toolbar still makes the
        // result true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object toolbar change sets 0x1 and returns true so a rebind follows;
            // other field ids return false.
            case BR._all: {
                synchronized (this) {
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
        // The toolbar observes with the same lifecycle owner as this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar executes, so a change raised during that run sets a fresh
            // bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
