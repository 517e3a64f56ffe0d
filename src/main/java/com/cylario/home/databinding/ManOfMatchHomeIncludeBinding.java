/*
 * Declares the binding type for the man_of_match_home_include panel, holding a ManOfMatchHomeUi
 * model in `mItem`. It exposes the `manOfTheMatch` view and the `chooseMotm` text as public final
 * fields, which the concrete class hands to the constructor from its mapped views. Static
 * factories inflate this layout or adopt an existing view. All of them pass through the library's
 * `inflateInternal` or `bind` with this layout id, and `setItem` is implemented by the concrete
 * class.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;

/**
 * Binding for man_of_match_home_include. The vote panel: the candidates and the button to vote.
 */
public abstract class ManOfMatchHomeIncludeBinding extends ViewDataBinding {
  /**
   * The custom view that receives the model's player list on each binding pass.
   */
  @NonNull
  public final com.cylario.home.home.views.ManOfTheMatchView manOfTheMatch;

  /**
   * Exposed to callers. The binding pass never writes to it; it is found by id only so it can be
   * offered here.
   */
  @NonNull
  public final android.widget.TextView chooseMotm;

  /**
   * The model the pass reads. It stays null until `setItem`, so `getItem` can return null.
   */
  @Bindable
  protected com.cylario.home.home.models.ManOfMatchHomeUi mItem;

  /**
   * Both view references are fixed at construction; the final fields cannot be reassigned.
   */
  protected ManOfMatchHomeIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cylario.home.home.views.ManOfTheMatchView manOfTheMatch, android.widget.TextView chooseMotm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manOfTheMatch = manOfTheMatch;
    this.chooseMotm = chooseMotm;
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.ManOfMatchHomeUi item);

  @Nullable
  public com.cylario.home.home.models.ManOfMatchHomeUi getItem() {
    return mItem;
  }

  @NonNull
  public static ManOfMatchHomeIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered through `DataBindingUtil` on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchHomeIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `LayoutInflater` rules apply: if `attachToRoot` is false, `root` only contributes layout
    // parameters.
    return ViewDataBinding.<ManOfMatchHomeIncludeBinding>inflateInternal(inflater, R.layout.man_of_match_home_include, root, attachToRoot, component);
  }

  @NonNull
  public static ManOfMatchHomeIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchHomeIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManOfMatchHomeIncludeBinding>inflateInternal(inflater, R.layout.man_of_match_home_include, null, false, component);
  }

  public static ManOfMatchHomeIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManOfMatchHomeIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class from this layout id, which is why the cast succeeds.
    return (ManOfMatchHomeIncludeBinding)bind(component, view, R.layout.man_of_match_home_include);
  }
}
