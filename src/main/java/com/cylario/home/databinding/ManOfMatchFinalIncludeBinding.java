/*
 * Declares the binding type for the man_of_match_final_include panel, with a ManOfMatchHomeUi
 * model in `mItem`. It exposes two views as public final fields, `photos` and `buyJersey`; the
 * concrete class supplies them to the constructor from the array of views it maps. Static
 * factories inflate this layout or adopt an already inflated view, and all of them end in the
 * library's `inflateInternal` or `bind` with this layout id. `setItem` is left to the concrete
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
 * Binding for man_of_match_final_include. The result panel: the most voted player and the jersey link.
 */
public abstract class ManOfMatchFinalIncludeBinding extends ViewDataBinding {
  /**
   * The custom view that receives the whole model on every binding pass.
   */
  @NonNull
  public final com.cylario.home.home.views.PlayerVoteResultPhotoView photos;

  /**
   * Reachable by callers. The binding pass never writes to it; it is located by id only so it can
   * be exposed here.
   */
  @NonNull
  public final android.widget.TextView buyJersey;

  /**
   * The model read by the binding pass. It is null until `setItem` runs, so `getItem` may return
   * null.
   */
  @Bindable
  protected com.cylario.home.home.models.ManOfMatchHomeUi mItem;

  /**
   * The two view references are set once here and never reassigned, since both fields are final.
   */
  protected ManOfMatchFinalIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cylario.home.home.views.PlayerVoteResultPhotoView photos, android.widget.TextView buyJersey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photos = photos;
    this.buyJersey = buyJersey;
  }

  public abstract void setItem(@Nullable com.cylario.home.home.models.ManOfMatchHomeUi item);

  @Nullable
  public com.cylario.home.home.models.ManOfMatchHomeUi getItem() {
    return mItem;
  }

  @NonNull
  public static ManOfMatchFinalIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with `DataBindingUtil`, so no component has to be
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchFinalIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` keep `LayoutInflater` meaning: without attaching, `root` only
    // provides layout parameters.
    return ViewDataBinding.<ManOfMatchFinalIncludeBinding>inflateInternal(inflater, R.layout.man_of_match_final_include, root, attachToRoot, component);
  }

  @NonNull
  public static ManOfMatchFinalIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManOfMatchFinalIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManOfMatchFinalIncludeBinding>inflateInternal(inflater, R.layout.man_of_match_final_include, null, false, component);
  }

  public static ManOfMatchFinalIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManOfMatchFinalIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the library's choice of binding class, which makes the cast valid.
    return (ManOfMatchFinalIncludeBinding)bind(component, view, R.layout.man_of_match_final_include);
  }
}
