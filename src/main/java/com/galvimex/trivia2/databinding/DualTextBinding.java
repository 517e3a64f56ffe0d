package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only holds references; it has no bind or inflate method.
 */
public final class DualTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView first;

  public DualTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
