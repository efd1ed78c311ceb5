/*
 * Binds a form under a linear root. The views are six radio buttons, a radio group, two edit
 * texts, an image view, two recycler views, a progress bar, a linear layout and several text
 * views, plus the toolbar layout as a nested binding. With no variables, the binding's own state
 * is only its dirty flags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each deal with those flags and then with the toolbar binding, keeping both in
 * step.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class RechargeBinding extends RadioListBinding {

    /**
     * Sized to the twenty-one slots of the bindings array: the root in slot 0, the toolbar in slot
     * 1 and nineteen id-mapped views in slots 2 to 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include sits in the root at slot 0 with tag "toolbar" and layout R.layout.toolbar,
        // and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        VIEW_IDS.put(R.id.rbPrepaid, 2);
        VIEW_IDS.put(R.id.rbPostpaid, 3);
        VIEW_IDS.put(R.id.editMobileNo, 4);
        VIEW_IDS.put(R.id.contactPicker, 5);
        VIEW_IDS.put(R.id.opRecycler, 6);
        VIEW_IDS.put(R.id.editRechargeAmount, 7);
        VIEW_IDS.put(R.id.amountInWords, 8);
        VIEW_IDS.put(R.id.titleQuickAmount, 9);
        VIEW_IDS.put(R.id.rgQuickRechargeAmount, 10);
        VIEW_IDS.put(R.id.btn1, 11);
        VIEW_IDS.put(R.id.btn2, 12);
        VIEW_IDS.put(R.id.btn3, 13);
        VIEW_IDS.put(R.id.btn4, 14);
        VIEW_IDS.put(R.id.btnRecharge, 15);
        VIEW_IDS.put(R.id.lastTransactionLayout, 16);
        VIEW_IDS.put(R.id.lastTransactionText, 17);
        VIEW_IDS.put(R.id.progressbar, 18);
        VIEW_IDS.put(R.id.noDataText, 19);
        VIEW_IDS.put(R.id.latestTransactionRecycler, 20);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 is a toolbar change and bit 0x2 a full invalidation. Starting from -1, every bit is
     * dirty until the first execution.
     */
    private long mDirtyFlags = -1;

    public RechargeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }

    private RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[8]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (CustomTextView) bindings[15]
                , (ImageView) bindings[5]
                , (CustomEdittext) bindings[4]
                , (CustomEdittext) bindings[7]
                , (LinearLayout) bindings[16]
                , (CustomTextView) bindings[17]
                , (RecyclerView) bindings[20]
                , (CustomTextView) bindings[19]
                , (RecyclerView) bindings[6]
                , (ProgressBar) bindings[18]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[10]
                , (CustomTextView) bindings[9]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar as a contained binding, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the toolbar here means one rebind refreshes both.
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
        // Even when this binding is clean, pending toolbar work makes the answer true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variable, so it returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so the owner is passed on to it explicitly.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar ORs in 0x1, which keeps any pending 0x2, and returns
            // true so a rebind is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions, so after clearing its flags it only flushes the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
