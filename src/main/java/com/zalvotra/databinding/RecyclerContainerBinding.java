/*
 * Holds a container LinearLayout, a RecyclerView and an included toolbar binding as final fields.
 * They are set once in the constructor after ViewDataBinding receives the locator, view and index.
 * Unlike several sibling bindings, it exposes the toolbar under a single name.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends androidx.databinding.ViewDataBinding {

        public final LinearLayout container;

        public final RecyclerView recyclerView;

        public final com.zalvotra.databinding.ToolbarLayoutBinding toolbarInclude;

        protected RecyclerContainerBinding(Object locator, View view, int index, LinearLayout container, RecyclerView recyclerView, ToolbarLayoutBinding toolbarInclude) {
                super(locator, view, index);
                this.container = container;
                this.recyclerView = recyclerView;
                this.toolbarInclude = toolbarInclude;
            }
        }
