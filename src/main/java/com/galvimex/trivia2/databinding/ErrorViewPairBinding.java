package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.base.coreui.views.TriviaErrorView;

/**
 * rootView and primary can refer to the same error view.
 */
public final class ErrorViewPairBinding implements ViewBinding {
  @NonNull
  public final TriviaErrorView rootView;

  @NonNull
  public final TriviaErrorView primary;

  public ErrorViewPairBinding(@NonNull TriviaErrorView rootView, @NonNull TriviaErrorView primary) {
    this.rootView = rootView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
