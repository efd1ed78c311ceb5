/*
 * Concrete PayOrderAddBinding that maps nine slots: the root LinearLayout in slot 0, an included
 * toolbar binding in slot 1, and seven ids in slots 2 to 8. The toolbar is the one observed local
 * field, so onFieldChange routes field 0 to onToolbarChanged, which sets bit 0x1 of the mask.
 * invalidateAll sets bit 0x2 and invalidates the toolbar too. hasPendingBindings checks both
 * bindings, and executeBindings clears the mask and then rebinds the toolbar.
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

public class PayRequestBinding extends PayOrderAddBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PayRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Map result array from ViewDataBinding's internal bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private PayRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the toolbar. Arguments are in the parent's
        // order, so slot 4 comes first and slot 1, the toolbar, comes last.
        super(bindingComponent, root, 1, (CustomEdittext)bindings[4], (CustomTextView)bindings[5], (CustomTextView)bindings[8], (CustomTextView)bindings[7], (LinearLayout)bindings[6], (CustomEdittext)bindings[2], (CustomEdittext)bindings[3], (ToolbarBinding)bindings[1]);
        // Initialize
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Links the toolbar to this binding as its container, so rebind requests from the toolbar
        // are forwarded here.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // store flag for signaling front end that layout will be rebind in current frame
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own mask can be clean while the included toolbar still has pending work,
        // so the toolbar is asked too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The toolbar is a separate binding, so it is handed the same owner in order to follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    static {
        // Sized to the nine slots. The toolbar include sits inside slot 0, is tagged toolbar and
        // is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{   R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payTo, 2);
        viewIdMap.put(R.id.purpose, 3);
        viewIdMap.put(R.id.amount, 4);
        viewIdMap.put(R.id.amountInWords, 5);
        viewIdMap.put(R.id.effectiveDateLayout, 6);
        viewIdMap.put(R.id.effectiveDate, 7);
        viewIdMap.put(R.id.btnRequest, 8);
    }
}
