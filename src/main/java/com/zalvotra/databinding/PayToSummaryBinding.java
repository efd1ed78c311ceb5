/*
 * Connects a 36-slot view tree to the fields of ActivityPaymentBanglaQrBinding: the root
 * LinearLayout at slot 0, an included toolbar layout at slot 1 and views found by id in slots 2 to
 * 35. The public constructor gathers the slots with mapBindings; the private one casts 35 of them
 * into the superclass constructor, keeps the root, links the toolbar and ends with invalidateAll,
 * which needs the toolbar field already set. No view here is bound to a value, so each override
 * keeps the included toolbar in step. mDirtyFlags carries 0x1 for a toolbar change and 0x2 for
 * full invalidation.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class PayToSummaryBinding extends ActivityPaymentBanglaQrBinding {

    /**
     * The root (slot 0) is the parent of the single toolbar include, which is stored at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to a slot, so mapBindings puts that view at the same index the private
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryScrollView, 2);
        sViewsWithIds.put(R.id.payToText, 3);
        sViewsWithIds.put(R.id.merchantName, 4);
        sViewsWithIds.put(R.id.merchantCity, 5);
        sViewsWithIds.put(R.id.storeLabelLayout, 6);
        sViewsWithIds.put(R.id.storeLabel, 7);
        sViewsWithIds.put(R.id.storeLabelView, 8);
        sViewsWithIds.put(R.id.billNumberRootLayout, 9);
        sViewsWithIds.put(R.id.billNumberText, 10);
        sViewsWithIds.put(R.id.billNumberForPaymentLay, 11);
        sViewsWithIds.put(R.id.billNumberForPayment, 12);
        sViewsWithIds.put(R.id.billNumberView, 13);
        sViewsWithIds.put(R.id.terminalLabelLayout, 14);
        sViewsWithIds.put(R.id.terminalLable, 15);
        sViewsWithIds.put(R.id.payToSubTitle, 16);
        sViewsWithIds.put(R.id.terminalLabelView, 17);
        sViewsWithIds.put(R.id.amountText, 18);
        sViewsWithIds.put(R.id.amountForPaymentLay, 19);
        sViewsWithIds.put(R.id.amountForPayment, 20);
        sViewsWithIds.put(R.id.normalView, 21);
        sViewsWithIds.put(R.id.walletRadioBtn, 22);
        sViewsWithIds.put(R.id.accountRadioBtn, 23);
        sViewsWithIds.put(R.id.accountTypeList, 24);
        sViewsWithIds.put(R.id.walletTypeInformation, 25);
        sViewsWithIds.put(R.id.mainLayout, 26);
        sViewsWithIds.put(R.id.walletName, 27);
        sViewsWithIds.put(R.id.walletMobileNumber, 28);
        sViewsWithIds.put(R.id.balance, 29);
        sViewsWithIds.put(R.id.isChecked, 30);
        sViewsWithIds.put(R.id.loadingAccountTypeList, 31);
        sViewsWithIds.put(R.id.desclaimerText, 32);
        sViewsWithIds.put(R.id.swapView, 33);
        sViewsWithIds.put(R.id.draggableBtn, 34);
        sViewsWithIds.put(R.id.dropCircle, 35);
    }

    public PayToSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the highest slot, 35, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private PayToSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar at local id 0. The casts follow the
        // superclass parameter order, so the slots appear out of sequence; each one must match
        // both the slot assigned above and the widget type at that id.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.zalvotra.view.custom.CustomTextView) bindings[18]
                , (com.zalvotra.view.custom.CustomTextView) bindings[29]
                , (com.zalvotra.view.custom.CustomEdittext) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (com.zalvotra.view.custom.CustomTextView) bindings[10]
                , (android.view.View) bindings[13]
                , (com.zalvotra.view.custom.CustomTextView) bindings[32]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.view.View) bindings[35]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[26]
                , (com.zalvotra.view.custom.CustomTextView) bindings[5]
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (android.view.View) bindings[21]
                , (com.zalvotra.view.custom.CustomTextView) bindings[16]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (com.zalvotra.view.custom.CustomTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[17]
                , (com.zalvotra.view.custom.CustomTextView) bindings[15]
                , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
                , (com.zalvotra.view.custom.CustomTextView) bindings[28]
                , (com.zalvotra.view.custom.CustomTextView) bindings[27]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link, rebind requests from the toolbar would not be routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here; toolbar.invalidateAll below marks the toolbar's own
            // bindings, and requestRebind schedules the pass.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only after the lock is released, so this monitor is never held
        // while calling into it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // A whole-object toolbar change sets 0x1 and returns true; changes reported with any
            // other field id are ignored.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change during the toolbar pass sets a fresh bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        // This layout has no value bindings of its own, so the pass consists of running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
