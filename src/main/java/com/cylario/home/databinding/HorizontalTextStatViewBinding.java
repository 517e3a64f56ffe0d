/*
 * Binds horizontal_text_stat_view through plain view binding, with no data variables or rebinding.
 * bind looks up two TextViews, title and valueTitle, under a given root and keeps them together
 * with that root. inflate adds the layout to a required parent and then binds from the parent, so
 * the parent becomes rootView.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.home.R;

public final class HorizontalTextStatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueTitle;

  private HorizontalTextStatViewBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull TextView valueTitle) {
    this.rootView = rootView;
    this.title = title;
    this.valueTitle = valueTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalTextStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // an exception named after the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout to it, which is why the parent, not the inflated
    // view, is passed to bind.
    inflater.inflate(R.layout.horizontal_text_stat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HorizontalTextStatViewBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each failed lookup breaks out while id still holds the missing id, so
    // the error names the first view that was not found.
    missingId: {
      id = R.id.title;
      // findChildViewById searches below rootView; a null result means no view with this id exists
      // there.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueTitle;
      TextView valueTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      return new HorizontalTextStatViewBinding(rootView, title, valueTitle);
    }
    // getResourceName turns the numeric id into a readable name, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
