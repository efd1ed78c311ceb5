/*
 * Maps a list-row layout into one bindings array: a root LinearLayout in slot 0 and four views
 * found by id in slots 1 to 4. It then hands the child views to the parent binding. The binding
 * observes no fields and evaluates no expressions. Its only state is dirtyFlags: the constructor's
 * invalidateAll sets it to 0x1 and schedules a pass, and executeBindings clears it to 0.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;

public class CardItemBinding5 extends DividerRowBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Each resource id maps to its slot in the bindings array; with the root in slot 0, the
     * highest slot is 4, so the array needs 5 entries.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bankName, 1);
        viewIds.put(R.id.cardNumber, 2);
        viewIds.put(R.id.ivChecked, 3);
        viewIds.put(R.id.bottomDivider, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public CardItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-entry array, placing each view
        // at the slot that viewIds gives for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private CardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The third argument is the observed-field count, 0 here. The casts are not in slot order
        // (1, 4, 2, 3), so a change to viewIds must keep each cast on the slot of the view the
        // parent expects at that position.
        super(bindingComponent, root, 0
            , (com.zalvotra.view.custom.CustomTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.zalvotra.view.custom.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag has served for slot lookup during mapping; clearing it keeps that
        // marker off the live view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no observed fields, bit 0x1 is the only flag and means "rebind everything".
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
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
            // With no expressions to apply, resetting the flags is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
}
