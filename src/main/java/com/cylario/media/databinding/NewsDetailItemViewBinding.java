/*
 * Holds typed references to the views of the news detail item layout, the root plus nineteen
 * children, among them custom video, gallery-pager and next-news views. Code working on a news
 * page reaches them without repeated lookups. inflate creates the layout without attaching it,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up each required
 * child by id in a fixed order and reports the first one missing. The root is exposed both as
 * rootView and as fragmentRoot.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylario.media.R;
import com.cylario.media.news.details.item.DMWebVideoView;
import com.cylario.media.news.details.item.NextNewsView;
import com.cylario.media.video.playlist.view.MilanVideoView;
import com.viewpagerindicator.CirclePageIndicator;

@SuppressWarnings("unused")
public final class NewsDetailItemViewBinding implements ViewBinding {

  /**
   * The inflated root, typed as FrameLayout because bind casts it. getRoot returns it with that
   * type.
   */
  private final FrameLayout rootView;

  public final TextView category;

  public final CirclePageIndicator circleIndicator;

  public final DMWebVideoView content;

  public final ConstraintLayout contentContainer;

  public final TextView date;

  public final ImageView divider;

  /**
   * The same object as rootView, exposed under the root's own id. It is not looked up among the
   * children.
   */
  public final FrameLayout fragmentRoot;

  public final ViewPager galleryPager;

  public final FrameLayout headerContainer;

  public final View imageGradient;

  public final FrameLayout indicatorContainer;

  public final ImageView newsImage;

  public final NextNewsView nextNews;

  public final TextView pages;

  public final NestedScrollView scrollView;

  public final ImageView share;

  public final TextView subTitle;

  public final TextView title;

  public final FrameLayout toolbarContainer;

  public final MilanVideoView videoView;

  private NewsDetailItemViewBinding(FrameLayout rootView, TextView category,
      CirclePageIndicator circleIndicator, DMWebVideoView content,
      ConstraintLayout contentContainer, TextView date, ImageView divider,
      FrameLayout fragmentRoot, ViewPager galleryPager, FrameLayout headerContainer,
      View imageGradient, FrameLayout indicatorContainer, ImageView newsImage,
      NextNewsView nextNews, TextView pages, NestedScrollView scrollView, ImageView share,
      TextView subTitle, TextView title, FrameLayout toolbarContainer, MilanVideoView videoView) {
    // Only stores references. Every lookup and null check has already happened in bind, so no
    // argument here is null.
    this.rootView = rootView;
    this.category = category;
    this.circleIndicator = circleIndicator;
    this.content = content;
    this.contentContainer = contentContainer;
    this.date = date;
    this.divider = divider;
    this.fragmentRoot = fragmentRoot;
    this.galleryPager = galleryPager;
    this.headerContainer = headerContainer;
    this.imageGradient = imageGradient;
    this.indicatorContainer = indicatorContainer;
    this.newsImage = newsImage;
    this.nextNews = nextNews;
    this.pages = pages;
    this.scrollView = scrollView;
    this.share = share;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NewsDetailItemViewBinding inflate(LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static NewsDetailItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.news_detail_item_view, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsDetailItemViewBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups follow a fixed order, so when several views are missing only the earliest in this
      // sequence, starting with category, is reported.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById is generic, so each result is cast to the declared local type. A view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      DMWebVideoView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is used directly. The cast throws ClassCastException when bind gets a root that
      // is not a FrameLayout, and it runs before galleryPager and the later lookups.
      FrameLayout fragmentRoot = (FrameLayout) rootView;

      id = R.id.galleryPager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imageGradient;
      View imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.nextNews;
      NextNewsView nextNews = ViewBindings.findChildViewById(rootView, id);
      if (nextNews == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      MilanVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and fragmentRoot always refer to
      // the same object.
      return new NewsDetailItemViewBinding((FrameLayout) rootView, category, circleIndicator,
          content, contentContainer, date, divider, fragmentRoot, galleryPager, headerContainer,
          imageGradient, indicatorContainer, newsImage, nextNews, pages, scrollView, share,
          subTitle, title, toolbarContainer, videoView);
    }
    // Example: if every view up to divider is present but galleryPager is missing, id holds
    // R.id.galleryPager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
