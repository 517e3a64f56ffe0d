/*
 * Binds the views of the large news item layout: a black overlay view, the date, the image, the
 * premium label and the title. inflate attaches the layout to the given parent and then binds with
 * that parent as the root, so each child is searched for among the parent's descendants. bind can
 * also be used on an existing view. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.R;

@SuppressWarnings("unused")
public final class NewsBigViewBinding implements ViewBinding {

  /**
   * The parent passed to inflate or the view given to bind; getRoot returns it as is.
   */
  private final View rootView;

  /**
   * Declared as a plain View, so any view class under R.id.black satisfies the lookup.
   */
  public final View black;

  public final TextView date;

  public final ImageView newsImage;

  public final TextView premiumLabel;

  public final TextView title;

  private NewsBigViewBinding(View rootView, View black, TextView date, ImageView newsImage,
      TextView premiumLabel, TextView title) {
    this.rootView = rootView;
    this.black = black;
    this.date = date;
    this.newsImage = newsImage;
    this.premiumLabel = premiumLabel;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NewsBigViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent cannot be null because the layout is inflated into it and the parent then becomes
    // the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.news_big_view, parent);
    return bind(parent);
  }

  public static NewsBigViewBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first of them,
      // starting with black, is reported.
      id = R.id.black;
      View black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.premiumLabel;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found, so no field of the binding is null.
      return new NewsBigViewBinding(rootView, black, date, newsImage, premiumLabel, title);
    }
    // Reached only through a break. id holds the first missing id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
