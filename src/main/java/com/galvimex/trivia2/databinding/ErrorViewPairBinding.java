/*
 * Wraps one error view that the caller has already built; there is no inflate. bind casts the
 * given root and stores it in both fields, so no child lookup is done.
 */
package com.galvimex.trivia2.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.galvimex.trivia2.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvimex.trivia2.base.coreui.views.TriviaErrorView;

/**
 * rootView and errorView can refer to the same error view.
 */
public final class ErrorViewPairBinding implements ViewBinding {
  @NonNull
  public final TriviaErrorView rootView;

  @NonNull
  public final TriviaErrorView errorView;

  public ErrorViewPairBinding(@NonNull TriviaErrorView rootView, @NonNull TriviaErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewPairBinding bind(@NonNull View rootView) {
    // Rejects null here, because casting null succeeds and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TriviaErrorView.
    return new ErrorViewPairBinding((TriviaErrorView) rootView, (TriviaErrorView) rootView);
  }
}
