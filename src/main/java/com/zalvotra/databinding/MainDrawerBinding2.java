/*
 * Binds the main navigation drawer. The DrawerLayout root, a content layout, a header area, an
 * image, a title text and the NavigationView are passed to MainDrawerBinding. The NavigationView
 * holds an included layout whose binding, an AccountHeaderBinding, is the one child. No variables
 * exist. The dirty bits record a child change (bit 1) or a full invalidation (bit 2), and each
 * invalidate, pending check, lifecycle and execute step is forwarded to the child.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class MainDrawerBinding2 extends MainDrawerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is declared on slot 1, the NavigationView, and its root takes slot 2,
        // inflated from R.layout.layout_drawer. After mapping, slot 2 holds the
        // AccountHeaderBinding that the constructor casts.
        sIncludes.setIncludes(1, new String[]{"layout_drawer"}, new int[]{2}, new int[]{R.layout.layout_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.toHeaderArea, 4);
        sViewsWithIds.put(R.id.navigationController, 5);
        sViewsWithIds.put(R.id.sbacTitle, 6);
    }

    /**
     * Bit 1 is set when the included binding reports field 0, and bit 2 by invalidateAll.
     */
    private long dirtyBits = -1L;

    public MainDrawerBinding2(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 5, an
        // ImageView, comes before the include in slot 2. The 1 matches the one local field id, 0.
        super(
                bindingComponent,
                view,
                1,
                (DrawerLayout) bindings[0],
                (LinearLayout) bindings[3],
                (NavigationView) bindings[1],
                (ImageView) bindings[5],
                (AccountHeaderBinding) bindings[2],
                (CustomTextView) bindings[6],
                (LinearLayout) bindings[4]);
        // Slots 0 and 1 are found by binding tag rather than id, and those tags are cleared here.
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        // Makes this binding the container of the included header binding, so rebinds it requests
        // route through here.
        setContainedBinding(this.headerInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        // The included binding is invalidated too, then one rebind is requested for both.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so each id reports true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding uses the same lifecycle owner.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included AccountHeaderBinding, which is passed to
                // onDrawerLayoutChanged. Other ids return false.
                return onDrawerLayoutChanged((AccountHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDrawerLayoutChanged(AccountHeaderBinding drawerLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1 and returns true.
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
            // The bits are cleared unread, and then the included binding's pending work runs.
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
