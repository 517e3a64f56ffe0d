package com.galvimex.trivia2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Has no factory method, so each view must be passed in by the caller.
 */
public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatTextView label;

  public SwitchRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull SwitchCompat toggle,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
