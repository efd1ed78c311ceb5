/*
 * Concrete binding for a searchable list: an included search box and a RecyclerView inside a root
 * LinearLayout, with no variables of its own. mapBindings fills three slots: 0 the root, 1 the
 * search-box include and 2 the list. The search box is registered as a child, so invalidation,
 * pending checks, the lifecycle owner and execution all pass through to it. Bit 0x1 records a
 * search-box change and 0x2 this binding's own invalidation.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;

public class SearchListBinding2 extends BaseSearchListBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The search-box include sits inside root slot 0 and is bound into slot 1 of the
        // three-slot array.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[] {"layout_search_box"},
                new int[] {1},
                new int[] {R.layout.layout_search_box});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditTextBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Runs after super() has assigned searchBox; called any earlier, it would register null.
        setContainedBinding(this.searchBox);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, since super received a count of 1, and it is the search box.
        switch (localFieldId) {
            case 0 :
                return onSearchBoxChanged((EditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchBoxChanged(EditTextBinding SearchBox, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole search-box binding changed. Only then is bit 0x1 set and
            // true returned, so a rebind is requested.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
