/*
 * Concrete binding for a request form with an included toolbar plus an input area. The input area
 * holds an account list, a type spinner, card number, cheque id and reason inputs, dividers, a
 * request button and a title shown when there is no account. mapBindings fills a 12-slot array,
 * and the private constructor casts slots 1 to 11 into the base class's parameters and keeps slot
 * 0 as the root layout. There are no variables: the dirty bits track only the toolbar (0x1) and
 * this binding (0x2), and execution forwards to the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class StopChequeBinding extends FormBaseBinding2  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        // Each index here must match the cast at the same index in the constructor. For example,
        // spinnerType is slot 4 and is cast to Spinner.
        viewIdMap.put(R.id.layoutInputs, 2);
        viewIdMap.put(R.id.accountList, 3);
        viewIdMap.put(R.id.spinnerType, 4);
        viewIdMap.put(R.id.editCardNo, 5);
        viewIdMap.put(R.id.dividerType, 6);
        viewIdMap.put(R.id.chequeId, 7);
        viewIdMap.put(R.id.stop_chequebook_reason, 8);
        viewIdMap.put(R.id.dividerBottom, 9);
        viewIdMap.put(R.id.btnRequest, 10);
        viewIdMap.put(R.id.titleNoAccountOrCard, 11);
    }
    // views
    private final LinearLayout rootLayout;

    public StopChequeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private StopChequeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. Slot 3, accountList,
        // comes first, and the toolbar's slot 1 comes last.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (CustomEdittext) bindings[7]
            , (View) bindings[9]
            , (View) bindings[6]
            , (CustomEdittext) bindings[5]
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[4]
            , (CustomEdittext) bindings[8]
            , (CustomTextView) bindings[11]
            , (ToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must come after super() so the toolbar field is already set. This call links the
        // toolbar's rebinds to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a single local field the only case is 0, the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the toolbar means a toolbar change during its execution sets
            // bit 0x1 again for a later pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
