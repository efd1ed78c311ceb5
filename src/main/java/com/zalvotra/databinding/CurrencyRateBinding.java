/*
 * Binds a currency rate row: a LinearLayout root with four CustomTextViews and no variables or
 * expressions. mapBindings fills five slots from the id table, the text views are passed up to
 * QuadTextBinding, and the binding is marked dirty at once. mDirtyFlags, guarded by the object
 * lock, is the only state. It is 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings is true exactly while it is non-zero.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class CurrencyRateBinding extends QuadTextBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CurrencyRateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private CurrencyRateBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The argument order is slots 3, 2, 1, 4, that is buying_rate, currencyName,
        // currencyShortName, selling_rate. Renumbering the id table changes which view each
        // superclass parameter receives.
        super(bindingComponent, view, 0, (CustomTextView) objArr[3], (CustomTextView) objArr[2], (CustomTextView) objArr[1], (CustomTextView) objArr[4]);
        this.mboundView0 = (LinearLayout) objArr[0];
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
        viewIds.put(R.id.currencyShortName, 1);
        viewIds.put(R.id.currencyName, 2);
        viewIds.put(R.id.buying_rate, 3);
        viewIds.put(R.id.selling_rate, 4);
    }
}
