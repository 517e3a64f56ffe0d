/*
 * Holds direct references to the five views of the onboarding_navigation layout: three
 * `TextView`s, a `Button` and a skip `TextView`. The `inflate` overloads build the layout and hand
 * its root to `bind`. `bind` looks up each view by id under the root and throws as soon as one is
 * absent. A binding object therefore exists only when all five views were found, and its fields
 * are final and non-null from then on.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylario.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of onboarding_navigation.
 */
public final class OnboardingNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.TextView first;

  @NonNull
  public final android.widget.TextView second;

  @NonNull
  public final android.widget.TextView third;

  @NonNull
  public final android.widget.Button next;

  @NonNull
  public final android.widget.TextView skip;

  private OnboardingNavigationBinding(@NonNull View rootView,
      @NonNull android.widget.TextView first,
      @NonNull android.widget.TextView second,
      @NonNull android.widget.TextView third,
      @NonNull android.widget.Button next,
      @NonNull android.widget.TextView skip) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.next = next;
    this.skip = skip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so `root` is the layout's own top view and not the parent. This
    // is what `bind` needs for its search.
    View root = inflater.inflate(R.layout.onboarding_navigation, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. `parent` must be non-null when
      // `attachToParent` is true, or `addView` throws `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in `id` before searching. A failed lookup leaves the block with
    // `id` naming the missing view, and later views are not searched.
    missingId: {
      id = R.id.first;
      // `ViewBindings.findChildViewById` searches the root's descendants and returns null if no
      // match is found.
      android.widget.TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      android.widget.TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      android.widget.TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.next;
      android.widget.Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      android.widget.TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded.
      return new OnboardingNavigationBinding(rootView, first, second, third, next, skip);
    }
    // Converts the missing numeric id into its resource name for the message. For example, a
    // layout without `next` reports the name of `R.id.next`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
