/*
 * Binds a screen of 25 view slots, two of which are included layouts: a toolbar and an
 * account-information header. A primary account and wallet information arrive through setAccount
 * and setWallet, or through setVariable with ids 1 and 9; each setter stores the value, sets its
 * dirty bit, notifies observers and asks for a rebind. executeBindings reads and clears the bits
 * once, writes the wallet's name and mobile number into two text views, hands the wallet and
 * account to the header, then runs both included layouts. mDirtyFlags uses 0x1 for the toolbar,
 * 0x2 for the header, 0x4 for the account, 0x8 for the wallet and 0x10 for full invalidation.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class DashboardBinding extends AccountHomeBinding {

    /**
     * Both includes sit under the root (slot 0): the toolbar goes to slot 3 and the
     * account-information layout to slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 5 to 24; slots 1 and 2 have no id entry, so mapBindings can place them only
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar", "layout_account_info"}
                , new int[]{3, 4}
                , new int[]{R.layout.toolbar, R.layout.layout_account_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopHeaderBackground, 5);
        sViewsWithIds.put(R.id.layoutTopHeader, 6);
        sViewsWithIds.put(R.id.profileFrameLayout, 7);
        sViewsWithIds.put(R.id.ivProfile, 8);
        sViewsWithIds.put(R.id.agentStatusIcon, 9);
        sViewsWithIds.put(R.id.isAgentText, 10);
        sViewsWithIds.put(R.id.scanQrCodeBtn, 11);
        sViewsWithIds.put(R.id.btnRefresh, 12);
        sViewsWithIds.put(R.id.layoutHeader, 13);
        sViewsWithIds.put(R.id.layoutProgress, 14);
        sViewsWithIds.put(R.id.progressCompletion, 15);
        sViewsWithIds.put(R.id.profileCompletion, 16);
        sViewsWithIds.put(R.id.profileCompletionPercent, 17);
        sViewsWithIds.put(R.id.profilePendingCompletionText, 18);
        sViewsWithIds.put(R.id.actionCancel, 19);
        sViewsWithIds.put(R.id.sliderLayout, 20);
        sViewsWithIds.put(R.id.loadingLayout, 21);
        sViewsWithIds.put(R.id.slider, 22);
        sViewsWithIds.put(R.id.sliderIndicator, 23);
        sViewsWithIds.put(R.id.menuViewPager, 24);
    }

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: local id 0 is the toolbar and local id 1 is the
        // account-information header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.zalvotra.view.custom.CustomTextView) bindings[1]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageButton) bindings[12]
                , (com.zalvotra.view.custom.CustomTextView) bindings[2]
                , (com.zalvotra.view.custom.CustomTextView) bindings[10]
                , (com.zalvotra.view.custom.CircleImageView) bindings[8]
                , (com.zalvotra.databinding.AccountInformationBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[0]
                , (com.syvino.library.payment.view.custom.CustomViewPager) bindings[24]
                , (android.widget.ImageButton) bindings[16]
                , (com.zalvotra.view.custom.CustomTextView) bindings[17]
                , (android.widget.FrameLayout) bindings[7]
                , (com.zalvotra.view.custom.CustomTextView) bindings[18]
                , (com.zalvotra.view.custom.CircularProgressBar) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (com.syvino.library.payment.view.custom.CustomViewPager) bindings[22]
                , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[23]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[3]
        );
        this.balanceText.setTag(null);
        this.nameText.setTag(null);
        // Registers the header as contained so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because both masks in executeBindings (0x18 and 0x14) include
            // it, so every value binding reruns.
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Any one pending binding, whether this one's or an included layout's, makes the whole
        // screen pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 9 are the same property ids the setters pass to notifyPropertyChanged; any
        // other id leaves state untouched and returns false.
        if (1 == variableId) {
            setAccount((com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount) variable);
        } else if (9 == variableId) {
            setWallet((com.zalvotra.model.response.AccountInformationResponse.WalletInformation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1:
                return onChangeAccountInfo((com.zalvotra.databinding.AccountInformationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountInfo(AccountInformationBinding AccountInfo, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x2; a change to a single header
        // property returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs afterwards sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount primaryAccount = this.primaryAccount;
        java.lang.String nameBalance = null;
        com.zalvotra.model.response.AccountInformationResponse.WalletInformation walletInformation = this.walletInformation;
        java.lang.String nameWalletMobile = null;

        // 0x18 is the wallet bit 0x8 plus the invalidate-all bit 0x10. Example: after setWallet
        // alone, dirtyFlags is 0x8; 0x8 & 0x18 = 0x8, so the text views update, while 0x8 & 0x14 =
        // 0, so the header's account is not set again.
        if ((dirtyFlags & 0x18L) != 0) {


            // With no wallet, both strings stay null and the text views receive null.
            if (walletInformation != null) {
                // read walletInformation.mobileNumber
                nameWalletMobile = walletInformation.getMobileNumber();
                // read walletInformation.name
                nameBalance = walletInformation.getName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, nameBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameWalletMobile);
            headerLayout.setWallet(walletInformation);
        }
        // 0x14 is the account bit 0x4 plus 0x10, so the header's account is set only after
        // setAccount or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            headerLayout.setAccount(primaryAccount);
        }
        // The included layouts are run on every pass, whichever bits were set; whether they do any
        // work depends on their own pending state.
        executeBindingsOn(toolbar);
        executeBindingsOn(headerLayout);
    }

    public void setAccount(@androidx.annotation.Nullable com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount Account) {
        // The value is stored before bit 0x4 is set, so the next executeBindings reads the new
        // account; null is accepted and is passed on to the header as null.
        this.primaryAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the id that setVariable maps to setAccount.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setWallet(@androidx.annotation.Nullable com.zalvotra.model.response.AccountInformationResponse.WalletInformation Wallet) {
        // A null wallet is accepted; the next pass then writes null into both text views and the
        // header.
        this.walletInformation = Wallet;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): Account_info
        flag 2 (0x4L): primaryAccount
        flag 3 (0x8L): walletInformation
        flag 4 (0x10L): null
    flag mapping end*/
}
