/*
 * Binds a layout whose root LinearLayout includes a toolbar layout and holds two card containers
 * and a text view, all passed to the AccountBinding parent. Its only live work is keeping the
 * included toolbar binding in step: invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to toolbar, and a change reported by the toolbar sets a bit in
 * dirtyFlags. Reads and writes of dirtyFlags happen under the binding's own lock, while the rebind
 * request and the calls into the toolbar happen outside it.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class CardsBinding extends AccountBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        private final LinearLayout rootLayout;
        /**
         * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. For example,
         * construction leaves 0x2, a later toolbar change makes it 0x3, and executeBindings brings
         * it back to 0.
         */
        private long dirtyFlags = -1L;

        static {
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            // Slot 0, the root, contains one include named toolbar. It lands in slot 1 and is
            // inflated from R.layout.toolbar.
            sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.sbacCards, 2);
            sViewsWithIds.put(R.id.otherBankCard, 3);
            sViewsWithIds.put(R.id.no_beneficiary_text, 4);
        }

    public CardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root, the included toolbar, and the three views with ids in slots 2 to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings (bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

        private CardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
                super(bindingComponent, view, 1
                        , (com.zalvotra.view.custom.CustomTextView) objArr[4]
                        , (android.widget.LinearLayout) objArr[3]
                        , (android.widget.LinearLayout) objArr[2]
                        , (com.zalvotra.databinding.ToolbarBinding) objArr[1]
                        );
                this.rootLayout = (android.widget.LinearLayout) objArr[0];
                this.rootLayout.setTag(null);
                // Registers the toolbar as a child binding of this one.
                setContainedBinding(this.toolbar);
                setRootTag(view);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x2L;
                }
        // The toolbar is invalidated too, so a full rebind refreshes the included views as well.
        toolbar.invalidateAll();
                    requestRebind();
                    }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                        // Pending work in the included toolbar counts as pending here, even when
                        // this binding's own flags are zero.
                        if (toolbar.hasPendingBindings()) {
                            return true;
                        }
                        return false;
                    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
                return true;
            }

        @Override
        public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                    case 0 :
                        return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
                }
                return false;
            }
        private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
                // field id 0 stands for any change of the included binding
                if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                return false;
            }

        @Override
        protected void executeBindings() {
        synchronized(this) {
                    this.dirtyFlags = 0;
                }
                ViewDataBinding.executeBindingsOn(toolbar);
            }
        }
