/*
 * Binds a single text view layout in which the root doubles as the error view. bind only casts the
 * root and stores it in both fields, so it cannot fail on a missing id. inflate creates the view,
 * adds it to parent when asked, and calls bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextStackBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView error;

  public TextStackBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trivia_common_full_error_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStackBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the casts and produce a binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an AppCompatTextView.
    return new TextStackBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
