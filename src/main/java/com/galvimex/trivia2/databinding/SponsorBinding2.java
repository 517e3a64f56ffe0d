/*
 * Holds a CoordinatorLayout root with a fragment container and a sponsor view. It has neither
 * inflate nor bind, so the public constructor is the only way to create one, and the caller
 * supplies all three views.
 */
package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.features.sponsor.ui.view.TriviaSponsorView;

public final class SponsorBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TriviaSponsorView sponsor;

  public SponsorBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TriviaSponsorView sponsor) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.sponsor = sponsor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
