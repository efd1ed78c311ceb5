/*
 * Binds a dialog card holding four CustomTextViews, with no variables or expressions. The
 * constructor maps the tree into five slots, the CardView root at 0 and the views from the static
 * table at 1 to 4, and passes the text views to FourTextBinding. Dirty state is one flag word
 * guarded by the object lock; invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class AlertDialogBinding extends FourTextBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final CardView mboundView0;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go in as 2, 1, 3, 4 because FourTextBinding takes the body first: alertBody is
        // slot 2, alertTitle slot 1, cancelBtn slot 3 and continueBtn slot 4, as in the static
        // table.
        super(bindingComponent, view, 0, (CustomTextView) objArr[2], (CustomTextView) objArr[1], (CustomTextView) objArr[3], (CustomTextView) objArr[4]);
        this.mboundView0 = (CardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.alertTitle, 1);
        viewIds.put(R.id.alertBody, 2);
        viewIds.put(R.id.cancelBtn, 3);
        viewIds.put(R.id.continueBtn, 4);
    }
}
