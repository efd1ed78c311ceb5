/*
 * Binds a layout whose views are an image view, a text view and seven linear layouts, all handed
 * to the parent class, and holds no variables. Because nothing is bound, the only state is one
 * dirty flag. invalidateAll sets that flag, hasPendingBindings tests it, and executeBindings
 * clears it, each under this object's lock.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class AccountOptionsBinding extends OptionsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so nine ids
        // plus the root need the ten slots requested in the constructor.
        VIEW_IDS.put(R.id.accountOptionLayout, 1);
        VIEW_IDS.put(R.id.ownAccountLayout, 2);
        VIEW_IDS.put(R.id.sbacAccountLayout, 3);
        VIEW_IDS.put(R.id.otherBankAccountLayout, 4);
        VIEW_IDS.put(R.id.cardOptionsLayout, 5);
        VIEW_IDS.put(R.id.sbacCardLayout, 6);
        VIEW_IDS.put(R.id.otherBankCardLayout, 7);
        VIEW_IDS.put(R.id.no_beneficiary_text, 8);
        VIEW_IDS.put(R.id.crossBtn, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * A value of 1 means a full rebind is due, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public AccountOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private AccountOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[9]
                , (CustomTextView) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout depends on data, so execution only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
