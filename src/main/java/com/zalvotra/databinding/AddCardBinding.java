/*
 * Binds the add-card layout by locating its views and handing them to the base class, then
 * tracking a single dirty flag with no data to push into those views. mapBindings walks the root
 * and fills a 16-slot array: slot 0 is the root CardView, and slots 1 to 15 come from the id table
 * below. The private constructor casts each slot to the type the base constructor expects.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings is true just between those two calls.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class AddCardBinding extends AddCardBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. A slot number here
     * must match the bindings index cast in the private constructor; otherwise the base gets the
     * wrong view, or the cast throws a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAddCard, 1);
        sViewsWithIds.put(R.id.btnSBAC, 2);
        sViewsWithIds.put(R.id.btnOtherBank, 3);
        sViewsWithIds.put(R.id.layoutAddCardFields, 4);
        sViewsWithIds.put(R.id.txtTitleBank, 5);
        sViewsWithIds.put(R.id.bankListLayout, 6);
        sViewsWithIds.put(R.id.bankList, 7);
        sViewsWithIds.put(R.id.editCardNo, 8);
        sViewsWithIds.put(R.id.editName, 9);
        sViewsWithIds.put(R.id.ownCardSelection, 10);
        sViewsWithIds.put(R.id.ownCardRadio, 11);
        sViewsWithIds.put(R.id.yes, 12);
        sViewsWithIds.put(R.id.no, 13);
        sViewsWithIds.put(R.id.btnAddCard, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
    }
    // views
    private final CardView mboundView0;

    public AddCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (CustomEdittext) bindings[8]
            , (CustomEdittext) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[13]
            , (RadioGroup) bindings[11]
            , (LinearLayout) bindings[10]
            , (CustomTextView) bindings[5]
            , (RadioButton) bindings[12]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag the layout assigned to the root view; setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId while storing nothing, because this binding keeps no
        // variable fields.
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
            // Only the flag is reset and no view is written, so this just marks the pending rebind
            // as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
