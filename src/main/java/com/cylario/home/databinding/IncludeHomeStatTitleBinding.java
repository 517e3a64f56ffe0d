/*
 * Declares the binding for a small title layout: one public TextView and a String item, with the
 * update logic left to a subclass. The prematch statistics binding holds two instances of it and
 * sets their items from string resources. The inflate overloads create the view from
 * R.layout.include_home_stat_title, and bind attaches to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;

public abstract class IncludeHomeStatTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected String mItem;

  protected IncludeHomeStatTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the text and mark it for the next binding pass; null is accepted.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static IncludeHomeStatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeStatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<IncludeHomeStatTitleBinding>inflateInternal(inflater, R.layout.include_home_stat_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeStatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeStatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<IncludeHomeStatTitleBinding>inflateInternal(inflater, R.layout.include_home_stat_title, null, false, component);
  }

  public static IncludeHomeStatTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeStatTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_home_stat_title.
    return (IncludeHomeStatTitleBinding)bind(component, view, R.layout.include_home_stat_title);
  }
}
