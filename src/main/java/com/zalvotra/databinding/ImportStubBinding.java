/*
 * Binds a header row: a LinearLayout root with a text view, two inner LinearLayouts and a
 * ViewStub, handed to RowHeaderBinding. The stub is wrapped in a ViewStubProxy so its layout can
 * be inflated later. Until then there is no child binding to run; once it is inflated, its
 * bindings execute inside this binding's pass. No variables or observed fields exist, so the
 * single dirty bit only records that a pass is pending.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class ImportStubBinding extends RowHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the raw ViewStub, which the constructor wraps before passing it on. Slot 0,
        // the root, has no id entry.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.stub_import, 2);
        sViewsWithIds.put(R.id.customTextView, 3);
        sViewsWithIds.put(R.id.logoLayout, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyBits = -1L;

    public ImportStubBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus the four id slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ImportStubBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (CustomTextView) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                new ViewStubProxy((ViewStub) bindings[2]));
        // The root is held here rather than in the superclass, and its binding tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the proxy attach this binding as the container of the binding it creates when the
        // stub is inflated.
        this.headerBinding.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because invalidateAll is the only thing that marks this
            // binding dirty.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        // getBinding stays null until the stub is inflated, so the child pass is skipped in that
        // state.
        if (this.headerBinding.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.headerBinding.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so every change is reported as unhandled.
        return false;
    }
}
