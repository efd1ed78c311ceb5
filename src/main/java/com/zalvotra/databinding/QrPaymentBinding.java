/*
 * Maps a ConstraintLayout screen of 36 views found by id into LargeFormBinding fields. These are
 * two guidelines, eleven plain Views, two ImageViews and twenty-one CustomTextViews. No data is
 * bound and no fields are observed, so after construction the binding only tracks whether its
 * single pending flag has been cleared by a pass.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class QrPaymentBinding extends LargeFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // null because the layout has no includes, so mapBindings needs only the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 1 to 36. Slot 0, the root, has no entry and is reached through its
        // binding tag.
        sViewsWithIds.put(R.id.guideline37, 1);
        sViewsWithIds.put(R.id.view159, 2);
        sViewsWithIds.put(R.id.view43, 3);
        sViewsWithIds.put(R.id.view160, 4);
        sViewsWithIds.put(R.id.view161, 5);
        sViewsWithIds.put(R.id.view162, 6);
        sViewsWithIds.put(R.id.view164, 7);
        sViewsWithIds.put(R.id.view165, 8);
        sViewsWithIds.put(R.id.view166, 9);
        sViewsWithIds.put(R.id.view167, 10);
        sViewsWithIds.put(R.id.view168, 11);
        sViewsWithIds.put(R.id.view163, 12);
        sViewsWithIds.put(R.id.textView172, 13);
        sViewsWithIds.put(R.id.textView173, 14);
        sViewsWithIds.put(R.id.textView174, 15);
        sViewsWithIds.put(R.id.textView176, 16);
        sViewsWithIds.put(R.id.textView177, 17);
        sViewsWithIds.put(R.id.textView178, 18);
        sViewsWithIds.put(R.id.textView179, 19);
        sViewsWithIds.put(R.id.textView180, 20);
        sViewsWithIds.put(R.id.textView181, 21);
        sViewsWithIds.put(R.id.textView182, 22);
        sViewsWithIds.put(R.id.qr_acc_no, 23);
        sViewsWithIds.put(R.id.qr_current_balance, 24);
        sViewsWithIds.put(R.id.qr_merchant_name, 25);
        sViewsWithIds.put(R.id.qr_merchant_city, 26);
        sViewsWithIds.put(R.id.qr_store_label, 27);
        sViewsWithIds.put(R.id.qr_terminal_label, 28);
        sViewsWithIds.put(R.id.qr_payment_amount, 29);
        sViewsWithIds.put(R.id.qr_grand_total, 30);
        sViewsWithIds.put(R.id.guideline38, 31);
        sViewsWithIds.put(R.id.cancel, 32);
        sViewsWithIds.put(R.id.pay, 33);
        sViewsWithIds.put(R.id.back_qr, 34);
        sViewsWithIds.put(R.id.textView175, 35);
        sViewsWithIds.put(R.id.imageView114, 36);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The only bit used is 1, set by invalidateAll.
     */
    private long dirtyBits = -1L;

    public QrPaymentBinding(DataBindingComponent bindingComponent, View view) {
        // 37 slots: the 36 id slots plus the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private QrPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parameter order of LargeFormBinding, not slot order. For example,
        // slot 34 comes first, slot 35 sits between slots 15 and 16, and slot 3 is last. Adding or
        // moving an id means changing both the id map and this cast list in step; otherwise a cast
        // can fail with ClassCastException or a view can land in the wrong field. The 0 matches
        // the absence of local fields in onFieldChange.
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[34],
                (CustomTextView) bindings[32],
                (Guideline) bindings[1],
                (Guideline) bindings[31],
                (ImageView) bindings[36],
                (CustomTextView) bindings[33],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[24],
                (CustomTextView) bindings[30],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[25],
                (CustomTextView) bindings[29],
                (CustomTextView) bindings[27],
                (CustomTextView) bindings[28],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[35],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[22],
                (View) bindings[2],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[12],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the one view with a binding tag, and the tag is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit and schedules a pass. Construction calls this, so one pass always
            // follows creation.
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                // The result is true only between invalidateAll and the next executeBindings.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view values are set here. Clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every callback reports false.
        return false;
    }
}
