/*
 * Binds a QR display overlay with no includes and no observed fields: a root RelativeLayout in
 * slot 0 and four id'd views in slots 1 to 4, namely a cancel icon, a loading layout, the QR
 * container and the QR image. Only dirtyFlags is tracked here. invalidateAll sets it to 0x1 and
 * schedules a pass, and executeBindings resets it to 0, because this binding has no expressions to
 * apply.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;

public class QrDisplayBinding extends IconRowBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each id to its slot, with slot 0 taken by the root; mapBindings therefore needs 5
     * entries.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cancelBtn, 1);
        viewIds.put(R.id.loadingLayout, 2);
        viewIds.put(R.id.qrLayout, 3);
        viewIds.put(R.id.qrToShow, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public QrDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the RelativeLayout root plus four id'd views; with no includes, null is passed
        // for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private QrDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observed fields. The casts here happen to be in slot order 1 to 4, the same order
        // the parent expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has been read during mapping; clearing it leaves the live view without
        // that marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the first scheduled pass works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no observed fields, bit 0x1 is the only bit and stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flags completes the pass.
            this.dirtyFlags = 0;
        }
    }
}
