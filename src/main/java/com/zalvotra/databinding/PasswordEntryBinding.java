/*
 * Binds a password entry layout under a relative root: an edit text, an image view, a linear
 * layout and four text views are mapped and handed to the parent. There are no variables or
 * includes, so the binding only keeps a single dirty flag. invalidateAll sets that flag,
 * hasPendingBindings tests it and executeBindings clears it, each under this object's lock.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class PasswordEntryBinding extends FormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Seven ids fill slots 1 to 7 and the root takes slot 0, which is why mapBindings asks for
        // eight slots.
        VIEW_IDS.put(R.id.mainLayout, 1);
        VIEW_IDS.put(R.id.firstText, 2);
        VIEW_IDS.put(R.id.password, 3);
        VIEW_IDS.put(R.id.passwordVisibility, 4);
        VIEW_IDS.put(R.id.clearBtn, 5);
        VIEW_IDS.put(R.id.continueBtn, 6);
        VIEW_IDS.put(R.id.crossBtn, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at first, so the binding counts as pending. After invalidateAll the value
     * is 1, and after executeBindings it is 0.
     */
    private long mDirtyFlags = -1;

    public PasswordEntryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private PasswordEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (ImageView) bindings[7]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (CustomEdittext) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // This layout has no variable; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions, so execution is only the flag reset that ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
