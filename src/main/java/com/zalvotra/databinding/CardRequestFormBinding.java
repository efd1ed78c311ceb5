/*
 * Concrete binding for a card request form: a LinearLayout root that includes a toolbar and holds
 * an account list view, two spinners with dividers, a card number field, a request button and a
 * title for when there is no account or card. mapBindings fills a twelve-slot array, which the
 * private constructor casts and passes to the parent in the parent's parameter order. There are no
 * variables. A long of dirty bits, guarded by synchronized blocks, tracks whether a rebind is
 * pending, and executeBindings only forwards to the toolbar.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class CardRequestFormBinding extends AbstractCardRequestFormBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    // we initialize to -1 instead of 0 in order to be dirty at first
    private long dirtyFlags = -0x1;

    static {
        // Twelve slots: the root is at 0, the toolbar binding is at 1 through the include, and the
        // ids fill 2 to 11.
        includes = new IncludedLayouts(12);
        includes
                .setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{
                        R.layout.toolbar
                });

        viewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. Slot 4
        // (accountList) is cast to CustomTextView, and slots 7 and 9, the dividers, are cast to
        // plain View.
        viewsWithIds.put(R.id.layoutInputs, 2);
        viewsWithIds.put(R.id.selectAccountLayout, 3);
        viewsWithIds.put(R.id.accountList, 4);
        viewsWithIds.put(R.id.spinnerType, 5);
        viewsWithIds.put(R.id.editCardNo, 6);
        viewsWithIds.put(R.id.dividerType, 7);
        viewsWithIds.put(R.id.spinnerValues, 8);
        viewsWithIds.put(R.id.dividerValues, 9);
        viewsWithIds.put(R.id.btnRequest, 10);
        viewsWithIds.put(R.id.titleNoAccountOrCard, 11);
    }

    public CardRequestFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                12,
                includes,
                viewsWithIds
        ));
    }

    private CardRequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4 goes first and slot 1, the
        // toolbar, goes last.
        super(
                bindingComponent,
                root,
                1,
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[10],
                (View) bindings[7],
                (View) bindings[9],
                (CustomEdittext) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (Spinner) bindings[5],
                (Spinner) bindings[8],
                (CustomTextView) bindings[11],
                (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // From here on, rebind requests raised by the toolbar are routed through this binding.
        setContainedBinding(toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full-rebind bit; the constructor's call replaces the starting
            // -1 with it.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is queried outside the lock, so this binding's monitor isn't held while the
        // child takes its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0; any other id is reported as unhandled and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
