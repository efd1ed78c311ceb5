/*
 * Shows one account row by writing the account's name, number, balance and type into four text
 * views. The number gets the prefix "AC: " and the balance the prefix "৳ ". The account arrives
 * through setAccount, or through setVariable with id 1; either path stores it, sets bit 0x1 of the
 * dirty flags and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the lock and rewrites all four texts if either bit is
 * set.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.view.custom.CustomTextView;

public class AccountSummaryBinding2 extends AccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the two views without expressions are found by id. Slots 1 to 4 hold the text views
        // found through their binding tags, and slot 0 is the root, which gives seven slots.
        VIEW_IDS.put(R.id.layoutDetails, 5);
        VIEW_IDS.put(R.id.description, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new account and bit 0x2 a full invalidation. The initial -1 sets every bit,
     * so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    public AccountSummaryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private AccountSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that let mapping find the four text views, before setRootTag tags the
        // root with this binding.
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.balanceText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but 2 & 0x3 is nonzero, so the next executeBindings still
            // refreshes every text.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Id 1 is the only variable accepted. A non-null value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (1 == variableId) {
            setAccount((PrimaryAccountListModel.Datum) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable PrimaryAccountListModel.Datum account) {
        // The field is written before the flag, so the rebind that follows reads the new account.
        // The flag is ORed in, so a pending full invalidation (0x2) is kept.
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setAccount that arrives mid-run
            // then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountName = null;
        java.lang.String accountNumber = null;
        java.lang.String accountType = null;
        java.lang.String balance = null;
        java.lang.String accountName1 = null;
        java.lang.String accountNumber1 = null;
        java.lang.String accountType1 = null;
        java.lang.String balance1 = null;
        // Reads the field once into a local, so all four texts come from the same account even if
        // setAccount runs meanwhile.
        PrimaryAccountListModel.Datum account = this.account;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null account all four raw values stay null. Name and type are then written as
            // null text, while the number and balance texts still get their prefixes.
            if (account != null) {
                // read account.accountName
                accountName = account.getAccountName();
                // read account.accountNumber
                accountNumber = account.getAccountNumber();
                // read account.accountType
                accountType = account.getAccountType();
                // read account.balance
                balance = account.getBalance();
            }
            accountName1 = accountName;
            // For example, an account number "0123" becomes "AC: 0123" and a balance "2500.00"
            // becomes "৳ 2500.00".
            accountNumber1 = ("AC: " + accountNumber);
            accountType1 = accountType;
            balance1 = ("৳ " + balance);
        }
        // The texts are written only when the account changed or everything was invalidated, since
        // either bit falls inside 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, accountNumber1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balance1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, accountType1);
        }
    }
}
