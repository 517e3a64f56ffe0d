/*
 * Binds gallery_fragment, a LinearLayout root holding a SemiCircleTabLayout and a ViewPager. Every
 * instance is built by bind, called directly or from inflate. bind looks up tabLayout before
 * viewPager, and the first one missing ends the block, with its resource name placed in a
 * NullPointerException. getRoot hands back the LinearLayout the binding was built from.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylario.media.R;
import com.galvimex.coreui.views.SemiCircleTabLayout;

/** @noinspection ALL */
public final class GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SemiCircleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private GalleryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SemiCircleTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line so that inflate returns the fragment's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports the id it failed on.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SemiCircleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither public field is ever null; a root that
      // is not a LinearLayout throws ClassCastException.
      return new GalleryFragmentBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
