/*
 * Binds a change-PIN screen. The view nesting is one level deeper than in the other screens: slot
 * 0 is an outer LinearLayout and slot 1 an inner one that holds the included toolbar at slot 2.
 * The PIN fields and their visibility toggles come from viewIds in slots 3 to 9. The toolbar
 * binding is the single observed field, with dirty bit 0x1; invalidateAll uses 0x2. Invalidation,
 * pending checks, lifecycle owner and execution are each passed on to the toolbar after this
 * binding's own step.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class ChangePinBinding2 extends ChangePinBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // 10 slots, the same count given to mapBindings.
        includes = new IncludedLayouts(10);
        // The first argument is 1, not 0: the toolbar include sits inside the inner layout in slot
        // 1, and its binding is placed in slot 2.
        includes.setIncludes(1,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        // The ids are listed out of slot order; what matters is each id's number.
        // passwordVisibility1 and passwordVisibility2 take 6 and 8, and pin takes 5.
        viewIds.put(R.id.oldPin, 3);
        viewIds.put(R.id.passwordVisibility, 4);
        viewIds.put(R.id.passwordVisibility1, 6);
        viewIds.put(R.id.pin, 5);
        viewIds.put(R.id.passwordVisibility2, 8);
        viewIds.put(R.id.pinConfirmation, 7);
        viewIds.put(R.id.changePin, 9);
    }

    // views
    @NonNull
    private final LinearLayout pinLayout;
    @NonNull
    private final LinearLayout changePinLayout;

    // State
    private long dirtyFlags = -1L;


    public ChangePinBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: two layouts (0 and 1), the toolbar binding (2) and seven id'd views (3 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private ChangePinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed field (toolbar). The casts run in the parent's parameter order; for
        // example, slot 9, changePin, is passed first.
        super(bindingComponent, root, 1
            , (com.zalvotra.view.custom.CustomTextView) bindings[9]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[3]
            , (com.zalvotra.view.custom.CustomTextView) bindings[4]
            , (com.zalvotra.view.custom.CustomTextView) bindings[6]
            , (com.zalvotra.view.custom.CustomTextView) bindings[8]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[5]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[7]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[2]
        );
        // Slots 0 and 1 have no id entry; they are located during mapping by their tags, which are
        // cleared once they have been read.
        this.pinLayout = (android.widget.LinearLayout) bindings[0];
        this.pinLayout.setTag(null);
        this.changePinLayout = (android.widget.LinearLayout) bindings[1];
        this.changePinLayout.setTag(null);
        // Links the toolbar as a child so that its changes reach onFieldChange as local field 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits one bit above the toolbar's 0x1. The toolbar is then invalidated as well,
            // so both rebind on the next pass.
            dirtyFlags = 0x2L;
        }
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
        // This binding's own flags are checked first; if they are clear, a pending pass in the
        // toolbar still makes this return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Applying the same owner to the toolbar keeps the included layout on this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets the toolbar's bit; the true result asks the framework for a rebind,
                        // while other field ids return false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so changes arriving mid-pass stay recorded
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // Running the child's bindings is all this pass does, since this binding has no
        // expressions of its own.
        executeBindingsOn(toolbar);
    }
}
