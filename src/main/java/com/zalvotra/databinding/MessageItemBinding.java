/*
 * Concrete binding for a message row with no variables and no includes. mapBindings fills a
 * five-slot array from the id table, and the constructor hands slots 1 to 4 to the base class and
 * keeps slot 0 as the root layout. A single dirty bit records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomTextView;

public class MessageItemBinding extends BaseMessageBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Null because this layout includes no other layouts.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_checked, 1);
        viewIdMap.put(R.id.progress, 2);
        viewIdMap.put(R.id.message, 3);
        viewIdMap.put(R.id.deleteBtn, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields there is nothing to observe, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (ProgressBar) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, because with no variables there is nothing else to
                // mark.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
