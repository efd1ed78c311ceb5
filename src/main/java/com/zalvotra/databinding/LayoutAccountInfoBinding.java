/*
 * Binds two variables, an account and a wallet, into an account card. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings later writes the account
 * number and the wallet's mobile number into their text views. The dirty bits are shared state
 * guarded by this object's lock: 0x1 for the account, 0x2 for the wallet and 0x4 for a full
 * invalidate. Nothing is observed, so a change inside an account or wallet object that is already
 * set reaches the screen only after a setter or invalidateAll is called again.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds the account card; the account number and wallet number come from the account and wallet variables.
 */
public class LayoutAccountInfoBinding extends AccountInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // With no includes, mapBindings works from the id table alone.
        sIncludes = null;
        // Slots are set per id, so the order of the puts does not matter; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountBalanceLayout, 1);
        sViewsWithIds.put(R.id.accountBalance, 3);
        sViewsWithIds.put(R.id.accountBalanceGroup, 2);
        sViewsWithIds.put(R.id.accountNumber, 4);
        sViewsWithIds.put(R.id.walletBalance, 5);
        sViewsWithIds.put(R.id.walletCardLayout, 6);
        sViewsWithIds.put(R.id.addAccount, 7);
        sViewsWithIds.put(R.id.walletNumber, 8);
    }

    public LayoutAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (CustomTextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, but executeBindings rewrites both texts for any of
            // the three bits, so no pending account or wallet change is dropped.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 9 select the account and the wallet, and any other id returns false; an object
        // of the wrong type for either id fails the cast with ClassCastException.
        if (1 == variableId) {
            setAccount((AccountInformationResponse.PrimaryAccount) variable);
        }
        else if (9 == variableId) {
            setWallet((AccountInformationResponse.WalletInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(AccountInformationResponse.PrimaryAccount account) {
        // The value is stored before the bit is raised and the rebind requested, so the pass that
        // follows reads it.
        this.account = account;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWallet(AccountInformationResponse.WalletInformation wallet) {
        this.wallet = wallet;
        synchronized (this) {
            // Bits combine: calling both setters before a pass leaves 0x3.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Any of the three bits triggers both writes. After setWallet alone the flags are 0x2, and
        // 0x2 & 0x7 is 2, so the account number is rewritten too.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null account or wallet passes null, which leaves that text view empty.
            TextViewBindingAdapter.setText(this.accountNumberText, account != null ? account.getAccountNumber() : null);
            TextViewBindingAdapter.setText(this.walletNumberText, wallet != null ? wallet.getMobileNumber() : null);
        }
    }
}
