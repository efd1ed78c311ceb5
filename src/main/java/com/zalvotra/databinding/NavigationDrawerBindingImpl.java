/*
 * Binds a navigation drawer laid out in a LinearLayout: a round user image with a camera icon,
 * name and email texts, and twelve LinearLayout menu rows. Views are found by resource id into a
 * seventeen-slot array and handed to the superclass in its own argument order. There are no
 * includes, no variables and no observed fields. The only state is a one-bit dirty word that
 * invalidateAll sets and executeBindings clears.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvotra.R;

public class NavigationDrawerBindingImpl extends AccountHeaderBinding {

    /**
     * No includes, so there is no nested binding to invalidate, forward a lifecycle owner to, or
     * run during rebind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.userImageUpload, 1);
        sViewsWithIds.put(R.id.cameraIcon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.menuHome, 5);
        sViewsWithIds.put(R.id.menuMyAccount, 6);
        sViewsWithIds.put(R.id.menuMyWallet, 7);
        sViewsWithIds.put(R.id.menuAllCards, 8);
        sViewsWithIds.put(R.id.menuPayment, 9);
        sViewsWithIds.put(R.id.menuPayBills, 10);
        sViewsWithIds.put(R.id.menuAtmBranchLocation, 11);
        sViewsWithIds.put(R.id.cardRequestHistory, 12);
        sViewsWithIds.put(R.id.currencyConversation, 13);
        sViewsWithIds.put(R.id.menuStatements, 14);
        sViewsWithIds.put(R.id.menuSettings, 15);
        sViewsWithIds.put(R.id.menuLogout, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NavigationDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange can always return
        // false. The order is the superclass's, not slot order: slot 2 (camera icon) comes first
        // and slot 1 (user image) last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (com.zalvotra.view.custom.CustomTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (com.zalvotra.view.custom.CustomTextView) bindings[3]
                , (com.zalvotra.view.custom.CircleImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's lookup tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it means invalidate-all.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields were registered with a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view here takes a bound
            // expression.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
