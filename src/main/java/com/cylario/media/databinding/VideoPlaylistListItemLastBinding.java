/*
 * Declares the binding for the video_playlist_list_item_last layout. It has the same five views by
 * id as public final fields and the same VideoUI item in mItem. The subclass finds those views,
 * passes them in through the constructor and implements setItem to show the item's date and title.
 * inflate creates the views and the binding together, and bind wraps a view already inflated from
 * this layout. The overloads without a component use DataBindingUtil's default component.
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

public abstract class VideoPlaylistListItemLastBinding extends ViewDataBinding {
  /**
   * The binding never writes item data into these five views, so code that needs them, for example
   * to fill playerContainer, works through these fields.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.TextView live;

  @NonNull
  public final android.widget.FrameLayout playerContainer;

  @NonNull
  public final android.widget.ImageView share;

  @Bindable
  protected com.cylario.media.video.common.VideoUI mItem;

  /**
   * The subclass passes 0 for _localFieldCount because the binding watches no observable fields.
   */
  protected VideoPlaylistListItemLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.TextView label,
      android.widget.TextView live,
      android.widget.FrameLayout playerContainer,
      android.widget.ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.live = live;
    this.playerContainer = playerContainer;
    this.share = share;
  }

  public abstract void setItem(@Nullable com.cylario.media.video.common.VideoUI item);

  @Nullable
  public com.cylario.media.video.common.VideoUI getItem() {
    return mItem;
  }

  @NonNull
  public static VideoPlaylistListItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaylistListItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaylistListItemLastBinding>inflateInternal(inflater, R.layout.video_playlist_list_item_last, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlaylistListItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaylistListItemLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaylistListItemLastBinding>inflateInternal(inflater, R.layout.video_playlist_list_item_last, null, false, component);
  }

  public static VideoPlaylistListItemLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaylistListItemLastBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlaylistListItemLastBinding)bind(component, view, R.layout.video_playlist_list_item_last);
  }
}
