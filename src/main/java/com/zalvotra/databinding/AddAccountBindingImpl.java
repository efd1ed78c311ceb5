/*
 * Wires the add-account layout's views into its binding without binding any data. The constructor
 * maps the view tree through mapBindings, passes the views to the superclass, clears the root tag
 * and requests a first rebind. Because there are no variables, executeBindings only clears the
 * dirty flag, and after that pass hasPendingBindings reports false.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class AddAccountBindingImpl extends AddAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {

        sViewsWithIds.put(R.id.layoutInputs, 1);
        sViewsWithIds.put(R.id.editAccountNo, 2);
        sViewsWithIds.put(R.id.editAccountName, 3);

        sViewsWithIds.put(R.id.btnAddAccount, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }


    /**
     * All bits stay set until invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    private final CardView rootCard;

    public AddAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: the add button from slot 4, cancel
        // slot 5, name field slot 3, number field slot 2 and the layout slot 1.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
                (CustomEdittext) bindings[3],
                (CustomEdittext) bindings[2],
                (LinearLayout) bindings[1]
        );


        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
