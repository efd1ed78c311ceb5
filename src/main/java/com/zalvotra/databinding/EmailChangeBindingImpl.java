/*
 * Binds an email-change screen that nests a toolbar layout. The constructor resolves the nested
 * layout, the email field and the change-email text, then registers the toolbar as a contained
 * binding so that its changes reach this object. Pending work is tracked by bit 0x2 for a full
 * invalidation and bit 0x1 for a toolbar change. Invalidation, pending checks, rebinding and the
 * lifecycle owner all forward to the toolbar, so the nested binding updates in the same passes as
 * its host.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class EmailChangeBindingImpl extends EmailFormBaseBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(5);
        // The toolbar layout is included inside slot 1, the inner linear layout, and its binding
        // is stored in slot 2 of the five-slot array.
        includes.setIncludes(1
                , new String[]{"toolbar"}
                , new int[]{2}
                , new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.email, 3);
        viewsWithIds.put(R.id.changeEmail, 4);
    }

    private long dirtyFlags;

    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    public EmailChangeBindingImpl(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 5, includes, viewsWithIds));
    }

    private EmailChangeBindingImpl(DataBindingComponent bind, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained toolbar.
        super(bind, root, 1
                , (CustomTextView) bindings[4]
                , (CustomEdittext) bindings[3]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[2]);
        this.dirtyFlags = -1;

        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a toolbar with pending work keeps this binding
        // pending even when its own bits are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarDirty((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarDirty(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar marks this binding dirty and returns true; other ids
        // return false.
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
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
