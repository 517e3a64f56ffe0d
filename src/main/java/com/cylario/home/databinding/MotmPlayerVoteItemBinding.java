/*
 * Declares the binding type for one motm_player_vote_item entry, with a ManOfMatchHomePlayerUi
 * model in `mItem`. It exposes the `image` view as a public final field, which the concrete class
 * passes to the constructor. Static factories inflate this layout or adopt an existing view, each
 * ending in the library's `inflateInternal` or `bind` with this layout id. The concrete class
 * implements `setItem`.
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
 * Binding for motm_player_vote_item. One candidate: picture, name and share of the votes.
 */
public abstract class MotmPlayerVoteItemBinding extends ViewDataBinding {
  /**
   * The binding pass never writes to this image. It is located by id so callers can load a picture
   * into it themselves.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * The model read by the pass. It is null until `setItem` runs, so `getItem` may return null.
   */
  @Bindable
  protected com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi mItem;

  /**
   * Stores the one exposed view, which is fixed for the binding's lifetime.
   */
  protected MotmPlayerVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi item);

  @Nullable
  public com.cylario.squad.manofthematch.models.ManOfMatchHomePlayerUi getItem() {
    return mItem;
  }

  @NonNull
  public static MotmPlayerVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from `DataBindingUtil`, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotmPlayerVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` behave as in `LayoutInflater`; unattached, `root` only provides
    // layout parameters.
    return ViewDataBinding.<MotmPlayerVoteItemBinding>inflateInternal(inflater, R.layout.motm_player_vote_item, root, attachToRoot, component);
  }

  @NonNull
  public static MotmPlayerVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotmPlayerVoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MotmPlayerVoteItemBinding>inflateInternal(inflater, R.layout.motm_player_vote_item, null, false, component);
  }

  public static MotmPlayerVoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotmPlayerVoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library returns, which makes the cast hold.
    return (MotmPlayerVoteItemBinding)bind(component, view, R.layout.motm_player_vote_item);
  }
}
