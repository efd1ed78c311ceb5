/*
 * Binds a tabbed form layout. mapBindings gathers four slots (the root LinearLayout, an included
 * toolbar, a tab layout and a view pager), and the constructor passes the pager, tabs and toolbar
 * to TabsBinding. Nothing is bound from variables. The class only tracks, under its own lock,
 * whether a full invalidation or a toolbar change is pending, and it forwards each binding step to
 * the toolbar so the toolbar rebinds, reports pending work and follows the same lifecycle owner.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class FormTabsBinding extends TabsBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        private final LinearLayout rootLayout;
        /**
         * Two bits are in use: 0x2 after invalidateAll and 0x1 after a toolbar change. The initial
         * -1L makes the binding count as pending until the constructor runs invalidateAll.
         */
        private long dirtyFlags = -1L;

        static {
            sIncludes = new ViewDataBinding.IncludedLayouts(4);
            // Declares that the root in slot 0 includes R.layout.toolbar under the tag toolbar,
            // mapped to slot 1.
            sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.formTitle, 2);
            sViewsWithIds.put(R.id.formData, 3);
        }

    public FormTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings (bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

        private FormTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
                super(bindingComponent, view, 1
                        , (androidx.viewpager.widget.ViewPager) objArr[3]
                        , (com.google.android.material.tabs.TabLayout) objArr[2]
                        , (com.zalvotra.databinding.ToolbarBinding) objArr[1]
                        );
                this.rootLayout = (android.widget.LinearLayout) objArr[0];
                this.rootLayout.setTag(null);
                // Links the toolbar binding to this one as its parent.
                setContainedBinding(this.toolbar);
                setRootTag(view);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x2L;
                }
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
                        // The check falls through to the toolbar, so pending work there keeps this
                        // binding pending.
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
        // The owner is passed down so the included toolbar observes the same lifecycle.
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
                // Runs the toolbar's pending bindings after this binding's flags are cleared; this
                // binding has no views of its own to update.
                ViewDataBinding.executeBindingsOn(toolbar);
            }
        }
