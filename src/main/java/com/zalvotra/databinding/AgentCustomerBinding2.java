/*
 * Binds a row whose root LinearLayout holds two LinearLayouts and an ImageView, and has no
 * variables or expressions to evaluate. The public constructor maps the view tree into four slots,
 * passes slots 1 to 3 up to ImageRowBinding, and then marks the binding dirty. The only state is
 * the single mDirtyFlags word, read and written under the object lock. invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings tests it for non-zero.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class AgentCustomerBinding2 extends ImageRowBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot index and is filled in the static block; slot 0 is the root
     * view, which is not listed here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AgentCustomerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private AgentCustomerBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passed as agent 1, image 3, customer 2 to match the superclass parameters.
        super(bindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[3], (LinearLayout) objArr[2]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.agentLayout, 1);
        viewIds.put(R.id.customerLayout, 2);
        viewIds.put(R.id.crossBtn, 3);
    }
}
