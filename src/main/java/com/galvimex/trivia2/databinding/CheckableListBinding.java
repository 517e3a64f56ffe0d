package com.galvimex.trivia2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a checkable list layout. Only the root, badge, check box, icon and list are kept as
 * fields.
 */
public final class CheckableListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Every argument must be non-null, including the ones that are not stored. Callers still have to
   * supply all eleven views.
   */
  public CheckableListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badge,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView bottomGradient,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView circle,
      @NonNull FrameBinding contentGroup, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sponsorContainer, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView topGradient) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
