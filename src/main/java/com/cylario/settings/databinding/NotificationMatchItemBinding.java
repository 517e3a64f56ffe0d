/*
 * Exposes the four switches of the match notification row as public final fields and holds the
 * row's MatchNotificationUI item for a subclass to set. A binding is made either by inflating the
 * notification_match_item layout through one of the inflate overloads or by wrapping a view
 * already inflated from it with bind. The overloads without a component pass DataBindingUtil's
 * default component on to the ones that take one. The switches arrive through the constructor, so
 * each binding stays tied to the views of one inflated row.
 */
package com.cylario.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.settings.R;

/**
 * Data binding for a match notifications row; the cell sets the title and switches itself.
 */
public abstract class NotificationMatchItemBinding extends ViewDataBinding {
  /**
   * Like the other three switches, this is assigned once in the constructor from the view the
   * subclass locates for it, so a binding never swaps views later.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat main;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchEvents;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchGoals;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat timeline;

  @Bindable
  protected com.cylario.settings.notifications.MatchNotificationUI mItem;

  protected NotificationMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat main,
      androidx.appcompat.widget.SwitchCompat switchEvents,
      androidx.appcompat.widget.SwitchCompat switchGoals,
      androidx.appcompat.widget.SwitchCompat timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.switchEvents = switchEvents;
    this.switchGoals = switchGoals;
    this.timeline = timeline;
  }

  /**
   * Implementations store the item and mark the binding for a rebind; getItem hands back whatever
   * was last set, null included.
   */
  public abstract void setItem(@Nullable com.cylario.settings.notifications.MatchNotificationUI item);

  @Nullable
  public com.cylario.settings.notifications.MatchNotificationUI getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, which suits rows a list adapter adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationMatchItemBinding>inflateInternal(inflater, R.layout.notification_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<NotificationMatchItemBinding>inflateInternal(inflater, R.layout.notification_match_item, null, false, component);
  }

  public static NotificationMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // notification_match_item.
    return (NotificationMatchItemBinding)bind(component, view, R.layout.notification_match_item);
  }
}
