/*
 * The static block describes the layout's five slots. The public constructor maps the inflated
 * root into an array, and the private one casts each entry into the base fields. The screen has no
 * variables of its own: dirty bits mark a full invalidation or a change in one of two local
 * fields, and each rebind only forwards to the included toolbar and tip-banner bindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvotra.R;

/**
 * Binds the beneficiaries screen: toolbar, tip banner, tabs and pager.
 */
public class ActivityBeneficiariesBinding2 extends ActivityBeneficiariesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are the included toolbar and
        // option-chooser layouts placed inside slot 0. Slots 3 and 4 are the tab layout and the
        // pager, found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar", "layout_option_chooser_model_three"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.layout_option_chooser_model_three});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beneficiaryTabs, 3);
        sViewsWithIds.put(R.id.beneficiaryPager, 4);
    }

    public ActivityBeneficiariesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBeneficiariesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, which matches cases 0 and 1 of
        // onFieldChange; the casts follow the slot numbers of the static block.
        super(bindingComponent, root, 2
                , (TabLayout) bindings[3]
                , (BeneficiaryBaseBinding) bindings[2]
                , (ToolbarLayoutBinding) bindings[1]
                , (ViewPager) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tipBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation. Assigning it also clears the field bits 0x1 and
            // 0x2 and replaces the initial -1, because the constructor calls this method.
            this.dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.tipBanner.invalidateAll();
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
        if (this.tipBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This screen defines no variable, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 is BR._all, meaning the whole observed object changed; any other field
                // id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks the binding dirty again; the pass itself only forwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.tipBanner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.tipBanner.setLifecycleOwner(lifecycleOwner);
    }
}
