/*
 * Concrete binding for a bank beneficiary form whose LinearLayout root includes a toolbar and
 * holds bank and branch list views, a routing number, account fields and an add button.
 * mapBindings fills a fourteen-slot array from the view tree. The private constructor casts each
 * slot to its view type and passes them to the parent in the parent's parameter order, not slot
 * order. No variables exist, so binding work amounts to forwarding rebinds to the toolbar, tracked
 * by a long of dirty bits.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class BankBeneficiaryBinding extends AbstractBankBeneficiaryBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        // Fourteen slots: 0 is the root, 1 is the toolbar binding from the include, and 2 to 13
        // are the id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes
                .setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{
                        R.layout.toolbar
                });

        viewsWithIds = new SparseIntArray();
        // Each id's slot number must match the cast used for it in the private constructor; for
        // example, slot 4 (bankList) is cast to CustomTextView and slot 10 (txtRoutingNo) to
        // EditText.
        viewsWithIds.put(R.id.txtTitleBank, 2);
        viewsWithIds.put(R.id.bankListLayout, 3);
        viewsWithIds.put(R.id.bankList, 4);
        viewsWithIds.put(R.id.ivBankListPicker, 5);
        viewsWithIds.put(R.id.txtTitleBranch, 6);
        viewsWithIds.put(R.id.branchListLayout, 7);
        viewsWithIds.put(R.id.branchList, 8);
        viewsWithIds.put(R.id.ivBranchListPicker, 9);
        viewsWithIds.put(R.id.txtRoutingNo, 10);
        viewsWithIds.put(R.id.editAccountNo, 11);
        viewsWithIds.put(R.id.editAccountName, 12);
        viewsWithIds.put(R.id.btnAddBeneficiary, 13);
    }

    public BankBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                14,
                includes,
                viewsWithIds
        ));
    }

    private BankBeneficiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the only id onFieldChange
        // handles.
        super(
                bindingComponent,
                root,
                1,
                (CustomTextView) bindings[4],
                (LinearLayout) bindings[3],
                (CustomTextView) bindings[8],
                (LinearLayout) bindings[7],
                (CustomTextView) bindings[13],
                (EditText) bindings[12],
                (EditText) bindings[11],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ToolbarLayoutBinding) bindings[1],
                (EditText) bindings[10],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[6]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Cleared here, before setRootTag below stores this binding on the root.
        rootLayout.setTag(null);

        setContainedBinding(toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock first; the toolbar is asked outside it, so the child check
            // never runs while this binding's monitor is held.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since this class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar runs, so a change marked during that run sets a
        // fresh bit and is kept for the next pass.
        executeBindingsOn(toolbar);
    }
}
