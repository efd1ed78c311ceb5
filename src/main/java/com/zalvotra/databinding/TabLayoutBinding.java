/*
 * Binds a tabbed screen: a RelativeLayout root that includes the shared toolbar layout and holds a
 * TabLayout and a ViewPager. mapBindings fills four slots: the root at 0, the toolbar binding at
 * 1, the tab strip at 2 and the pager at 3. The toolbar, as the single observed local field, is
 * kept in step for dirty tracking, invalidation, lifecycle owner and rebinding.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvotra.R;

public class TabLayoutBinding extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
        , (TabLayout) bindings[2]
        , (ToolbarLayoutBinding) bindings[1]
        , (ViewPager) bindings[3]
        );
        // Registers this binding as the toolbar's parent. It reads the toolbar field, so it must
        // follow the superclass constructor call.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The toolbar's state is checked afterwards without
        // holding it, so either side being dirty makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets 0x2; a later toolbar change ORs in 0x1, giving 0x3, and
            // executeBindings resets both to 0.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // After the flags are cleared, the toolbar's own pending bindings are run, so both layouts
        // are current when this returns.
        executeBindingsOn(toolbar);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager, 3);
    }
}
