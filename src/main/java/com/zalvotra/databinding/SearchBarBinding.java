/*
 * Binds a search bar layout. mapBindings fills five slots: the root at 0, and the title, search
 * icon, search box and bottom divider at 1 to 4. The constructor passes them to the superclass in
 * reverse slot order. Nothing is observed, so the binding cycle only flips one dirty flag.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class SearchBarBinding extends EditTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Nonzero from construction, including the initial -1, until executeBindings resets it.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.ivSearch, 2);
        viewIds.put(R.id.editSearchBox, 3);
        viewIds.put(R.id.bottomDivider, 4);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The divider at slot 4 is cast only to View, so any widget type at bottomDivider is
        // accepted; the other three must match their casts.
        super(bindingComponent, root, 0
        , (View) bindings[4]
        , (CustomEdittext) bindings[3]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The request schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
