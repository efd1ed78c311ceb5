/*
 * Binds a service menu with two included child bindings, a toolbar and a BaseMyBankBinding option
 * chooser, plus eight option LinearLayouts found by id, all passed to OptionGridBinding. It holds
 * no variables. Its three dirty bits record a toolbar change (1), an option chooser change (2) and
 * a full invalidation (4). Each lifecycle, invalidate, pending check and execute call goes to both
 * children, toolbar first. Field change callbacks are routed by local field id: 0 to the toolbar
 * and 1 to the option chooser.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class ServiceMenuBinding extends OptionGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 13 slots. Slot 1, a FrameLayout, includes layout_option_chooser_model_two at
        // slot 4, and slot 2, a LinearLayout, includes the toolbar at slot 3. After mapping, both
        // child slots hold bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_option_chooser_model_two"},
                new int[]{4},
                new int[]{R.layout.layout_option_chooser_model_two});
        sIncludes.setIncludes(2, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 12 are the id'd option layouts. Slots 0 to 2 are the tagged layouts kept in
        // this class.
        sViewsWithIds.put(R.id.sendMoney, 5);
        sViewsWithIds.put(R.id.requestMoney, 6);
        sViewsWithIds.put(R.id.pendingRequest, 7);
        sViewsWithIds.put(R.id.withdrawMoney, 8);
        sViewsWithIds.put(R.id.statements, 9);
        sViewsWithIds.put(R.id.agentLayout, 10);
        sViewsWithIds.put(R.id.cashOut, 11);
        sViewsWithIds.put(R.id.cashOutFromBank, 12);
    }

    private final LinearLayout rootLayout;
    private final FrameLayout optionsFrameLayout;
    private final LinearLayout menuLayout;
    /**
     * Bits: 1 toolbar changed, 2 option chooser changed, 4 full invalidation.
     */
    private long dirtyBits = -1L;

    public ServiceMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ServiceMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, handled in onFieldChange. Arguments
        // follow the superclass parameter order, so the option chooser in slot 4 sits among the
        // option layouts.
        super(
                bindingComponent,
                view,
                2,
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (BaseMyBankBinding) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (ToolbarLayoutBinding) bindings[3],
                (LinearLayout) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsFrameLayout = (FrameLayout) bindings[1];
        this.optionsFrameLayout.setTag(null);
        this.menuLayout = (LinearLayout) bindings[2];
        this.menuLayout.setTag(null);
        // Both included bindings get this binding as their container, so their rebind requests
        // pass through it.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the one bit that no child change sets. Both children are invalidated before the
            // single requestRebind.
            this.dirtyBits = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The toolbar is checked before the option chooser; either one pending makes the result
        // true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id reports true with no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        // Both children share the lifecycle owner set here.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the toolbar and 1 to the option chooser, matching the flag bits 1 and
        // 2. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            case 1:
                return onOptionChooserChanged((BaseMyBankBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                // The toolbar sets bit 1 and the option chooser sets bit 2, so both can be pending
                // at once; for example 1 | 2 = 3.
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onOptionChooserChanged(BaseMyBankBinding optionChooser, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only fieldId 0 marks bit 2. Other field ids return false and leave the bits
                // unchanged.
                synchronized (this) {
                    this.dirtyBits |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All three bits are cleared unread, then the children run in the same order as in
            // invalidateAll.
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
