/*
 * Base binding for a bottom sheet layout that keeps only the root LinearLayout as a public field;
 * subclasses look up the views and pass them to the constructor.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.view.custom.CustomTextView;

public abstract class AbstractBottomSheetBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected AbstractBottomSheetBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            LinearLayout rootLayout,
            LinearLayout button,
            RecyclerView recyclerView,
            CustomTextView bottomSheetText) {

        super(bindingComponent, view, localFieldCount);

        // Subclasses reach the root through this field, for instance to clear its tag after
        // mapping.
        this.rootLayout = rootLayout;

    }

}
