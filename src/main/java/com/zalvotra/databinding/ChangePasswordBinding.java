/*
 * Binds the change-password form. It hands the three password fields, the visibility toggles, the
 * info views and the button from the mapped slots to AccountFormBinding3, keeps the two plain
 * LinearLayouts itself, and owns an included toolbar binding. No variables are bound, so the dirty
 * bits only record that a pass is pending. Every invalidate, pending check, lifecycle and execute
 * call is forwarded to the toolbar, so parent and child update together. A field 0 change reported
 * by the toolbar, which is local field 0, marks this binding dirty.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class ChangePasswordBinding extends AccountFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots. Slot 1, the button LinearLayout, contains the include named toolbar,
        // whose root takes slot 2 and is inflated from R.layout.toolbar. After mapping, slot 2
        // holds a ToolbarLayoutBinding rather than a View, which is why the constructor casts it
        // that way.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPass, 3);
        sViewsWithIds.put(R.id.passwordVisibility, 4);
        sViewsWithIds.put(R.id.newPass, 5);
        sViewsWithIds.put(R.id.passwordVisibility1, 6);
        sViewsWithIds.put(R.id.infoIcon, 7);
        sViewsWithIds.put(R.id.passwordInformation, 8);
        sViewsWithIds.put(R.id.passConfirmation, 9);
        sViewsWithIds.put(R.id.passwordVisibility2, 10);
        sViewsWithIds.put(R.id.changePass, 11);
    }

    private final LinearLayout passwordFormLayout;
    private final LinearLayout buttonLayout;
    /**
     * Bit 1 is set when the toolbar reports field 0, and bit 2 is set by invalidateAll.
     */
    private long dirtyBits = -1L;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 11
        // comes first. The 1 matches the single local field id, 0, that onFieldChange handles.
        super(
                bindingComponent,
                view,
                1,
                (CustomTextView) bindings[11],
                (ImageView) bindings[7],
                (CustomEdittext) bindings[5],
                (CustomEdittext) bindings[3],
                (CustomEdittext) bindings[9],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[10],
                (ToolbarLayoutBinding) bindings[2]);
        // Slots 0 and 1 carry binding tags instead of ids, and their tags are cleared once the
        // views are stored.
        this.passwordFormLayout = (LinearLayout) bindings[0];
        this.passwordFormLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated as well before the single requestRebind, so one pass
            // refreshes both.
            this.dirtyBits = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The child is checked only after this binding's lock is released, so the two monitors are
        // never held together here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar binding. Any other id returns false.
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 1 and returns true. Any other fieldId returns false and
            // leaves the bits unchanged.
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, because this binding has no expressions of
            // its own. Its only work is running the toolbar's pending bindings.
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
