/*
 * Resolves a layout resource id and its inflated root view to the binding class for three layouts.
 * getDataBinder turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks that the root carries that layout's exact tag before building the Impl binding.
 * getLayoutId goes the other way, from tag to resource id through InnerLayoutIdLookup, so both
 * tables must list the same layouts. Unknown ids and tags give null or 0 instead of an exception.
 */
package com.galvimex.coreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvimex.coreui.databinding.CommonIncludeErrorBindingImpl;
import com.galvimex.coreui.databinding.CommonIncludeLoaderListBindingImpl;
import com.galvimex.coreui.databinding.StandingUclHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps coreui's data-binding layouts (the pagination loader and error rows and the league-phase
 * standings header) to their bindings; the app modules' mappers list it as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, which the > 0
   * checks read as a layout not handled here.
   */
  private static final int LAYOUT_COMMONINCLUDEERROR = 1;

  private static final int LAYOUT_COMMONINCLUDELOADERLIST = 2;

  private static final int LAYOUT_STANDINGUCLHEADER = 3;

  /**
   * Adding a layout needs a new constant, an entry here, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_error, LAYOUT_COMMONINCLUDEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_loader_list, LAYOUT_COMMONINCLUDELOADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standing_ucl_header, LAYOUT_STANDINGUCLHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.standing_ucl_header maps to 3 and selects the third case; any other
    // resource id gives 0 and the method returns null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws, unlike an unknown layout, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONINCLUDEERROR: {
          if ("layout/common_include_error_0".equals(tag)) {
            return new CommonIncludeErrorBindingImpl(component, view);
          }
          // The tag must match exactly; a root with any other tag throws and reports the tag it
          // received.
          throw new IllegalArgumentException("The tag for common_include_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINCLUDELOADERLIST: {
          if ("layout/common_include_loader_list_0".equals(tag)) {
            return new CommonIncludeLoaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_loader_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDINGUCLHEADER: {
          if ("layout/standing_ucl_header_0".equals(tag)) {
            return new StandingUclHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standing_ucl_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is never more than one root view to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; each path through this method
    // returns null or throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the one dependency, which is why the list is sized for one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layouts here declare no variables, so the only name is the one for id 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same strings getDataBinder compares against the root tag; a layout left out here
   * makes getLayoutId return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_include_error_0", R.layout.common_include_error);
      sKeys.put("layout/common_include_loader_list_0", R.layout.common_include_loader_list);
      sKeys.put("layout/standing_ucl_header_0", R.layout.standing_ucl_header);
    }
  }
}
