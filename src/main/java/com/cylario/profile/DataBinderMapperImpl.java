/*
 * Maps this module's three list-item layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, and the root
 * view's tag must then match that layout's tag string before a binding is built. getLayoutId goes
 * the other way, from tag to resource id, and convertBrIdToString names the BR ids through
 * InnerBrLookup. collectDependencies returns the mappers of four libraries this module uses.
 */
package com.cylario.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.profile.databinding.ProfileDeleteProfileListItemBindingImpl;
import com.cylario.profile.databinding.ProfileTitleListItemBindingImpl;
import com.cylario.profile.databinding.ProfileWebsiteListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_PROFILEDELETEPROFILELISTITEM = 1;

  private static final int LAYOUT_PROFILETITLELISTITEM = 2;

  private static final int LAYOUT_PROFILEWEBSITELISTITEM = 3;

  /**
   * Initial capacity matches the three layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_delete_profile_list_item, LAYOUT_PROFILEDELETEPROFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_title_list_item, LAYOUT_PROFILETITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_website_list_item, LAYOUT_PROFILEWEBSITELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the lookup, get gives 0, the block is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the "layout/<name>_0" string carried by the root view of a bound layout; it is
      // what ties the view to one binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILEDELETEPROFILELISTITEM: {
          // Calling equals on the constant also handles a tag that is not a String: it just fails
          // the match and reaches the exception below.
          if("layout/profile_delete_profile_list_item_0".equals(tag)) {
            return new ProfileDeleteProfileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_delete_profile_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILETITLELISTITEM: {
          if("layout/profile_title_list_item_0".equals(tag)) {
            return new ProfileTitleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_title_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEWEBSITELISTITEM: {
          if("layout/profile_website_list_item_0".equals(tag)) {
            return new ProfileWebsiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_website_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same as an unknown tag, so 0 is the one "no layout" answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids this module does not name, such as 3 from BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvimex.bindingextensions.DataBinderMapperImpl());
    result.add(new com.galvimex.components.adapter.DataBinderMapperImpl());
    result.add(new com.galvimex.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the BR ids this module's layouts use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so getLayoutId and getDataBinder
     * agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/profile_delete_profile_list_item_0", R.layout.profile_delete_profile_list_item);
      sKeys.put("layout/profile_title_list_item_0", R.layout.profile_title_list_item);
      sKeys.put("layout/profile_website_list_item_0", R.layout.profile_website_list_item);
    }
  }
}
