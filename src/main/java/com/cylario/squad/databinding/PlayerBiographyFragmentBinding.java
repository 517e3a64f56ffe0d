/*
 * Holds the views of the player biography screen: a stats container, a ConstraintLayout, name and
 * number texts, and a DMWebVideoView. The root is a NestedScrollView. Both inflate overloads
 * inflate player_biography_fragment and call bind. bind checks that each of the five child views
 * exists and throws naming the first one missing.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.media.news.details.item.DMWebVideoView;
import com.cylario.squad.R;

public final class PlayerBiographyFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout biographyStatsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final DMWebVideoView webView;

  private PlayerBiographyFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout biographyStatsContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView name, @NonNull TextView number, @NonNull DMWebVideoView webView) {
    this.rootView = rootView;
    this.biographyStatsContainer = biographyStatsContainer;
    this.constraintLayout = constraintLayout;
    this.name = name;
    this.number = number;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBiographyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBiographyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; it is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_biography_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBiographyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.biographyStatsContainer;
      LinearLayout biographyStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (biographyStatsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.webView;
      DMWebVideoView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a NestedScrollView.
      return new PlayerBiographyFragmentBinding((NestedScrollView) rootView,
          biographyStatsContainer, constraintLayout, name, number, webView);
    }
    // The message contains the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
