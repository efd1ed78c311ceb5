/*
 * Binds a form made of an included toolbar, an amount input, an amount-in-words text, a card
 * selector and a request button, exposed through the parent's fields. It declares no variables.
 * Its dirty flags and overrides keep the contained toolbar binding in step by forwarding
 * invalidation, pending checks, bindings and the lifecycle owner. mapBindings fills a seven-slot
 * array from the include and id tables built in the static block.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Binds the card withdrawal form: card, amount, amount in words and the submit button.
 */
public class TransferBinding extends EditTextFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // Seven slots: the root at 0, the toolbar include at 1 and the five id-mapped views at 2
        // to 6. The include entry tells mapBindings that slot 1 holds the binding of
        // R.layout.toolbar under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedCard, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.amountInWords, 4);
        sViewsWithIds.put(R.id.selectCardLayout, 5);
        sViewsWithIds.put(R.id.btnRequest, 6);
    }

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: amount (3),
        // amountInWords (4), toolbar (1), btnRequest (6), selectedCard (2), selectCardLayout (5).
        super(bindingComponent, root, 1
                , (CustomEdittext) bindings[3]
                , (CustomTextView) bindings[4]
                , (ToolbarLayoutBinding) bindings[1]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run after super has stored toolbar; it registers the toolbar as a child binding of
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Cascades so the toolbar's views are rebound too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A field id 0 change on local field 0 raises bit 0x1 and requests a rebind; any
                // other change returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each pass only runs the toolbar's pending bindings; this layout sets no views of its
        // own.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData-backed expressions in the toolbar observe the same owner as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
