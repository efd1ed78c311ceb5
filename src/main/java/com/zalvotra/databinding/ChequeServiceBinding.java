/*
 * Binds a service menu screen that holds fifteen option rows plus two included layouts, a toolbar
 * and an option chooser. The public constructor maps the tree into nineteen slots. The private one
 * hands the views and included bindings to the base class, registers both includes as contained
 * bindings and invalidates everything. One dirty-flag word is shared: bit 0x1 marks a toolbar
 * change, 0x2 an option-chooser change and 0x4 a full invalidation. onFieldChange sets the first
 * two bits, invalidateAll sets the third, and executeBindings clears the word and then runs the
 * included bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;

@SuppressWarnings("unchecked")
public class ChequeServiceBinding extends ChequeServiceBaseBinding {

    /**
     * Nineteen slots, matching the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        // The option chooser is included directly under the root at slot 0, and its binding lands
        // in slot 3.
        INCLUDES.setIncludes(0,
                new String[]{"layout_option_chooser_model_one"}, new int[]{3},
                new int[]{com.zalvotra.R.layout.layout_option_chooser_model_one});
        // The toolbar is included under the body layout at slot 1, and its binding lands in slot
        // 2.
        INCLUDES.setIncludes(1,
                new String[]{"toolbar"}, new int[]{2},
                new int[]{com.zalvotra.R.layout.toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.statements, 4);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.beneficiaries, 5);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.transfer_money, 6);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.rate, 7);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.request_cheque, 8);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.stop_chequebook, 9);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.positivePay, 10);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.fdr, 11);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.mss, 12);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.payOrder, 13);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.requestOfflineStatement, 14);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.atmBranchLocatior, 15);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.stpChequeBook, 16);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.cashoutFromWallet, 17);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.banglaQR, 18);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final LinearLayout bodyLayout;

    /**
     * All bits stay set until the constructor's invalidateAll overwrites the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public ChequeServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_INDEX));
    }

    private ChequeServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the toolbar binding and field 1 the option chooser,
        // matching the cases in onFieldChange. Arguments follow the base constructor's order, not
        // slot order; for example slot 15 comes first and slot 6 last.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LayoutOptionChooserModelOneBinding) bindings[3],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[16],
                (ToolbarLayoutBinding) bindings[2],
                (LinearLayout) bindings[6]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // Makes this binding the container of each include, so their rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.optionChooserBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier toolbar or chooser bits are dropped; a full
            // invalidation covers them, and the includes are invalidated separately just below.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        optionChooserBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the includes are then asked
        // outside it; if any one of the three is dirty the result is true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (optionChooserBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is not handled and reports no change.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1:
                return onLayoutOptionChanged((com.zalvotra.databinding.LayoutOptionChooserModelOneBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar binding counts; any other field id returns
            // false and leaves the flags alone. Returning true lets the base class schedule a
            // rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLayoutOptionChanged(com.zalvotra.databinding.LayoutOptionChooserModelOneBinding LayoutOption, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // ORs in bit 0x2, so flags of 0x1 after a toolbar change become 0x3.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.optionChooserBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass, toolbar first.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(optionChooserBinding);
    }

}
