/*
 * Binds the news details container layout, a FrameLayout root that holds one VerticalViewPager.
 * inflate creates the root without attaching it, adds it to the parent itself only when asked,
 * then binds it. bind throws a NullPointerException naming the id if the pager is absent.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;
import com.galvimex.coreui.views.VerticalViewPager;

@SuppressWarnings("unused")
public final class NewsDetailsContainerBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * The only child exposed by this binding, found under R.id.viewPager and never null once bind
   * returns.
   */
  public final VerticalViewPager viewPager;

  private NewsDetailsContainerBinding(FrameLayout rootView, VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NewsDetailsContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsDetailsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.news_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsDetailsContainerBinding bind(View rootView) {
    // Reports the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.viewPager;
      VerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout. It runs only
      // after the pager was found.
      return new NewsDetailsContainerBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
