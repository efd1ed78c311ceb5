/*
 * Binds a layout whose root holds an included toolbar and twelve views found by id, handing each
 * view to the superclass constructor. The public constructor has mapBindings walk the view tree
 * into a 14-slot array, and the private one casts those slots in the order the superclass expects.
 * The layout has no expressions of its own, so the dirty bits only track invalidation and changes
 * from the contained toolbar binding. executeBindings therefore does no work of its own beyond
 * running the toolbar's pending bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class BkashTransferBinding extends PaymentFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.amount goes to slot
     * 4, which the private constructor casts to CustomEdittext.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the root at slot 0, the include tagged "toolbar" is inflated from
        // R.layout.toolbar and stored as a ToolbarLayoutBinding in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payeeName, 2);
        sViewsWithIds.put(R.id.bkashNumber, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.narration, 5);
        sViewsWithIds.put(R.id.layoutAccountInfo, 6);
        sViewsWithIds.put(R.id.accountName, 7);
        sViewsWithIds.put(R.id.accountNumber, 8);
        sViewsWithIds.put(R.id.accountBalance, 9);
        sViewsWithIds.put(R.id.swapView, 10);
        sViewsWithIds.put(R.id.draggableBtn, 11);
        sViewsWithIds.put(R.id.dropCircle, 12);
        sViewsWithIds.put(R.id.btnProceed, 13);
    }

    public BkashTransferBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 14 objects: the root at 0, the toolbar binding at 1 and the views with
        // ids at 2 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BkashTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the toolbar. The arguments follow the
        // superclass parameter order, not slot order, so slot 9 comes first.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomEdittext) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[13]
                , (RelativeLayout) bindings[11]
                , (View) bindings[12]
                , (LinearLayout) bindings[6]
                , (CustomEdittext) bindings[5]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[10]
                , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 start value of dirtyFlags with the defined bits and schedules the first
        // binding pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding Object, int fieldId) {
        // Only field id 0 counts as a change here. It ORs in bit value 1 and returns true, so the
        // framework requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit first, because no view here reads an expression; the toolbar's own
            // pass is the only step left.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding pending even when its own bits are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit. A later toolbar change ORs in 1, giving 3, and
            // executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar registered by setContainedBinding; any other id
                // returns false.
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
