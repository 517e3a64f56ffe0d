/*
 * Declares the binding for a man of the match player list row, with one image view, three text
 * views and a bindable ManOfMatchPlayerUi item. The class is abstract: inflate and bind pass the
 * row's layout id to ViewDataBinding, which creates the concrete subclass. That subclass's setItem
 * stores the item and pushes its data into the views. Overloads without a component argument fill
 * in the default component from DataBindingUtil, and the deprecated overloads let a caller supply
 * one.
 */
package com.cylario.squad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.squad.R;
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi;

public abstract class ManOfMatchPlayerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Written by the subclass's setItem, and null until then; getItem returns whatever it holds.
   */
  @Bindable
  protected ManOfMatchPlayerUi mItem;

  /**
   * Protected, so only the concrete binding can construct it after it has located the four views.
   */
  protected ManOfMatchPlayerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setItem(@Nullable ManOfMatchPlayerUi item);

  @Nullable
  public ManOfMatchPlayerUi getItem() {
    return mItem;
  }

  @NonNull
  public static ManOfMatchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (when present) only supplies layout params, which suits
    // adapters that add rows themselves.
    return ViewDataBinding.<ManOfMatchPlayerListItemBinding>inflateInternal(inflater, R.layout.man_of_match_player_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManOfMatchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManOfMatchPlayerListItemBinding>inflateInternal(inflater, R.layout.man_of_match_player_list_item, null, false, component);
  }

  public static ManOfMatchPlayerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManOfMatchPlayerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view when there is one; the cast assumes view was
    // inflated from this row layout.
    return (ManOfMatchPlayerListItemBinding)bind(component, view, R.layout.man_of_match_player_list_item);
  }
}
