/*
 * Typed handle for the editorial notifications row inflated from notification_editorial_item,
 * holding a bindable EditorialNotificationUI. It exposes the main switch and four topic switches
 * (club, gallery, news, videos) as non-null fields. NotificationEditorialItemBindingImpl only
 * stores the item, so holders read and set the switches through these fields. The static helpers
 * inflate or wrap the layout through ViewDataBinding with the default or a given component and
 * return it as this type.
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
 * Data binding for the editorial notifications row; the cell sets the switches itself.
 */
public abstract class NotificationEditorialItemBinding extends ViewDataBinding {
  /**
   * Non-null per the annotation: the layout must hold a SwitchCompat with the main id.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat main;

  /**
   * Like the other topic switches, the binding never sets its state; holders do.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchClub;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchGallery;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchNews;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchVideos;

  @Bindable
  protected com.cylario.settings.notifications.EditorialNotificationUI mItem;

  protected NotificationEditorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat main,
      androidx.appcompat.widget.SwitchCompat switchClub,
      androidx.appcompat.widget.SwitchCompat switchGallery,
      androidx.appcompat.widget.SwitchCompat switchNews,
      androidx.appcompat.widget.SwitchCompat switchVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor keeps the order main, club, gallery, news, videos, matching slots 1 to 5 in
    // NotificationEditorialItemBindingImpl.
    this.main = main;
    this.switchClub = switchClub;
    this.switchGallery = switchGallery;
    this.switchNews = switchNews;
    this.switchVideos = switchVideos;
  }

  /**
   * NotificationEditorialItemBindingImpl stores the value and schedules a rebind that changes no
   * switch.
   */
  public abstract void setItem(@Nullable com.cylario.settings.notifications.EditorialNotificationUI item);

  @Nullable
  public com.cylario.settings.notifications.EditorialNotificationUI getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationEditorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so its adapters, if any, apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationEditorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; with false root only supplies layout params.
    return ViewDataBinding.<NotificationEditorialItemBinding>inflateInternal(inflater, R.layout.notification_editorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationEditorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationEditorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params are applied.
    return ViewDataBinding.<NotificationEditorialItemBinding>inflateInternal(inflater, R.layout.notification_editorial_item, null, false, component);
  }

  public static NotificationEditorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationEditorialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when the view is the root of notification_editorial_item.
    return (NotificationEditorialItemBinding)bind(component, view, R.layout.notification_editorial_item);
  }
}
