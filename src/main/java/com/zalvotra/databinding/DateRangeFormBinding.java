/*
 * Binds a request form with from and to date fields, a two-option radio group, card info, amount
 * fields, a request view and an included toolbar. The constructor maps the tree into fourteen
 * slots, gives the views and the toolbar binding to the base class, registers the toolbar as a
 * contained binding and invalidates everything. One dirty-flag word is shared: 0x1 marks a toolbar
 * change from onFieldChange and 0x2 a full invalidation from invalidateAll. executeBindings clears
 * the word before running the toolbar's bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.BR;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class DateRangeFormBinding extends AbstractFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        // The toolbar is included under the root at slot 0, and its binding takes slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"}, new int[]{1},
                new int[]{com.zalvotra.R.layout.toolbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(com.zalvotra.R.id.fromDateLayout, 2);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.fromDate, 3);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.toDateLayout, 4);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.toDate, 5);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.mainLayout, 6);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.currencyBD, 7);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.currencyUSD, 8);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.cardInfoLayout, 9);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.cardInfo, 10);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.amount, 11);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.amountInWords, 12);
        VIEW_ID_INDEX.put(com.zalvotra.R.id.requestBtn, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits stay set until invalidateAll in the constructor writes 0x2.
     */
    private long dirtyFlags = -1L;

    public DateRangeFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_INDEX));
    }

    private DateRangeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which onFieldChange handles as id 0. Arguments follow the
        // base constructor's order: slot 11 comes first and the toolbar binding last.
        super(bindingComponent, root, 1,
                (CustomEdittext) bindings[11],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[10],
                (LinearLayout) bindings[9],
                (RadioButton) bindings[7],
                (RadioButton) bindings[8],
                (CustomTextView) bindings[3],
                (LinearLayout) bindings[2],
                (RadioGroup) bindings[6],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[5],
                (LinearLayout) bindings[4],
                (ToolbarLayoutBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container before the first invalidation, so the
        // toolbar's rebind requests are routed through here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending toolbar bit; the toolbar itself is invalidated next, so no
            // change is lost.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock; a dirty toolbar alone still
        // makes the result true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object toolbar change sets bit 0x1 and asks for a rebind; other field
            // ids return false.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its observers follow this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change raised while the toolbar executes sets a new bit instead
            // of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
