/*
 * Binds the cheque form layout. mapBindings collects the root LinearLayout, an included toolbar
 * and six views with ids, and the private constructor hands the form views and the toolbar to the
 * ChequeBaseBinding parent in the parent's argument order rather than slot order. The binding has
 * no variables of its own; its only state is the dirtyFlags word, which invalidateAll,
 * onToolbarChanged and executeBindings update under the instance lock. Every binding step, whether
 * invalidation, pending checks, the lifecycle owner or execution, is forwarded to the included
 * toolbar binding.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class ChequeFormBinding extends ChequeBaseBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        private final LinearLayout rootLayout;
        /**
         * The value -1L sets all 64 bits, and the constructor then replaces it with 0x2 through
         * invalidateAll. A toolbar change adds 0x1, so 0x3 means both kinds of change are waiting
         * for executeBindings.
         */
        private long dirtyFlags = -1L;

        static {
            // Eight slots: 0 for the root, 1 for the toolbar include, and 2 to 7 for the ids
            // below.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.accountNumber, 2);
            sViewsWithIds.put(R.id.chequeLeafNo, 3);
            sViewsWithIds.put(R.id.amount, 4);
            sViewsWithIds.put(R.id.amountInWords, 5);
            sViewsWithIds.put(R.id.beneficiary, 6);
            sViewsWithIds.put(R.id.btnSubmit, 7);
        }

    public ChequeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings (bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

        private ChequeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
                // Slot 3, the cheque leaf number, is passed after the button in slot 7, because
                // the argument order must match the parent's parameters.
                super(bindingComponent, view, 1
                        , (com.zalvotra.view.custom.CustomEdittext) objArr[2]
                        , (com.zalvotra.view.custom.CustomEdittext) objArr[4]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[5]
                        , (com.zalvotra.view.custom.CustomEdittext) objArr[6]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[7]
                        , (com.zalvotra.view.custom.CustomEdittext) objArr[3]
                        , (com.zalvotra.databinding.ToolbarLayoutBinding) objArr[1]
                        );
                this.rootLayout = (android.widget.LinearLayout) objArr[0];
                // Clearing the root's tag removes the layout tag that mapBindings used to find the
                // views; setRootTag then stores this binding on the view.
                this.rootLayout.setTag(null);
                setContainedBinding(this.toolbar);
                setRootTag(view);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x2L;
                }
        // The toolbar is marked as well, so the included views are also refreshed on the next
        // rebind.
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
        /**
         * Only fieldId 0, the whole-binding change, marks this binding dirty and reports the
         * change as handled. Any other field id returns false and leaves the flags alone.
         */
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
