/*
 * Binds the home screen header: it shows the wallet name and passes the account and the wallet
 * down to an included account-info binding. setAccount and setWallet, or setVariable with ids 1
 * and 9, store a value, set bit 0x2 or 0x4 and request a rebind; invalidateAll sets the
 * full-refresh bit 0x8. executeBindings snapshots the flags, updates txtWalletName and the
 * included header for the bits that apply, and then always runs the header's own bindings, so the
 * child refreshes in the same pass. The header is also local field 0, and invalidation, pending
 * checks and the lifecycle owner are all forwarded to it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.view.custom.CircleImageView;
import com.zalvotra.view.custom.CircularProgressBar;
import com.zalvotra.view.custom.CustomTextView;

public class HomeBinding extends AccountSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty slots: slots 0 to 2 are tagged views, slot 3 holds the included
        // account-info binding, and slots 4 to 29 come from the id table. setIncludes places the
        // include inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1
            , new String[] {"layout_account_info"}
            , new int[] {3}
            , new int[] {R.layout.layout_account_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.profileFrameLayout, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.agentStatusIcon, 7);
        sViewsWithIds.put(R.id.txtGreetings, 8);
        sViewsWithIds.put(R.id.txtCurrentDate, 9);
        sViewsWithIds.put(R.id.layoutHeader, 10);
        sViewsWithIds.put(R.id.layoutProgress, 11);
        sViewsWithIds.put(R.id.progressCompletion, 12);
        sViewsWithIds.put(R.id.profileCompletion, 13);
        sViewsWithIds.put(R.id.profileCompletionPercent, 14);
        sViewsWithIds.put(R.id.profilePendingCompletionText, 15);
        sViewsWithIds.put(R.id.actionCancel, 16);
        sViewsWithIds.put(R.id.notificationLayout, 17);
        sViewsWithIds.put(R.id.ivNotification, 18);
        sViewsWithIds.put(R.id.notificationNumber, 19);
        sViewsWithIds.put(R.id.txtNotifications, 20);
        sViewsWithIds.put(R.id.agentIcon, 21);
        sViewsWithIds.put(R.id.agentIconImg, 22);
        sViewsWithIds.put(R.id.txtAgents, 23);
        sViewsWithIds.put(R.id.scanQrCodeBtn, 24);
        sViewsWithIds.put(R.id.txtQR, 25);
        sViewsWithIds.put(R.id.btnRefreshLay, 26);
        sViewsWithIds.put(R.id.btnRefresh, 27);
        sViewsWithIds.put(R.id.txtRefresh, 28);
        sViewsWithIds.put(R.id.ivLogo, 29);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[2]
            , (ImageButton) bindings[16]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[7]
            , (ImageButton) bindings[27]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[29]
            , (ImageView) bindings[18]
            , (CircleImageView) bindings[6]
            , (AccountInformationBinding) bindings[3]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[17]
            , (CustomTextView) bindings[19]
            , (ImageButton) bindings[13]
            , (CustomTextView) bindings[14]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[15]
            , (CircularProgressBar) bindings[12]
            , (LinearLayout) bindings[24]
            , (Toolbar) bindings[4]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[25]
            , (CustomTextView) bindings[28]
            );
        this.txtWalletName.setTag(null);
        setContainedBinding(this.accountHeader);
        this.mainLayout.setTag(null);
        this.accountInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. It lies in both masks that executeBindings tests,
                // 0xc and 0xa, so every bound value is reapplied.
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated as well, so a full rebind reaches its views.
        accountHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header at the end.
        if (accountHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 9 are accepted; any other id returns false and changes no state.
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
    public void setAccount(AccountInformationResponse.PrimaryAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 selects the account branch of executeBindings, which tests the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWallet(AccountInformationResponse.WalletInformation Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // Bit 0x4 selects the wallet branch, which tests the mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        this.accountHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountHeader((AccountInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountHeader(AccountInformationBinding AccountHeader, int fieldId) {
        // Only field id 0 from the header sets bit 0x1. That bit makes hasPendingBindings true,
        // while the header itself is run by executeBindingsOn on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that flags after this
            // point triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInformationResponse.PrimaryAccount account = mAccount;
        int boolean0EmptyCallViewVISIBLEViewGONE = 0;
        AccountInformationResponse.WalletInformation wallet = mWallet;
        String walletName = null;
        boolean wallet0EmptyCallViewVISIBLEViewGONE = false;

        // Example: setWallet with the name "Main" gives flags 0x4, and 0x4 & 0xc = 4, so the name
        // is read. It is non-null, so the text becomes "Main" and the view is VISIBLE. A null
        // wallet or a null name gives GONE and a null text. Here 0x4 & 0xa = 0, so the header's
        // account is not reset.
        if ((dirtyFlags & 0xcL) != 0) {
                if (wallet != null) {
                    // read wallet.name
                    walletName = wallet.getName();
                }

                // read (wallet.name) != null
                wallet0EmptyCallViewVISIBLEViewGONE = walletName != null;
            if((dirtyFlags & 0xcL) != 0) {
                if(wallet0EmptyCallViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((wallet.name) != null) ? (View.VISIBLE) : (View.GONE)
                boolean0EmptyCallViewVISIBLEViewGONE = ((wallet0EmptyCallViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // The wallet is passed to the header in the same branch, so the header gets the new wallet
        // whenever the name view changes.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtWalletName, walletName);
            this.txtWalletName.setVisibility(boolean0EmptyCallViewVISIBLEViewGONE);
            this.accountHeader.setWallet(wallet);
        }
        // Example: setAccount alone gives 0x2. Since 0x2 & 0xa = 2, the header's account is
        // updated, and since 0x2 & 0xc = 0, the wallet name view is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.accountHeader.setAccount(account);
        }
        // Runs the header's pending bindings now, after its account and wallet were set above, so
        // those values appear in this same pass.
        executeBindingsOn(accountHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountHeader
        flag 1 (0x2L): account
        flag 2 (0x4L): wallet
        flag 3 (0x8L): null
        flag 4 (0x10L): (wallet.name) == null
        flag 5 (0x20L): (wallet.name) != null
    flag mapping end*/
}
