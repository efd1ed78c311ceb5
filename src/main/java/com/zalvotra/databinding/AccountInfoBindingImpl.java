/*
 * Fills the account summary labels from a PrimaryAccount and a WalletInformation. Setting either
 * model stores it, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under a lock, recomputes only the strings whose inputs changed, formats them
 * through string resources and pushes them to the labels. Bit 0x1 tracks the account, 0x2 the
 * wallet and 0x4 a full refresh, so mask 0x5 selects the account half and mask 0x6 the wallet
 * half.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.R;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CustomTextView;

public class AccountInfoBindingImpl extends AccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutAccountInfo, 5);
        sViewsWithIds.put(R.id.layoutAddAccountIcons, 6);
        sViewsWithIds.put(R.id.accountIconBackground, 7);
        sViewsWithIds.put(R.id.accountIcon, 8);
        sViewsWithIds.put(R.id.layoutActionAccountInfo, 9);
        sViewsWithIds.put(R.id.actionAddAccount, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.layoutWalletInfo, 12);
        sViewsWithIds.put(R.id.layoutWalletInfoIcons, 13);
        sViewsWithIds.put(R.id.walletIconBackground, 14);
        sViewsWithIds.put(R.id.walletIcon, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree into a 16-slot array, and the private constructor unpacks
     * that array by slot index.
     */
    public AccountInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[8],
                (ImageButton) bindings[7],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[10],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[13],
                (View) bindings[11],
                (CustomTextView) bindings[4],
                (ImageButton) bindings[15],
                (ImageButton) bindings[14],
                (CustomTextView) bindings[3]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, now that a field
        // holds the reference.
        this.accountBalanceLabel.setTag(null);
        this.accountNumberLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletBalanceLabel.setTag(null);
        this.walletMobileLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four labels even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x4 alone is enough: both
            // the 0x5 and the 0x6 mask include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by variable id: 1 goes to setAccount, 9 goes to setWallet, and any other id
        // returns false so the caller knows the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccount((AccountInformationResponse.PrimaryAccount) variable);
        } else if (9 == variableId) {
            setWallet((AccountInformationResponse.WalletInformation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccount(@Nullable AccountInformationResponse.PrimaryAccount account) {
        // Stores the account before setting bit 0x1, so the rebind that requestRebind schedules
        // sees the new value; notifyPropertyChanged(1) informs observers of this binding in
        // between.
        this.primaryAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setWallet(@Nullable AccountInformationResponse.WalletInformation wallet) {
        // Same sequence as setAccount, using bit 0x2 and property id 9.
        this.walletInformation = wallet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked block, so a setter that runs during this
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works on one pair of models even if a
        // setter replaces them meanwhile.
        AccountInformationResponse.PrimaryAccount account = primaryAccount;
        AccountInformationResponse.WalletInformation wallet = walletInformation;

        String androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString0 = null;
        String androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString = null;
        String walletBalanceJavaLangString = null;
        Object accountBalance = null;
        Object accountBalanceJavaLangString = null;
        String accountNo = null;
        String androidReq_R_string_prefix_account_noAccountNumberLabelJavaLangString = null;
        String accountNoJavaLangString = null;
        boolean accountBalance1 = false;
        boolean accountNo1 = false;
        boolean walletBalance1 = false;
        String walletMobileNo = null;
        String walletBalance = null;

        // Runs when the account changed or everything was invalidated; a null account leaves
        // balance and number null, which selects the fallbacks below.
        if ((dirtyFlags & 0x5L) != 0) {

            if (account != null) {
                // account.balance
                accountBalance = account.getBalance();
                // account.accountNumber
                accountNo = account.getAccountNumber();
            }


            if (accountBalance != null) {
                accountBalance1 = true;
            }
            if (accountNo != null) {
                accountNo1 = true;
            }
            // The bits ORed in here go only into the local copy and record which null-check branch
            // was taken; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountBalance1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountNo1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null wallet leaves both the mobile number and the balance null.
            if (wallet != null) {
                // wallet.mobileNumber
                walletMobileNo = wallet.getMobileNumber();
                // wallet.balance
                walletBalance = wallet.getBalance();
            }


            if (walletBalance != null) {
                walletBalance1 = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (walletBalance1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a wallet whose balance is null yields an empty string, so the label shows
            // the prefix_account_balance format applied to "".
            walletBalanceJavaLangString = walletBalance1 ? walletBalance : "";


            // The wallet balance reuses the prefix_account_balance resource of the account balance
            // label, resolved through the wallet label's resources.
            androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString0 = this.walletBalanceLabel.getResources().getString(R.string.prefix_account_balance, walletBalanceJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: an account with a null balance and number "12345" formats "0.00" into
            // prefix_account_balance and "12345" into prefix_account_no; a null account formats
            // "0.00" and "AC # ".
            if (accountBalance1) {
                accountBalanceJavaLangString = accountBalance;
            } else {
                accountBalanceJavaLangString = "0.00";
            }
            if (accountNo1) {
                accountNoJavaLangString = accountNo;
            } else {
                accountNoJavaLangString = "AC # ";
            }


            androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString = this.accountBalanceLabel.getResources().getString(R.string.prefix_account_balance, accountBalanceJavaLangString);
            androidReq_R_string_prefix_account_noAccountNumberLabelJavaLangString = this.accountNumberLabel.getResources().getString(R.string.prefix_account_no, accountNoJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Labels are written only for the half whose inputs were dirty, so a wallet-only
            // change leaves the account labels as they were.
            TextViewBindingAdapter.setText(this.accountBalanceLabel, androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString);
            TextViewBindingAdapter.setText(this.accountNumberLabel, androidReq_R_string_prefix_account_noAccountNumberLabelJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.walletBalanceLabel, androidReq_R_string_prefix_account_balanceAccountBalanceLabelJavaLangString0);
            // The mobile number is set without formatting and is null when the wallet or its
            // number is null.
            TextViewBindingAdapter.setText(this.walletMobileLabel, walletMobileNo);
        }
    }
}
