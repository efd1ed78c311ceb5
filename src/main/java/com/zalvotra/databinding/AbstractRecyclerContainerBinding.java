/*
 * Base binding for a layout whose only exposed view is a RecyclerView; a subclass finds it in the
 * inflated view and passes it in, and it is kept as a public final field.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerContainerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected AbstractRecyclerContainerBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            RecyclerView recyclerView) {

        super(bindingComponent, view, localFieldCount);

        this.recyclerView = recyclerView;

    }

}
