/*
 * Binds a cheque-detail row layout. mapBindings fills eight slots: the root plus the seven ids
 * registered below. The constructor passes slots 1 to 7 to the superclass in its parameter order
 * rather than slot order, for example accountNumber from slot 4 before chequeId from slot 2. With
 * no variables or observed fields, binding work consists only of clearing the dirty flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class ChequeDetailBinding extends ChequeDetailBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.mainLayout, 1);
        viewIds.put(R.id.chequeId, 2);
        viewIds.put(R.id.chequeOf, 3);
        viewIds.put(R.id.accountNumber, 4);
        viewIds.put(R.id.reason, 5);
        viewIds.put(R.id.status, 6);
        viewIds.put(R.id.dateTime, 7);
    }

    public ChequeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ChequeDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view type in the layout; a different widget at one of these ids
        // fails here with a ClassCastException. The 0 means no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
