/*
 * Formats one deposit record into four labelled text views. setFdr, or setVariable with id 5,
 * stores the record, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags, builds the four strings when bit 0x1 or the full-refresh bit 0x2 is set, and writes them
 * into textView1 to textView4. No id table is used: all five slots, the root LinearLayout and the
 * four text views, are found by their binding tags.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvotra.model.response.FdrListResponse;
import com.zalvotra.view.custom.CustomTextView;

public class FdrInfoBinding extends FdrItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view is located by its tag rather than by an id.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public FdrInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FdrInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // The root is slot 0 and the text views are slots 1 to 4. Their tags are cleared once
        // mapBindings has located them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only accepted variable; any other id returns false and leaves mFdr
        // unchanged.
        if (5 == variableId) {
            setFdr((FdrListResponse.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFdr(FdrListResponse.Data Fdr) {
        this.mFdr = Fdr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FdrListResponse.Data fdr = mFdr;
        String fdrStatus = null;
        String stringValueOfFdrEffectiveDate = null;
        String fdrTenure = null;
        String stringValueOfFdrStatus = null;
        String fdrAmount1 = null;
        String fdrEffectiveDate = null;
        String stringValueOfFdrTenure = null;
        String stringValueOfFdrAmount = null;

        // Example: amount "5000" becomes "৳5000", and status "Active" becomes "Status: Active".
        // With a null record every getter is skipped, and Java string concatenation turns each
        // null into the text null, giving for example "Tenure: null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (fdr != null) {
                    // read fdr.status
                    fdrStatus = fdr.getStatus();
                    // read fdr.tenure
                    fdrTenure = fdr.getTenure();
                    // read fdr.amount
                    fdrAmount1 = fdr.getAmount();
                    // read fdr.effectiveDate
                    fdrEffectiveDate = fdr.getEffectiveDate();
                }

                // read ("Status: ") + (fdr.status)
                stringValueOfFdrStatus = ("Status: ") + (fdrStatus);

                // read ("Tenure: ") + (fdr.tenure)
                stringValueOfFdrTenure = ("Tenure: ") + (fdrTenure);

                // read ("৳") + (fdr.amount)
                stringValueOfFdrAmount = ("৳") + (fdrAmount1);

                // read ("Effective Date: ") + (fdr.effectiveDate)
                stringValueOfFdrEffectiveDate = ("Effective Date: ") + (fdrEffectiveDate);
        }
        // textView1 gets the amount, textView2 the effective date, textView3 the status and
        // textView4 the tenure, all under the same mask as the string building above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, stringValueOfFdrAmount);
            TextViewBindingAdapter.setText(this.textView2, stringValueOfFdrEffectiveDate);
            TextViewBindingAdapter.setText(this.textView3, stringValueOfFdrStatus);
            TextViewBindingAdapter.setText(this.textView4, stringValueOfFdrTenure);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fdr
        flag 1 (0x2L): null
    flag mapping end*/
}
