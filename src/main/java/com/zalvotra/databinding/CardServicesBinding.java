/*
 * Binds a screen whose root holds a toolbar include, an option-chooser include and thirteen
 * LinearLayouts found by id. The static tables tell mapBindings where each view goes in a 17-slot
 * array, and the private constructor hands those slots to the base class. A long of dirty bits
 * tracks pending work: one bit for each include and one for this binding. Each rebind clears the
 * bits and forwards execution to both includes.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class CardServicesBinding extends BaseCardServicesBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Sized 17 to match the binding array. The option-chooser include sits inside slot 0 and
        // is bound into slot 3, while the toolbar include sits inside slot 1 and is bound into
        // slot 2.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(0,
                new String[] {"layout_option_chooser_model_one"},
                new int[] {3},
                new int[] {R.layout.layout_option_chooser_model_one});
        includedLayouts.setIncludes(1,
                new String[] {"toolbar"},
                new int[] {2},
                new int[] {R.layout.toolbar});
        // Gives each view found by id a fixed slot from 4 to 16, so the constructor can cast it by
        // index. Changing an index here requires the same change in the super call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardBillPayment, 4);
        viewIdMap.put(R.id.allCards, 5);
        viewIdMap.put(R.id.loadMoney, 6);
        viewIdMap.put(R.id.cardStatementRequest, 7);
        viewIdMap.put(R.id.cardActivationRequest, 8);
        viewIdMap.put(R.id.lostCardRequest, 9);
        viewIdMap.put(R.id.request_cheque, 10);
        viewIdMap.put(R.id.stop_chequebook, 11);
        viewIdMap.put(R.id.ecommerceActiveRequest, 12);
        viewIdMap.put(R.id.currencyConversition, 13);
        viewIdMap.put(R.id.emiActiveRequest, 14);
        viewIdMap.put(R.id.discount_partners, 15);
        viewIdMap.put(R.id.emiRequestForm, 16);
    }
    // views
    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;

    public CardServicesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private CardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: field 0 is the toolbar and field 1 the
        // option chooser, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (OptionsBaseBinding) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ToolbarLayoutBinding) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Must run after super() has set the optionChooser and toolbar fields. Registering both as
        // contained bindings ties their rebinding to this one.
        setContainedBinding(this.optionChooser);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. Bits 0x1 and 0x2 belong to the includes, which
                // are invalidated directly on the next lines.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        optionChooser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (optionChooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is accepted and ignored, and returning true
        // reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onOptionChooserChanged((OptionsBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, sets bit 0x1 and returns true so a rebind is
     * requested. Other property ids return false.
     */
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOptionChooserChanged(OptionsBaseBinding OptionChooser, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        optionChooser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives during their
            // execution sets a fresh bit for another pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(optionChooser);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
