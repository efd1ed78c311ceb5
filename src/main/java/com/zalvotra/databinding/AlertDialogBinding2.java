/*
 * Binds a dialog layout whose root is a CardView and whose three text views are looked up by id
 * and handed to the LabelsBinding parent. It holds no variables and observes nothing, so its dirty
 * flags only track whether the initial binding has run. The constructor calls invalidateAll, which
 * marks the binding dirty and schedules a rebind, and executeBindings later clears the flags.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.R;

public class AlertDialogBinding2 extends LabelsBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final android.util.SparseIntArray sViewsWithIds;
        private final CardView rootCard;
        /**
         * Starts with every bit set, so the binding reads as pending until the constructor's
         * invalidateAll narrows it to the single bit 0x1.
         */
        private long dirtyFlags = -1L;

        static {
            // No layouts are included, so the include table stays null. The id table maps each
            // view id to its slot in the array mapBindings fills, and slot 0 is left for the root.
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.alertBody, 1);
            sViewsWithIds.put(R.id.cancelBtn, 2);
            sViewsWithIds.put(R.id.continueBtn, 3);
        }

    public AlertDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root card plus the three views with ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings (bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

        private AlertDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
                // Slots 1 to 3 go to the parent in id-table order: alertBody, cancelBtn, then
                // continueBtn.
                super(bindingComponent, view, 0
                        , (com.zalvotra.view.custom.CustomTextView) objArr[1]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[2]
                        , (com.zalvotra.view.custom.CustomTextView) objArr[3]
                        );
                this.rootCard = (androidx.cardview.widget.CardView) objArr[0];
                this.rootCard.setTag(null);
                // Stores this binding on the root view so it can be found from that view later.
                setRootTag(view);
                invalidateAll();
            }

        @Override
        public void invalidateAll() {
        synchronized(this) {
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
                    this.dirtyFlags = 0;
                }
}
        }
