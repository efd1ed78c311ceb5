/*
 * Binds a statement row whose linear root holds a linear layout and six text views, all looked up
 * by id and handed to the parent. There are no variables or includes. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, test and clear one dirty flag under
 * this object's lock.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class StatementItemBinding extends AbstractStatementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Seven ids take slots 1 to 7 after the root in slot 0, which matches the eight slots
        // mapBindings is asked for.
        VIEW_IDS.put(R.id.mainLayout, 1);
        VIEW_IDS.put(R.id.accountType, 2);
        VIEW_IDS.put(R.id.accountNumber, 3);
        VIEW_IDS.put(R.id.status, 4);
        VIEW_IDS.put(R.id.numberOfPages, 5);
        VIEW_IDS.put(R.id.type, 6);
        VIEW_IDS.put(R.id.dateTime, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty at first. invalidateAll sets the value to 1 and executeBindings to
     * 0.
     */
    private long mDirtyFlags = -1;

    public StatementItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private StatementItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag tags it with this binding.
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
        // No variable is declared; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Execution writes no views; clearing the flag is all it does, which ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
