/*
 * Binds a layout from ten slots filled by mapBindings: the root LinearLayout, an included toolbar,
 * an avatar image, two text views and five row layouts. The private constructor passes these to
 * ProfileBinding in that class's parameter order. No variables are bound. dirtyFlags records,
 * under the instance lock, a pending full invalidation or a toolbar change, and each binding step
 * is mirrored on the toolbar binding so both rebind, report pending work and share a lifecycle
 * owner.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class ProfileBinding2 extends ProfileBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        private final LinearLayout rootLayout;
        /**
         * Set to 0x2 by invalidateAll, and onToolbarChanged ORs in 0x1. After construction and one
         * toolbar change the value is 0x3 until executeBindings zeroes it.
         */
        private long dirtyFlags = -1L;

        static {
            // IncludedLayouts is sized to the ten slots; only slot 0 has an include, the toolbar
            // in slot 1.
            sIncludes = new ViewDataBinding.IncludedLayouts(10);
            sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.ivAvatar, 2);
            sViewsWithIds.put(R.id.tvUsername, 3);
            sViewsWithIds.put(R.id.tvEmail, 4);
            sViewsWithIds.put(R.id.layoutUploadDoc, 5);
            sViewsWithIds.put(R.id.layoutUpdateDob, 6);
            sViewsWithIds.put(R.id.layoutChangePassword, 7);
            sViewsWithIds.put(R.id.layoutChangePin, 8);
            sViewsWithIds.put(R.id.layoutChangeEmail, 9);
        }

    public ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slots 2 to 9 follow the id table above, so adding a view means growing this count and
        // the table together.
        this(bindingComponent, view, ViewDataBinding.mapBindings (bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

        private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
                // The row layouts are passed as slots 9, 7, 8, 6, 5, which is the parent's
                // parameter order and not slot order; reordering them here would hand a row to the
                // wrong field.
                super(bindingComponent, view, 1
                        , (com.zalvotra.view.custom.CircleImageView) objArr[2]
                        , (android.widget.RelativeLayout) objArr[9]
                        , (android.widget.RelativeLayout) objArr[7]
                        , (android.widget.RelativeLayout) objArr[8]
                        , (android.widget.RelativeLayout) objArr[6]
                        , (android.widget.RelativeLayout) objArr[5]
                        , (com.zalvotra.databinding.ToolbarBinding) objArr[1]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[4]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[3]
                        );
                this.rootLayout = (android.widget.LinearLayout) objArr[0];
                // Clears the tag that mapBindings read on the root; setRootTag then ties this
                // binding to the root view.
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
        // The toolbar is marked first, so the rebind requested next also refreshes it.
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
        private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
                // field id 0 stands for any change of the included binding
                if (fieldId == 0) {
                        // Reached only for the whole-binding change id 0, which sets bit 0x1.
                        // Other ids leave the flags alone and return false, so the change is
                        // ignored.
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
