/*
 * Resolves data-binding classes for the four settings layouts of this module. getDataBinder turns
 * an R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root
 * view's tag is the expected layout tag before creating the matching BindingImpl; unknown ids give
 * null. getLayoutId runs the other way, from tag string to R.layout id, and convertBrIdToString
 * names BR ids. collectDependencies returns the mappers of four other modules.
 */
package com.cylario.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.settings.databinding.NotificationEditorialItemBindingImpl;
import com.cylario.settings.databinding.NotificationMatchItemBindingImpl;
import com.cylario.settings.databinding.SettingsLanguageListItemBindingImpl;
import com.cylario.settings.databinding.SettingsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_NOTIFICATIONEDITORIALITEM = 1;

  private static final int LAYOUT_NOTIFICATIONMATCHITEM = 2;

  private static final int LAYOUT_SETTINGSLANGUAGELISTITEM = 3;

  private static final int LAYOUT_SETTINGSLISTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_editorial_item, LAYOUT_NOTIFICATIONEDITORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_match_item, LAYOUT_NOTIFICATIONMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_language_list_item, LAYOUT_SETTINGSLANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_list_item, LAYOUT_SETTINGSLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.settings_list_item maps to 4 and selects the last case; any other
    // layout id maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONEDITORIALITEM: {
          // The tag must equal this exact string; any other tag, even another layout's, throws
          // IllegalArgumentException with the received value.
          if("layout/notification_editorial_item_0".equals(tag)) {
            return new NotificationEditorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_editorial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONMATCHITEM: {
          if("layout/notification_match_item_0".equals(tag)) {
            return new NotificationMatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_match_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLANGUAGELISTITEM: {
          if("layout/settings_language_list_item_0".equals(tag)) {
            return new SettingsLanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLISTITEM: {
          if("layout/settings_list_item_0".equals(tag)) {
            return new SettingsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag's presence is checked; no binding is built here, so every
    // path returns null.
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
    // A null tag gives 0, the same as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/settings_list_item_0" returns R.layout.settings_list_item; an unknown
    // tag finds no entry and returns 0 rather than unboxing null.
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
    // The capacity matches the four mappers added below.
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
     * Keys are the same tag strings that getDataBinder compares. Adding a layout needs an entry
     * here, one in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/notification_editorial_item_0", R.layout.notification_editorial_item);
      sKeys.put("layout/notification_match_item_0", R.layout.notification_match_item);
      sKeys.put("layout/settings_language_list_item_0", R.layout.settings_language_list_item);
      sKeys.put("layout/settings_list_item_0", R.layout.settings_list_item);
    }
  }
}
