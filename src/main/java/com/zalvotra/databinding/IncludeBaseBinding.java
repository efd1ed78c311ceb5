/*
 * Wraps a layout containing one included toolbar binding. The binding is stored under both toolbar
 * and contentInclude, so either name reaches the same object.
 */
package com.zalvotra.databinding;

import android.view.View;

public abstract class IncludeBaseBinding extends androidx.databinding.ViewDataBinding {

        public final com.zalvotra.databinding.ToolbarLayoutBinding contentInclude;

    public final ToolbarLayoutBinding toolbar;
        protected IncludeBaseBinding(Object locator, View view, int index, ToolbarLayoutBinding contentInclude) {
                super(locator, view, index);
        this.toolbar = contentInclude;
                this.contentInclude = contentInclude;
            }
        }
