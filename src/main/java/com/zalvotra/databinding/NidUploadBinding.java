/*
 * Binds an NID upload form whose root includes the shared toolbar layout. mapBindings fills ten
 * slots: the root at 0, the included toolbar binding at 1 and the eight ids below at 2 to 9. The
 * toolbar is the single observed local field, so its changes set a dirty bit here. Invalidation,
 * pending checks, the lifecycle owner and rebinding are forwarded to it.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;
import com.zalvotra.view.custom.CustomEdittext;
import com.zalvotra.view.custom.CustomTextView;

public class NidUploadBinding extends RadioFormBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public NidUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private NidUploadBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: the button from slot
        // 9 comes first and the toolbar binding from slot 1 is eighth. A local field count of 1
        // gives the toolbar field id 0.
        super(bindingComponent, root, 1
        , (CustomTextView) bindings[9]
        , (ImageView) bindings[8]
        , (CustomEdittext) bindings[6]
        , (LinearLayout) bindings[2]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[4]
        , (CustomTextView) bindings[3]
        , (ToolbarLayoutBinding) bindings[1]
        , (ImageView) bindings[7]
        );
        // Makes this binding the toolbar's parent so that the toolbar's rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a pending toolbar rebind counts even when this binding's
        // own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    static {
        // Ten entries, one per slot. setIncludes(0, ...) places the toolbar layout inside the root
        // view (slot 0) and stores its binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutUploadNid, 2);
        viewIds.put(R.id.titleDocumentType, 3);
        viewIds.put(R.id.rgDocumentType, 4);
        viewIds.put(R.id.rbNID, 5);
        viewIds.put(R.id.editNID, 6);
        viewIds.put(R.id.userNidUpload, 7);
        viewIds.put(R.id.cameraIcon, 8);
        viewIds.put(R.id.btnUpload, 9);
    }
}
