/*
 * Inflates an error layout whose root is a SwipeRefreshLayout, adds it to the given parent, and
 * exposes that refresh layout and its message text view. The binding's root is the inflated view,
 * not parent.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvimex.trivia2.R;

public final class SwipeErrorBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final SwipeRefreshLayout errorRefreshLayout;

  /**
   * The parameter order differs from the field order: errorRefreshLayout is passed before errorMessage.
   */
  public SwipeErrorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout errorRefreshLayout, @NonNull AppCompatTextView errorMessage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorRefreshLayout = errorRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false so inflate returns the inflated view itself; addView then attaches it,
    // so parent must be non-null here.
    View root = inflater.inflate(R.layout.trivia_common_include_error_view, parent, false);
    parent.addView(root);
    // Throws ClassCastException if the layout's root is another type.
    SwipeRefreshLayout errorRefreshLayout = (SwipeRefreshLayout) root;
    int id = R.id.errorViewMessage;
    // The message view is searched only under the newly inflated root.
    AppCompatTextView errorMessage = ViewBindings.findChildViewById(root, id);
    if (errorMessage == null) {
      // At this point the view is already added to parent, so a failure leaves it attached.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same view fills both the rootView slot and the errorRefreshLayout slot.
    return new SwipeErrorBinding(errorRefreshLayout, errorRefreshLayout, errorMessage);
  }
}
