/*
 * Wraps the news detail fragment layout, whose LinearLayout root is its only exposed view. inflate
 * never lets the inflater attach the view; it adds the view to the parent itself when asked, then
 * binds the root.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cylario.media.R;

@SuppressWarnings("unused")
public final class NewsDetailFragmentBinding implements ViewBinding {

  private final LinearLayout rootView;

  private NewsDetailFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the parent only as the source of layout parameters. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.news_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsDetailFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new NewsDetailFragmentBinding((LinearLayout) rootView);
  }
}
