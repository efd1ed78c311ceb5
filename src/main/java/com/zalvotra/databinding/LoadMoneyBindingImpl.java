/*
 * Concrete binding for the money-loading form. Static tables place the toolbar include and
 * seventeen id-mapped views into a nineteen-slot array. The private constructor casts those slots
 * into the superclass arguments. The class binds no variables: its dirty flags record only
 * invalidation (0x2) and toolbar changes (0x1). A rebind clears the flags and runs the included
 * toolbar's pending bindings. The toolbar is linked as a contained binding before the first
 * invalidateAll, so its rebind requests route through this binding from the start.
 */
package com.zalvotra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotra.R;

public class LoadMoneyBindingImpl extends LoadMoneyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: the root at 0, the toolbar include at 1, and the ids at 2–18. The count must
    // match the value passed to mapBindings.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Each id's slot is read back by the casts in the private constructor. For example, R.id.btn1
    // to R.id.btn4 fill slots 9–12 and are passed as the four RadioButton arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sbacAccountLayout, 2);
    sViewsWithIds.put(R.id.selectAccountLayout, 3);
    sViewsWithIds.put(R.id.accountList, 4);
    sViewsWithIds.put(R.id.loadMoney, 5);
    sViewsWithIds.put(R.id.amountInWords, 6);
    sViewsWithIds.put(R.id.titleQuickAmount, 7);
    sViewsWithIds.put(R.id.rgQuickRechargeAmount, 8);
    sViewsWithIds.put(R.id.btn1, 9);
    sViewsWithIds.put(R.id.btn2, 10);
    sViewsWithIds.put(R.id.btn3, 11);
    sViewsWithIds.put(R.id.btn4, 12);
    sViewsWithIds.put(R.id.loadMoneySubmitBtn, 13);
    sViewsWithIds.put(R.id.lastTransactionLayout, 14);
    sViewsWithIds.put(R.id.lastTransactionText, 15);
    // The lower-case R.id.progressbar fills slot 16, which is cast to ProgressBar and becomes the
    // progressBar field.
    sViewsWithIds.put(R.id.progressbar, 16);
    sViewsWithIds.put(R.id.noDataText, 17);
    sViewsWithIds.put(R.id.latestTransactionRecycler, 18);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LoadMoneyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the filled array, which the private
    // constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LoadMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field is reserved, and onFieldChange handles its id 0 as the toolbar.
    // Arguments follow the superclass order, e.g. slot 4 first and slot 1 last.
    super(bindingComponent, root, 1
        , (com.zalvotra.view.custom.CustomTextView) bindings[4]
        , (com.zalvotra.view.custom.CustomTextView) bindings[6]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (com.zalvotra.view.custom.CustomTextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.zalvotra.view.custom.CustomEdittext) bindings[5]
        , (com.zalvotra.view.custom.CustomTextView) bindings[13]
        , (com.zalvotra.view.custom.CustomTextView) bindings[17]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.zalvotra.view.custom.CustomTextView) bindings[7]
        , (com.zalvotra.databinding.ToolbarLayoutBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the lookup tag mapBindings relied on to locate the root.
    this.rootLayout.setTag(null);
    // Must run before invalidateAll, so the toolbar's rebind requests go through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit. The toolbar bit is set separately by onToolbarChanged.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so a single frame refreshes both layouts.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work is reported as pending here, because executeBindings drives it.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout. Any id is reported as set and the value is
    // ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Propagates the owner so LiveData in the toolbar layout follows the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar. Any other local field id returns false and requests no
        // rebind.
        return onToolbarChanged((com.zalvotra.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(com.zalvotra.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 sets flag 0x1. Returning true makes the library schedule a rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read because nothing here depends on them. Only the
      // toolbar's bindings are run.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
