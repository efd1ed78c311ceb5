/*
 * Binds a Bank to a bank list row: setBank stores the model and marks it dirty, and
 * executeBindings later writes the account name and a formatted account-number line into two text
 * views. Views are located once in the constructor through mapBindings, which uses the id table
 * for slots 3 to 6. A bit mask guarded by the instance lock records what changed: bit 0x1 marks a
 * new model and bit 0x2 a full invalidation, and either one leads to the same text update.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.model.response.Bank;
import com.zalvotra.view.custom.CustomTextView;

public class BeneficiaryBankBinding extends BankItemBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to their slot in the array that mapBindings fills; slots 0 to 2 are not in
     * this table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.beneficiaryClick, 3);
        viewsWithIds.put(R.id.txtBankType, 4);
        viewsWithIds.put(R.id.transferMoneyIcon, 5);
        viewsWithIds.put(R.id.trashIcon, 6);
    }

    /**
     * Pending-change bits, guarded by synchronized (this) everywhere outside the constructor.
     */
    private long dirtyFlags;

    private final LinearLayout mboundView0;

    public BeneficiaryBankBinding(DataBindingComponent bind, View root) {
        this(bind, root, ViewDataBinding.mapBindings(bind, root, 7, includes, viewsWithIds));
    }

    private BeneficiaryBankBinding(DataBindingComponent bind, View root, Object[] bindings) {
        super(bind, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (CustomTextView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[1]);
        // All bits are set until the invalidateAll call below replaces them with 0x2.
        this.dirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankAddress.setTag(null);
        this.txtUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Variable id 2 is the id that setBank announces. Any other id is rejected with false, and
        // a value that is not a Bank throws ClassCastException.
        switch (variableId) {
            case 2:
                setBank((Bank) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setBank that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bank model = mModel;

        String modelAccountNumber = null;
        String androidxDatabindingViewDataBindingSafeUnboxModelAccountName = null;
        String stringValueOfModelAccountNumber1 = null;

        // Runs after setBank (0x1 & 0x3 = 0x1) or after invalidateAll (0x2 & 0x3 = 0x2). With a
        // null model both values stay null, and null is passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.accountName
                androidxDatabindingViewDataBindingSafeUnboxModelAccountName = model.getAccountName();
                // read model.accountNumber
                modelAccountNumber = model.getAccountNumber();
            }

            stringValueOfModelAccountNumber1 = txtBankAddress.getResources().getString(R.string.prefix_account_no, modelAccountNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAddress, stringValueOfModelAccountNumber1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, androidxDatabindingViewDataBindingSafeUnboxModelAccountName);
        }
    }

    @Override
    public void setBank(Bank model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
