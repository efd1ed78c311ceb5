/*
 * Maps this package's two QR layouts to their binding classes and back again. A layout resource id
 * is first turned into a local code, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching binding is
 * built. getLayoutId does the reverse, turning a tag into a resource id, and collectDependencies
 * adds the base-adapters mapper as a dependency.
 */
package com.torriren.banglaqrsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torriren.banglaqrsdk.databinding.BanglaQrActivityMainBindingImpl;
import com.torriren.banglaqrsdk.databinding.BanglaQrActivityQrResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BANGLAQRACTIVITYMAIN = 1;

  private static final int LAYOUT_BANGLAQRACTIVITYQRRESULT = 2;

  /**
   * SparseIntArray.get returns 0 for any id not put here, and the callers treat 0 as a layout this
   * mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bangla_qr_activity_main, LAYOUT_BANGLAQRACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bangla_qr_activity_qr_result, LAYOUT_BANGLAQRACTIVITYQRRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unrelated layout id looks up to 0, skips this block and ends at the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag can't be checked against the expected string, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BANGLAQRACTIVITYMAIN: {
          // The trailing _0 marks the layout's root. Any other tag value reaches the throw below.
          if ("layout/bangla_qr_activity_main_0".equals(tag)) {
            return new BanglaQrActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bangla_qr_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BANGLAQRACTIVITYQRRESULT: {
          if ("layout/bangla_qr_activity_qr_result_0".equals(tag)) {
            return new BanglaQrActivityQrResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bangla_qr_activity_qr_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. The method returns null
    // either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/bangla_qr_activity_qr_result_0" gives
    // R.layout.bangla_qr_activity_qr_result. A null tag or an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, so 0 gives "_all" and any other id, such as 9, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping each table in its own nested class means the table is filled only when that class is
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bangla_qr_activity_main_0", R.layout.bangla_qr_activity_main);
      sKeys.put("layout/bangla_qr_activity_qr_result_0", R.layout.bangla_qr_activity_qr_result);
    }
  }
}
