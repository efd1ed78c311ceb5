/*
 * Binds a layout holding an included account-summary card to two model variables, a wallet and a
 * primary account, and pushes each into the card when it changes. Setters store the value, set a
 * dirty bit and request a rebind; executeBindings later takes a snapshot of the bits under the
 * lock and forwards only the values whose own bit, or the full-invalidation bit, is set. Bits: 0x1
 * the card reported a change, 0x2 wallet, 0x4 account, 0x8 invalidateAll.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;

public class MainMenuBinding extends WalletPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root RelativeLayout, 1 the included toolbar_main binding, held as an
        // AccountSummaryBinding, and 2 to 4 the pager, bottom line and dots indicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {1},
            new int[] {com.zalvotra.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalvotra.R.id.menuViewPager, 2);
        sViewsWithIds.put(com.zalvotra.R.id.viewBottomLine, 3);
        sViewsWithIds.put(com.zalvotra.R.id.worm_dots_indicator, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    public MainMenuBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (com.syvino.library.payment.view.custom.CustomViewPager) bindings[2]
                , (com.zalvotra.databinding.AccountSummaryBinding) bindings[1]
                , (android.view.View) bindings[3]
                , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[4]
                );
        // Clears the tag mapBindings used on the root; the superclass holds slot 0 as
        // walletLayout.
        this.walletLayout.setTag(null);
        setContainedBinding(this.walletCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tested by both masks in executeBindings, so after this both variables are
                // pushed to the card even if unchanged.
                dirtyFlags = 0x8L;
        }
        walletCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (walletCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 9 and 1 are the wallet and account variables, the same ids the setters pass to
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // taken.
            if (9 == variableId) {
                setWallet((com.zalvotra.model.response.AccountInformationResponse.WalletInformation) variable);
            }
            else if (1 == variableId) {
                setAccount((com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAccount(@Nullable com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount Account) {
        this.account = Account;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Null is accepted and reaches the card on the next rebind like any other value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWallet(@Nullable com.zalvotra.model.response.AccountInformationResponse.WalletInformation Wallet) {
        this.wallet = Wallet;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        walletCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.zalvotra.databinding.AccountSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.zalvotra.databinding.AccountSummaryBinding ToolbarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter that runs during this pass sets
            // a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalvotra.model.response.AccountInformationResponse.WalletInformation wallet = this.wallet;
        com.zalvotra.model.response.AccountInformationResponse.PrimaryAccount account = this.account;
        // 0xc is account or invalidate. Example: after only setWallet the flags are 0x2; 0x2 & 0xc
        // is 0 so the account is skipped, while 0x2 & 0xa is 2 so the wallet is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            walletCard.setAccount(account);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            walletCard.setWallet(wallet);
        }
        // Runs the card's own pending bindings now so it shows the new values in this same pass.
        executeBindingsOn(walletCard);
    }
}
