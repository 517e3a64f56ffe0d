/*
 * Turns layout resource ids and layout tag strings into data-binding objects for the 32 layouts of
 * this package, and supplies the name lookups the data-binding runtime asks for. A call to
 * getDataBinder first turns the Android resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the matching
 * "layout/<name>_0" tag before building that layout's binding class. getLayoutId runs the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns variable ids into names through InnerBrLookup. All three tables are static, filled once
 * when their class is initialized and only read afterwards, so the methods keep no per-instance
 * state. collectDependencies hands back the mappers of seven other packages, which the runtime can
 * consult alongside this one.
 */
package com.cylario.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.databinding.DrawerHeaderListItemBindingImpl;
import com.cylario.home.databinding.HomeAdBannerListItemBindingImpl;
import com.cylario.home.databinding.HomeAdBigboxListItemBindingImpl;
import com.cylario.home.databinding.HomeBannerListItemBindingImpl;
import com.cylario.home.databinding.HomeBigboxListItemBindingImpl;
import com.cylario.home.databinding.HomeCtaListItemBindingImpl;
import com.cylario.home.databinding.HomeDoubleNewsListItemBindingImpl;
import com.cylario.home.databinding.HomeGalleryListItemBindingImpl;
import com.cylario.home.databinding.HomeListItemBindingImpl;
import com.cylario.home.databinding.HomeMatchListItemBindingImpl;
import com.cylario.home.databinding.HomeMatchboxListItemBindingImpl;
import com.cylario.home.databinding.HomeNewsBigListItemBindingImpl;
import com.cylario.home.databinding.HomeNewsDescriptionListItemBindingImpl;
import com.cylario.home.databinding.HomeNewsListItemBindingImpl;
import com.cylario.home.databinding.HomePaddingCellBindingImpl;
import com.cylario.home.databinding.HomePreMatchListItemBindingImpl;
import com.cylario.home.databinding.HomeQuoteListItemBindingImpl;
import com.cylario.home.databinding.HomeSocialListItemBindingImpl;
import com.cylario.home.databinding.HomeStandingsListItemBindingImpl;
import com.cylario.home.databinding.HomeTopListItemBindingImpl;
import com.cylario.home.databinding.HomeTripleNewsListItemBindingImpl;
import com.cylario.home.databinding.HomeVideoListItemBindingImpl;
import com.cylario.home.databinding.IncludeHomeMatchdayStatBindingImpl;
import com.cylario.home.databinding.IncludeHomePreMatchAdBindingImpl;
import com.cylario.home.databinding.IncludeHomePrematchStatBindingImpl;
import com.cylario.home.databinding.IncludeHomeStatTitleBindingImpl;
import com.cylario.home.databinding.ListItemMenuParentBindingImpl;
import com.cylario.home.databinding.ListItemMenuSimpleBindingImpl;
import com.cylario.home.databinding.ListItemMenuSubitemBindingImpl;
import com.cylario.home.databinding.ManOfMatchFinalIncludeBindingImpl;
import com.cylario.home.databinding.ManOfMatchHomeIncludeBindingImpl;
import com.cylario.home.databinding.MotmPlayerVoteItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup overrides answer only for the layouts and ids listed in this class's own tables and
 * give null or 0 for anything else, apart from the exceptions thrown for missing or mismatched
 * tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and that is how getDataBinder tells an unknown
   * layout from a known one. A new layout needs the next free number here, never 0 or a duplicate.
   */
  private static final int LAYOUT_DRAWERHEADERLISTITEM = 1;

  private static final int LAYOUT_HOMEADBANNERLISTITEM = 2;

  private static final int LAYOUT_HOMEADBIGBOXLISTITEM = 3;

  private static final int LAYOUT_HOMEBANNERLISTITEM = 4;

  private static final int LAYOUT_HOMEBIGBOXLISTITEM = 5;

  private static final int LAYOUT_HOMECTALISTITEM = 6;

  private static final int LAYOUT_HOMEDOUBLENEWSLISTITEM = 7;

  private static final int LAYOUT_HOMEGALLERYLISTITEM = 8;

  private static final int LAYOUT_HOMELISTITEM = 9;

  private static final int LAYOUT_HOMEMATCHLISTITEM = 10;

  private static final int LAYOUT_HOMEMATCHBOXLISTITEM = 11;

  private static final int LAYOUT_HOMENEWSBIGLISTITEM = 12;

  private static final int LAYOUT_HOMENEWSDESCRIPTIONLISTITEM = 13;

  private static final int LAYOUT_HOMENEWSLISTITEM = 14;

  private static final int LAYOUT_HOMEPADDINGCELL = 15;

  private static final int LAYOUT_HOMEPREMATCHLISTITEM = 16;

  private static final int LAYOUT_HOMEQUOTELISTITEM = 17;

  private static final int LAYOUT_HOMESOCIALLISTITEM = 18;

  private static final int LAYOUT_HOMESTANDINGSLISTITEM = 19;

  private static final int LAYOUT_HOMETOPLISTITEM = 20;

  private static final int LAYOUT_HOMETRIPLENEWSLISTITEM = 21;

  private static final int LAYOUT_HOMEVIDEOLISTITEM = 22;

  private static final int LAYOUT_INCLUDEHOMEMATCHDAYSTAT = 23;

  private static final int LAYOUT_INCLUDEHOMEPREMATCHAD = 24;

  private static final int LAYOUT_INCLUDEHOMEPREMATCHSTAT = 25;

  private static final int LAYOUT_INCLUDEHOMESTATTITLE = 26;

  private static final int LAYOUT_LISTITEMMENUPARENT = 27;

  private static final int LAYOUT_LISTITEMMENUSIMPLE = 28;

  private static final int LAYOUT_LISTITEMMENUSUBITEM = 29;

  private static final int LAYOUT_MANOFMATCHFINALINCLUDE = 30;

  private static final int LAYOUT_MANOFMATCHHOMEINCLUDE = 31;

  /**
   * The highest local number, 32, equals the entry count and the initial size passed to both
   * layout tables below.
   */
  private static final int LAYOUT_MOTMPLAYERVOTEITEM = 32;

  /**
   * Maps each R.layout id of this package to its local number. It is filled in the static block
   * below and read by both getDataBinder overloads, and any resource id not put here reads back as
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // There is one entry per layout, 32 in all. A layout that gets a constant and a switch case
    // but no entry here is never reached, because its resource id still looks up as 0 and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header_list_item, LAYOUT_DRAWERHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ad_banner_list_item, LAYOUT_HOMEADBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ad_bigbox_list_item, LAYOUT_HOMEADBIGBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_list_item, LAYOUT_HOMEBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bigbox_list_item, LAYOUT_HOMEBIGBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cta_list_item, LAYOUT_HOMECTALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_double_news_list_item, LAYOUT_HOMEDOUBLENEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_gallery_list_item, LAYOUT_HOMEGALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item, LAYOUT_HOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_match_list_item, LAYOUT_HOMEMATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_matchbox_list_item, LAYOUT_HOMEMATCHBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_big_list_item, LAYOUT_HOMENEWSBIGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_description_list_item, LAYOUT_HOMENEWSDESCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_list_item, LAYOUT_HOMENEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_padding_cell, LAYOUT_HOMEPADDINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pre_match_list_item, LAYOUT_HOMEPREMATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_quote_list_item, LAYOUT_HOMEQUOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_social_list_item, LAYOUT_HOMESOCIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standings_list_item, LAYOUT_HOMESTANDINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_list_item, LAYOUT_HOMETOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_triple_news_list_item, LAYOUT_HOMETRIPLENEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_list_item, LAYOUT_HOMEVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_matchday_stat, LAYOUT_INCLUDEHOMEMATCHDAYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_pre_match_ad, LAYOUT_INCLUDEHOMEPREMATCHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_prematch_stat, LAYOUT_INCLUDEHOMEPREMATCHSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_stat_title, LAYOUT_INCLUDEHOMESTATTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu_parent, LAYOUT_LISTITEMMENUPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu_simple, LAYOUT_LISTITEMMENUSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu_subitem, LAYOUT_LISTITEMMENUSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_of_match_final_include, LAYOUT_MANOFMATCHFINALINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_of_match_home_include, LAYOUT_MANOFMATCHHOMEINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.motm_player_vote_item, LAYOUT_MOTMPLAYERVOTEITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not
   * one of this package's layouts, which leaves it to another mapper. For a known layout the
   * result is the matching binding or an exception, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked path: R.layout.home_news_list_item reads back as 14 (LAYOUT_HOMENEWSLISTITEM). A
    // resource id from another package reads back as 0 and skips straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so a foreign view
      // without a tag returns null instead of throwing. A known layout whose root has no tag fails
      // here with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". String.equals
      // returns false for a tag of any other value or type, so a mismatched tag throws
      // IllegalArgumentException naming the layout and the tag received. Example: local number 14
      // with tag "layout/home_news_list_item_0" yields a HomeNewsListItemBindingImpl over view.
      switch(localizedLayoutId) {
        case  LAYOUT_DRAWERHEADERLISTITEM: {
          // The binding constructor receives the same component and view that were passed in, and
          // it is reached only after the view's tag has matched this layout's string.
          if ("layout/drawer_header_list_item_0".equals(tag)) {
            return new DrawerHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADBANNERLISTITEM: {
          if ("layout/home_ad_banner_list_item_0".equals(tag)) {
            return new HomeAdBannerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ad_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADBIGBOXLISTITEM: {
          if ("layout/home_ad_bigbox_list_item_0".equals(tag)) {
            return new HomeAdBigboxListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ad_bigbox_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERLISTITEM: {
          if ("layout/home_banner_list_item_0".equals(tag)) {
            return new HomeBannerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBIGBOXLISTITEM: {
          if ("layout/home_bigbox_list_item_0".equals(tag)) {
            return new HomeBigboxListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bigbox_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECTALISTITEM: {
          if ("layout/home_cta_list_item_0".equals(tag)) {
            return new HomeCtaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cta_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDOUBLENEWSLISTITEM: {
          if ("layout/home_double_news_list_item_0".equals(tag)) {
            return new HomeDoubleNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_double_news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGALLERYLISTITEM: {
          if ("layout/home_gallery_list_item_0".equals(tag)) {
            return new HomeGalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_gallery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELISTITEM: {
          if ("layout/home_list_item_0".equals(tag)) {
            return new HomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMATCHLISTITEM: {
          if ("layout/home_match_list_item_0".equals(tag)) {
            return new HomeMatchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_match_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMATCHBOXLISTITEM: {
          if ("layout/home_matchbox_list_item_0".equals(tag)) {
            return new HomeMatchboxListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_matchbox_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSBIGLISTITEM: {
          if ("layout/home_news_big_list_item_0".equals(tag)) {
            return new HomeNewsBigListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_big_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSDESCRIPTIONLISTITEM: {
          if ("layout/home_news_description_list_item_0".equals(tag)) {
            return new HomeNewsDescriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_description_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWSLISTITEM: {
          if ("layout/home_news_list_item_0".equals(tag)) {
            return new HomeNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_list_item is invalid. Received: " + tag);
        }
        // As in every case, this tag string must stay identical to the home_padding_cell key in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree about this layout.
        case  LAYOUT_HOMEPADDINGCELL: {
          if ("layout/home_padding_cell_0".equals(tag)) {
            return new HomePaddingCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_padding_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPREMATCHLISTITEM: {
          if ("layout/home_pre_match_list_item_0".equals(tag)) {
            return new HomePreMatchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pre_match_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEQUOTELISTITEM: {
          if ("layout/home_quote_list_item_0".equals(tag)) {
            return new HomeQuoteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_quote_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESOCIALLISTITEM: {
          if ("layout/home_social_list_item_0".equals(tag)) {
            return new HomeSocialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_social_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTANDINGSLISTITEM: {
          if ("layout/home_standings_list_item_0".equals(tag)) {
            return new HomeStandingsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_standings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPLISTITEM: {
          if ("layout/home_top_list_item_0".equals(tag)) {
            return new HomeTopListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETRIPLENEWSLISTITEM: {
          if ("layout/home_triple_news_list_item_0".equals(tag)) {
            return new HomeTripleNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_triple_news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOLISTITEM: {
          if ("layout/home_video_list_item_0".equals(tag)) {
            return new HomeVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEMATCHDAYSTAT: {
          if ("layout/include_home_matchday_stat_0".equals(tag)) {
            return new IncludeHomeMatchdayStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_matchday_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEPREMATCHAD: {
          if ("layout/include_home_pre_match_ad_0".equals(tag)) {
            return new IncludeHomePreMatchAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_pre_match_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEPREMATCHSTAT: {
          if ("layout/include_home_prematch_stat_0".equals(tag)) {
            return new IncludeHomePrematchStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_prematch_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMESTATTITLE: {
          if ("layout/include_home_stat_title_0".equals(tag)) {
            return new IncludeHomeStatTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_stat_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENUPARENT: {
          if ("layout/list_item_menu_parent_0".equals(tag)) {
            return new ListItemMenuParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENUSIMPLE: {
          if ("layout/list_item_menu_simple_0".equals(tag)) {
            return new ListItemMenuSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENUSUBITEM: {
          if ("layout/list_item_menu_subitem_0".equals(tag)) {
            return new ListItemMenuSubitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu_subitem is invalid. Received: " + tag);
        }
        case  LAYOUT_MANOFMATCHFINALINCLUDE: {
          if ("layout/man_of_match_final_include_0".equals(tag)) {
            return new ManOfMatchFinalIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for man_of_match_final_include is invalid. Received: " + tag);
        }
        case  LAYOUT_MANOFMATCHHOMEINCLUDE: {
          if ("layout/man_of_match_home_include_0".equals(tag)) {
            return new ManOfMatchHomeIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for man_of_match_home_include is invalid. Received: " + tag);
        }
        // This is the last of the 32 cases. Every local number from 1 to 32 has a case, and each
        // case returns or throws, so the switch never falls through for a number the table can
        // produce.
        case  LAYOUT_MOTMPLAYERVOTEITEM: {
          if ("layout/motm_player_vote_item_0".equals(tag)) {
            return new MotmPlayerVoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motm_player_vote_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP, that is, when the
    // local number was 0.
    return null;
  }

  /**
   * Overload that takes an array of root views. A null or empty array returns null before any
   * lookup, and the tag is read from views[0] only.
   */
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
      // The switch has no cases, so after the tag check every call ends in null. A known layout
      // with a tagged first view returns null, and one whose first view has no tag throws the
      // RuntimeException above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into the R.layout id. Null
   * and unknown tags both give 0. For example, "layout/home_cta_list_item_0" gives
   * R.layout.home_cta_list_item, while "layout/home_cta_list_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the HashMap is
    // built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning tmpVal directly for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a variable id up in InnerBrLookup and returns its name. Any id not stored there, such as
   * 3 or a negative number, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper per dependency, seven in all, in the order
   * added; the initial capacity of 7 matches that count. Building the list only constructs the
   * mappers and looks nothing up.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylario.media.DataBinderMapperImpl());
    result.add(new com.cylario.settings.DataBinderMapperImpl());
    result.add(new com.cylario.squad.DataBinderMapperImpl());
    result.add(new com.galvimex.bindingextensions.DataBinderMapperImpl());
    result.add(new com.galvimex.components.adapter.DataBinderMapperImpl());
    result.add(new com.galvimex.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs read by convertBrIdToString. As a nested static class it is
   * initialized on first access, and its SparseArray size of 3 matches its three entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0, 1 and 2 are the only ids with names here, and the values are the plain variable
      // names with no prefix.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "playerDetailsHeader");
    }
  }

  /**
   * Holds the tag-to-resource-id pairs read by getLayoutId and, like InnerBrLookup, is built on
   * first access. Its 32 keys are the same strings the switch in getDataBinder compares against,
   * and its values are the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A layout
   * renamed in one of the three places must be renamed in all three.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key puts "layout/" before the layout name and "_0" after it. A key spelled
      // differently from the string in the matching getDataBinder case makes getLayoutId return 0
      // for a tag that getDataBinder accepts.
      sKeys.put("layout/drawer_header_list_item_0", com.cylario.home.R.layout.drawer_header_list_item);
      sKeys.put("layout/home_ad_banner_list_item_0", com.cylario.home.R.layout.home_ad_banner_list_item);
      sKeys.put("layout/home_ad_bigbox_list_item_0", com.cylario.home.R.layout.home_ad_bigbox_list_item);
      sKeys.put("layout/home_banner_list_item_0", com.cylario.home.R.layout.home_banner_list_item);
      sKeys.put("layout/home_bigbox_list_item_0", com.cylario.home.R.layout.home_bigbox_list_item);
      sKeys.put("layout/home_cta_list_item_0", com.cylario.home.R.layout.home_cta_list_item);
      sKeys.put("layout/home_double_news_list_item_0", com.cylario.home.R.layout.home_double_news_list_item);
      sKeys.put("layout/home_gallery_list_item_0", com.cylario.home.R.layout.home_gallery_list_item);
      sKeys.put("layout/home_list_item_0", com.cylario.home.R.layout.home_list_item);
      sKeys.put("layout/home_match_list_item_0", com.cylario.home.R.layout.home_match_list_item);
      sKeys.put("layout/home_matchbox_list_item_0", com.cylario.home.R.layout.home_matchbox_list_item);
      sKeys.put("layout/home_news_big_list_item_0", com.cylario.home.R.layout.home_news_big_list_item);
      sKeys.put("layout/home_news_description_list_item_0", com.cylario.home.R.layout.home_news_description_list_item);
      sKeys.put("layout/home_news_list_item_0", com.cylario.home.R.layout.home_news_list_item);
      sKeys.put("layout/home_padding_cell_0", com.cylario.home.R.layout.home_padding_cell);
      sKeys.put("layout/home_pre_match_list_item_0", com.cylario.home.R.layout.home_pre_match_list_item);
      sKeys.put("layout/home_quote_list_item_0", com.cylario.home.R.layout.home_quote_list_item);
      sKeys.put("layout/home_social_list_item_0", com.cylario.home.R.layout.home_social_list_item);
      sKeys.put("layout/home_standings_list_item_0", com.cylario.home.R.layout.home_standings_list_item);
      sKeys.put("layout/home_top_list_item_0", com.cylario.home.R.layout.home_top_list_item);
      sKeys.put("layout/home_triple_news_list_item_0", com.cylario.home.R.layout.home_triple_news_list_item);
      sKeys.put("layout/home_video_list_item_0", com.cylario.home.R.layout.home_video_list_item);
      sKeys.put("layout/include_home_matchday_stat_0", com.cylario.home.R.layout.include_home_matchday_stat);
      sKeys.put("layout/include_home_pre_match_ad_0", com.cylario.home.R.layout.include_home_pre_match_ad);
      sKeys.put("layout/include_home_prematch_stat_0", com.cylario.home.R.layout.include_home_prematch_stat);
      sKeys.put("layout/include_home_stat_title_0", com.cylario.home.R.layout.include_home_stat_title);
      sKeys.put("layout/list_item_menu_parent_0", com.cylario.home.R.layout.list_item_menu_parent);
      sKeys.put("layout/list_item_menu_simple_0", com.cylario.home.R.layout.list_item_menu_simple);
      sKeys.put("layout/list_item_menu_subitem_0", com.cylario.home.R.layout.list_item_menu_subitem);
      sKeys.put("layout/man_of_match_final_include_0", com.cylario.home.R.layout.man_of_match_final_include);
      sKeys.put("layout/man_of_match_home_include_0", com.cylario.home.R.layout.man_of_match_home_include);
      // This is the last of 32 entries, matching the 32 layout constants and the 32 entries in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/motm_player_vote_item_0", com.cylario.home.R.layout.motm_player_vote_item);
    }
  }
}
