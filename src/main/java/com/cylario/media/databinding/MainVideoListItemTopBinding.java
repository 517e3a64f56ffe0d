/*
 * Declares what the main_video_list_item_top layout binding offers: a public image view and one
 * bindable TopVideo item. The static inflate and bind overloads all end in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the same layout id, so the
 * instance returned is the concrete subclass that implements setItem. Callers inflate or bind
 * first, then call setItem, and read the value back through getItem.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.R;

public abstract class MainVideoListItemTopBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the inflated layout and never reassigned afterwards.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Written only by the subclass setItem; getItem returns it as stored, null included.
   */
  @Bindable
  protected com.cylario.media.video.main.models.TopVideo mItem;

  protected MainVideoListItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.cylario.media.video.main.models.TopVideo item);

  @Nullable
  public com.cylario.media.video.main.models.TopVideo getItem() {
    return mItem;
  }

  @NonNull
  public static MainVideoListItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers without one get the same result
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoListItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<MainVideoListItemTopBinding>inflateInternal(inflater, R.layout.main_video_list_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static MainVideoListItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainVideoListItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MainVideoListItemTopBinding>inflateInternal(inflater, R.layout.main_video_list_item_top, null, false, component);
  }

  public static MainVideoListItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainVideoListItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the general ViewDataBinding type, hence the cast; the layout id
    // decides which binding class is produced for the view.
    return (MainVideoListItemTopBinding)bind(component, view, R.layout.main_video_list_item_top);
  }
}
