/*
 * Binds the trivia fragment layout to typed fields: a FrameLayout container and a
 * TriviaSponsorView under a LinearLayout root. inflate inflates the layout and passes the root to
 * bind. bind finds each child by id and, when one is missing, throws an exception naming that id.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import com.galvimex.trivia2.features.sponsor.ui.view.TriviaSponsorView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the trivia_fragment layout: the screens container above the sponsor banner.
 */
public final class TriviaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TriviaSponsorView sponsor;

  private TriviaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull TriviaSponsorView sponsor) {
    this.rootView = rootView;
    this.container = container;
    this.sponsor = sponsor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriviaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriviaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.trivia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriviaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id holds the last id tried, so the exception after the block names the view that was not
      // found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.sponsor;
      TriviaSponsorView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new TriviaFragmentBinding((LinearLayout) rootView, container, sponsor);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
