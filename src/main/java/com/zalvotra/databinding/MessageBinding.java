/*
 * Binds a message row: a LinearLayout root containing another LinearLayout and three
 * CustomTextViews, with no variables or expressions. Five slots are mapped from the id table and
 * passed up to ThreeTextBinding, and the binding is invalidated at once. The only state is
 * mDirtyFlags under the object lock, which is 1 after invalidateAll and 0 after executeBindings.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class MessageBinding extends ThreeTextBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * At -1 every bit is set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order is slots 3, 1, 4, 2. dateTime goes to ThreeTextBinding's dateTime fields,
        // mainLayout to its LinearLayout parameter, message to the message fields and title to the
        // title fields.
        super(bindingComponent, view, 0, (CustomTextView) objArr[3], (LinearLayout) objArr[1], (CustomTextView) objArr[4], (CustomTextView) objArr[2]);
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
        viewIds.put(R.id.mainLayout, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.dateTime, 3);
        viewIds.put(R.id.message, 4);
    }
}
