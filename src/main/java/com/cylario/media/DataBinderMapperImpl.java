/*
 * Maps this module's layout resource ids and view tags to data-binding classes. getDataBinder
 * translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 12. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string before
 * constructing the matching BindingImpl. getLayoutId goes the other way, from such a tag back to
 * the R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a property id into
 * its name. The two lookups, the LAYOUT_ constants and the switch cases must stay in step, or a
 * layout is either not resolved or rejected.
 */
package com.cylario.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.databinding.GalleryListItemBindingImpl;
import com.cylario.media.databinding.MainVideoListItemCarouselBindingImpl;
import com.cylario.media.databinding.MainVideoListItemTopBindingImpl;
import com.cylario.media.databinding.MatchCenterVideoListItemBindingImpl;
import com.cylario.media.databinding.MediaFooterIncludeBindingImpl;
import com.cylario.media.databinding.NewsDetailsGalleryItemBindingImpl;
import com.cylario.media.databinding.NewsDetailsItemBindingImpl;
import com.cylario.media.databinding.NewsListItemBindingImpl;
import com.cylario.media.databinding.VideoCarouselListItemBindingImpl;
import com.cylario.media.databinding.VideoListItemBindingImpl;
import com.cylario.media.databinding.VideoPlaylistListItemBindingImpl;
import com.cylario.media.databinding.VideoPlaylistListItemLastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder treats as a layout this mapper does not know.
   */
  private static final int LAYOUT_GALLERYLISTITEM = 1;

  private static final int LAYOUT_MAINVIDEOLISTITEMCAROUSEL = 2;

  private static final int LAYOUT_MAINVIDEOLISTITEMTOP = 3;

  private static final int LAYOUT_MATCHCENTERVIDEOLISTITEM = 4;

  private static final int LAYOUT_MEDIAFOOTERINCLUDE = 5;

  private static final int LAYOUT_NEWSDETAILSGALLERYITEM = 6;

  private static final int LAYOUT_NEWSDETAILSITEM = 7;

  private static final int LAYOUT_NEWSLISTITEM = 8;

  private static final int LAYOUT_VIDEOCAROUSELLISTITEM = 9;

  private static final int LAYOUT_VIDEOLISTITEM = 10;

  private static final int LAYOUT_VIDEOPLAYLISTLISTITEM = 11;

  private static final int LAYOUT_VIDEOPLAYLISTLISTITEMLAST = 12;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ indices above; the capacity of 12 matches the
   * twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Only these twelve layouts get a binding from this mapper; any other layout id falls through
    // to return null in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_list_item, LAYOUT_GALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_video_list_item_carousel, LAYOUT_MAINVIDEOLISTITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_video_list_item_top, LAYOUT_MAINVIDEOLISTITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_center_video_list_item, LAYOUT_MATCHCENTERVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_footer_include, LAYOUT_MEDIAFOOTERINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_gallery_item, LAYOUT_NEWSDETAILSGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_item, LAYOUT_NEWSDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_carousel_list_item, LAYOUT_VIDEOCAROUSELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playlist_list_item, LAYOUT_VIDEOPLAYLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_playlist_list_item_last, LAYOUT_VIDEOPLAYLISTLISTITEMLAST);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of the
   * layouts registered above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.news_list_item yields 8, which selects the LAYOUT_NEWSLISTITEM
    // case; an unregistered id yields 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYLISTITEM: {
          // The tag must match exactly, including the _0 suffix; any other string, such as another
          // layout's root tag, throws IllegalArgumentException carrying the received value, so a
          // view from the wrong layout fails here instead of being bound.
          if ("layout/gallery_list_item_0".equals(tag)) {
            return new GalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIDEOLISTITEMCAROUSEL: {
          if ("layout/main_video_list_item_carousel_0".equals(tag)) {
            return new MainVideoListItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_video_list_item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIDEOLISTITEMTOP: {
          if ("layout/main_video_list_item_top_0".equals(tag)) {
            return new MainVideoListItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_video_list_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHCENTERVIDEOLISTITEM: {
          if ("layout/match_center_video_list_item_0".equals(tag)) {
            return new MatchCenterVideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_center_video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFOOTERINCLUDE: {
          if ("layout/media_footer_include_0".equals(tag)) {
            return new MediaFooterIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_footer_include is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILSGALLERYITEM: {
          if ("layout/news_details_gallery_item_0".equals(tag)) {
            return new NewsDetailsGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILSITEM: {
          if ("layout/news_details_item_0".equals(tag)) {
            return new NewsDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCAROUSELLISTITEM: {
          if ("layout/video_carousel_list_item_0".equals(tag)) {
            return new VideoCarouselListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_carousel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYLISTLISTITEM: {
          if ("layout/video_playlist_list_item_0".equals(tag)) {
            return new VideoPlaylistListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playlist_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYLISTLISTITEMLAST: {
          if ("layout/video_playlist_list_item_last_0".equals(tag)) {
            return new VideoPlaylistListItemLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_playlist_list_item_last is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id maps to 0, since every registered index has a case that either
    // returns or throws.
    return null;
  }

  /**
   * This variant takes an array of root views and never builds a binding. It returns null for a
   * null or empty array, for unknown layouts, and for known layouts whose first view is tagged. It
   * throws only when a known layout's first view has no tag.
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
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root tag such as "layout/video_list_item_0"
   * to R.layout.video_list_item; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 and 1 give "_all" and "item"; any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the mappers of four other modules with the base
   * adapters library first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvimex.bindingextensions.DataBinderMapperImpl());
    result.add(new com.galvimex.components.adapter.DataBinderMapperImpl());
    result.add(new com.galvimex.coreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads it,
   * since Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against, and values are the
   * R.layout ids; the table is built on the first getLayoutId call, like InnerBrLookup. Adding a
   * layout means adding a tag here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and
   * a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/gallery_list_item_0", com.cylario.media.R.layout.gallery_list_item);
      sKeys.put("layout/main_video_list_item_carousel_0", com.cylario.media.R.layout.main_video_list_item_carousel);
      sKeys.put("layout/main_video_list_item_top_0", com.cylario.media.R.layout.main_video_list_item_top);
      sKeys.put("layout/match_center_video_list_item_0", com.cylario.media.R.layout.match_center_video_list_item);
      sKeys.put("layout/media_footer_include_0", com.cylario.media.R.layout.media_footer_include);
      sKeys.put("layout/news_details_gallery_item_0", com.cylario.media.R.layout.news_details_gallery_item);
      sKeys.put("layout/news_details_item_0", com.cylario.media.R.layout.news_details_item);
      sKeys.put("layout/news_list_item_0", com.cylario.media.R.layout.news_list_item);
      sKeys.put("layout/video_carousel_list_item_0", com.cylario.media.R.layout.video_carousel_list_item);
      sKeys.put("layout/video_list_item_0", com.cylario.media.R.layout.video_list_item);
      sKeys.put("layout/video_playlist_list_item_0", com.cylario.media.R.layout.video_playlist_list_item);
      sKeys.put("layout/video_playlist_list_item_last_0", com.cylario.media.R.layout.video_playlist_list_item_last);
    }
  }
}
