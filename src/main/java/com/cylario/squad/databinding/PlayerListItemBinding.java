/*
 * Abstract binding for player_list_item that exposes one image view and three text views and holds
 * the PlayerItemUI shown in the row. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding and return the concrete subclass registered for the layout. setItem is
 * abstract, so the subclass stores the item and refreshes the views, while getItem reads back
 * mItem.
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
import com.cylario.squad.players.list.models.PlayerItemUI;

public abstract class PlayerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Null until setItem runs. It is exposed to listeners under BR.item.
   */
  @Bindable
  protected PlayerItemUI mItem;

  protected PlayerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * An implementation must assign mItem, or getItem goes stale.
   */
  public abstract void setItem(@Nullable PlayerItemUI item);

  @Nullable
  public PlayerItemUI getItem() {
    return mItem;
  }

  @NonNull
  public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates player_list_item and returns the binding tied to it, cast to this type.
    return ViewDataBinding.<PlayerListItemBinding>inflateInternal(inflater, R.layout.player_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent and no parent layout params.
    return ViewDataBinding.<PlayerListItemBinding>inflateInternal(inflater, R.layout.player_list_item, null, false, component);
  }

  public static PlayerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from player_list_item.
    return (PlayerListItemBinding)bind(component, view, R.layout.player_list_item);
  }
}
