/*
 * Binds one MssListResponse.Data item to four text views. Status goes to the title, effective date
 * to the subtitle, tenure to the value text, and amount with a currency sign to the footer. setMss
 * stores the item, sets flag 0x1 and schedules a rebind. executeBindings snapshots and clears the
 * flags under the lock, then rebuilds and writes all four strings when either the item bit or the
 * invalidate-all bit 0x2 is set. No id table exists, so mapBindings finds each view through its
 * binding tag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotra.model.response.MssListResponse;

public class PolicySummaryBindingImpl extends MssDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With a null id table, all five slots (the root plus four texts) are found through binding
     * tags rather than resource ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PolicySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PolicySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked. Changes inside the Data object
        // trigger no rebind; only setMss does.
        super(bindingComponent, root, 0
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (com.zalvotra.view.custom.CustomTextView) bindings[1]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (com.zalvotra.view.custom.CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view's lookup tag is cleared after mapping, as with the root.
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first executeBindings writes the texts even if setMss is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one routed to setMss, and other ids report false. The cast
        // means a non-null value of another type throws ClassCastException.
        if (6 == variableId) {
            setMss((MssListResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMss(@Nullable MssListResponse.Data Mss) {
        // The item is stored before the flag is raised, so any rebind that sees 0x1 reads the new
        // item.
        this.mMss = Mss;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id 6 that setVariable accepts, for listeners observing this binding.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now. Several setMss calls before the
        // next frame lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setMss arriving during this
        // pass then marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MssListResponse.Data mss = mMss;
        java.lang.String mssTenure = null;
        java.lang.String mssStatus = null;
        java.lang.String mssAmount = null;
        java.lang.String mssEffectiveDate = null;
        java.lang.String TeruerMssTenure = null;
        java.lang.String TeruerMssStatus = null;
        java.lang.String BdtTeruerMssAmount = null;
        java.lang.String TeruerMssEffectiveDate = null;

        // The mask 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2. For example, after
        // setMss alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the strings are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four fields stay null and Java string concatenation
                // produces, for example, "Tenure: null".
                if (mss != null) {
                    // read mss.tenure
                    mssTenure = mss.getTenure();
                    // read mss.status
                    mssStatus = mss.getStatus();
                    // read mss.amount
                    mssAmount = mss.getAmount();
                    // read mss.effective_date
                    mssEffectiveDate = mss.getEffectiveDate();
                }

                // read ("Tenure: ") + (mss.tenure)
                TeruerMssTenure = ("Tenure: ") + (mssTenure);
                // read ("Status: ") + (mss.status)
                TeruerMssStatus = ("Status: ") + (mssStatus);
                // read ("৳") + (mss.amount)
                BdtTeruerMssAmount = ("৳") + (mssAmount);
                // read ("Effective Date: ") + (mss.effective_date)
                TeruerMssEffectiveDate = ("Effective Date: ") + (mssEffectiveDate);
        }
        // Uses the same mask as above, so the texts are written exactly when the strings were
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same item does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, BdtTeruerMssAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, TeruerMssEffectiveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TeruerMssStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, TeruerMssTenure);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mss
        flag 1 (0x2L): null
    flag mapping end*/
}
