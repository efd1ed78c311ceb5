/*
 * Binds a fund-transfer form into a 35-slot bindings array. Slot 0 holds the root LinearLayout and
 * slot 1 the included toolbar's binding. Slots 2 to 34 hold the account fields, amount inputs,
 * currency and transfer-type radio controls, an info block, the transfer button and a
 * recent-transactions list with its progress and empty-state views. The toolbar binding is the
 * only observed field, with dirty bit 0x1; invalidateAll sets 0x2 and also invalidates the
 * toolbar. executeBindings clears the flags and runs the toolbar's bindings; the other views are
 * passed to the parent constructor and assigned there.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class FundTransferBinding extends DetailFormBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // 35 matches the count given to mapBindings: slot 0, slot 1 and the 33 id entries in slots
        // 2 to 34.
        includes = new IncludedLayouts(35);
        // The root layout (slot 0) contains the toolbar include; its binding is placed in slot 1
        // and inflated from R.layout.toolbar.
        includes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        // Slot numbers rise with the order of entries here. A view added to the layout needs an
        // unused slot, and the array size in both places must grow with it.
        viewIds.put(R.id.transferFromLayout, 2);
        viewIds.put(R.id.transferFromAccInfo, 3);
        viewIds.put(R.id.transferToLayout, 4);
        viewIds.put(R.id.transferToAccInfo, 5);
        viewIds.put(R.id.routingNumberLayout, 6);
        viewIds.put(R.id.accountNumber, 7);
        viewIds.put(R.id.accountName, 8);
        viewIds.put(R.id.bank, 9);
        viewIds.put(R.id.branch, 10);
        viewIds.put(R.id.routingNumber, 11);
        viewIds.put(R.id.amount, 12);
        viewIds.put(R.id.amountInWords, 13);
        viewIds.put(R.id.currencySelection, 14);
        viewIds.put(R.id.ownCurrencyRadio, 15);
        viewIds.put(R.id.bdt, 16);
        viewIds.put(R.id.usd, 17);
        viewIds.put(R.id.reference, 18);
        viewIds.put(R.id.otherBankTransferLayout, 19);
        viewIds.put(R.id.titleQuickAmount, 20);
        viewIds.put(R.id.layoutNps, 21);
        viewIds.put(R.id.npsSelection, 22);
        viewIds.put(R.id.layoutBeftn, 23);
        viewIds.put(R.id.beftnSelection, 24);
        // radio_beftn and radio_rtgs (slots 25 and 26), like bdt and usd (16 and 17), reach the
        // parent as RadioButton casts; ownCurrencyRadio (15) is cast to RadioGroup.
        viewIds.put(R.id.radio_beftn, 25);
        viewIds.put(R.id.radio_rtgs, 26);
        viewIds.put(R.id.infoIcon, 27);
        viewIds.put(R.id.info_text, 28);
        viewIds.put(R.id.transferBtn, 29);
        viewIds.put(R.id.lastTransactionLayout, 30);
        viewIds.put(R.id.lastTransactionText, 31);
        viewIds.put(R.id.progressbar, 32);
        viewIds.put(R.id.noDataText, 33);
        viewIds.put(R.id.latestTransactionRecycler, 34);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // State
    private long dirtyFlags = -1L;


    public FundTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the IncludedLayouts size above: any slot number of 35 or more would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewIds));
    }
    private FundTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed field, the toolbar. The 34 casts follow the parent's parameter order, not
        // slot order; for example, slot 8 (accountName) comes first, slot 7 second and slot 12
        // (amount) third. Each cast type must match what the layout puts at that slot, or the cast
        // fails when the binding is built.
        super(bindingComponent, root, 1
            , (com.zalvotra.view.custom.CustomTextView) bindings[8]
            , (com.zalvotra.view.custom.CustomTextView) bindings[7]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[12]
            , (com.zalvotra.view.custom.CustomTextView) bindings[13]
            , (com.zalvotra.view.custom.CustomTextView) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (com.zalvotra.view.custom.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (com.zalvotra.view.custom.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.zalvotra.view.custom.CustomTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zalvotra.view.custom.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (com.zalvotra.view.custom.CustomEdittext) bindings[18]
            , (com.zalvotra.view.custom.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalvotra.view.custom.CustomTextView) bindings[20]
            , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalvotra.view.custom.CustomTextView) bindings[29]
            , (com.zalvotra.view.custom.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvotra.view.custom.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[17]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar so that its change events come back as local field 0.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Everything is assigned before this call, so the first scheduled pass can use every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is one bit above the toolbar's 0x1, so invalidating everything does not look
            // like a toolbar-only change.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the toolbar's; either one pending makes the whole
            // screen pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; unknown ids return false and trigger
                // no rebind.
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets the toolbar bit; returning true signals that a rebind should be
                        // scheduled.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change that lands during the pass
            // sets a fresh bit.
            this.dirtyFlags = 0;
        }
        // No expressions are bound on this screen's own views, so executing the toolbar's bindings
        // is the whole pass.
        executeBindingsOn(toolbar);
    }
}
