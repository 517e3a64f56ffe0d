/*
 * Binds the rossonero_fragment layout: a FrameLayout root plus ten child views found by id.
 * inflate creates the view tree and hands it to bind, which looks up each child in a fixed order
 * and builds the binding only when every one is present. The root is stored twice, as rootView and
 * as scrollView, so both fields point to the same FrameLayout.
 */
package com.cylario.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylario.profile.R;

@SuppressWarnings("unused")
public final class RossoneroFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyCard;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ConstraintLayout cardScreen;

  @NonNull
  public final TextView cardValidity;

  @NonNull
  public final TextView linkCard;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout noCardScreen;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView renewCard;

  @NonNull
  public final FrameLayout scrollView;

  private RossoneroFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView buyCard,
      @NonNull ImageView card, @NonNull TextView cardNumber, @NonNull ConstraintLayout cardScreen,
      @NonNull TextView cardValidity, @NonNull TextView linkCard, @NonNull ImageView logo,
      @NonNull LinearLayout noCardScreen, @NonNull TextView remove, @NonNull TextView renewCard,
      @NonNull FrameLayout scrollView) {
    this.rootView = rootView;
    this.buyCard = buyCard;
    this.card = card;
    this.cardNumber = cardNumber;
    this.cardScreen = cardScreen;
    this.cardValidity = cardValidity;
    this.linkCard = linkCard;
    this.logo = logo;
    this.noCardScreen = noCardScreen;
    this.remove = remove;
    this.renewCard = renewCard;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RossoneroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RossoneroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. It is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rossonero_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RossoneroFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buyCard;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class throws ClassCastException
      // instead.
      TextView buyCard = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, and the first null ends the block, so later children are
      // never searched.
      if (buyCard == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardScreen;
      ConstraintLayout cardScreen = ViewBindings.findChildViewById(rootView, id);
      if (cardScreen == null) {
        break missingId;
      }

      id = R.id.cardValidity;
      TextView cardValidity = ViewBindings.findChildViewById(rootView, id);
      if (cardValidity == null) {
        break missingId;
      }

      id = R.id.linkCard;
      TextView linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.noCardScreen;
      LinearLayout noCardScreen = ViewBindings.findChildViewById(rootView, id);
      if (noCardScreen == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.renewCard;
      TextView renewCard = ViewBindings.findChildViewById(rootView, id);
      if (renewCard == null) {
        break missingId;
      }

      // scrollView is not looked up; it is the root cast to FrameLayout, the same object passed as
      // rootView.
      FrameLayout scrollView = (FrameLayout) rootView;

      return new RossoneroFragmentBinding((FrameLayout) rootView, buyCard, card, cardNumber,
          cardScreen, cardValidity, linkCard, logo, noCardScreen, remove, renewCard, scrollView);
    }
    // Reached only through a break, so id is the first missing child in lookup order. For example,
    // if both card and logo are absent, card is checked first, and the message ends with the full
    // resource name of R.id.card in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, since every field
    // is @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
