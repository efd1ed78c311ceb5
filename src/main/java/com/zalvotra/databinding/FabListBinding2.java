package com.zalvotra.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvotra.view.custom.CustomTextView;

/**
 * Base binding for a list screen with a floating button, a RecyclerView, an empty-state text and
 * an included toolbar.
 */
public abstract class FabListBinding2 extends androidx.databinding.ViewDataBinding {

        public final RecyclerView recyclerView;

        public final com.zalvotra.databinding.ToolbarLayoutBinding toolbarInclude;

        public final CustomTextView emptyText;

    public final ToolbarLayoutBinding toolbar;
        protected FabListBinding2(Object locator, View view, int index, FloatingActionButton addButton, RecyclerView recyclerView, ToolbarLayoutBinding toolbarInclude, CustomTextView emptyText) {
                // index is the subclass's count of observed local fields.
                super(locator, view, index);
        this.toolbar = toolbarInclude;
                this.recyclerView = recyclerView;
                this.toolbarInclude = toolbarInclude;
                this.emptyText = emptyText;
            }
        }
