package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * This is a plain holder with no bind method.
 */
public final class TextListBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView first;

  public TextListBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
