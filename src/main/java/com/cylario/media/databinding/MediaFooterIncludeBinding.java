/*
 * Declares the typed binding for the media footer layout: two non-null text views and a bindable
 * MediaInfoUi item that a concrete subclass pushes into them. Every static inflate and bind
 * overload ends in ViewDataBinding's internal helpers with the media_footer_include layout id.
 * They use the default binding component unless one is passed in. Callers create the binding and
 * then call setItem; getItem returns the value last stored in mItem.
 */
package com.cylario.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.media.R;
import com.cylario.media.video.common.MediaInfoUi;

public abstract class MediaFooterIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @Bindable
  protected MediaInfoUi mItem;

  protected MediaFooterIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  /**
   * The concrete binding implements this and decides how the item reaches the two text views.
   */
  public abstract void setItem(@Nullable MediaInfoUi item);

  @Nullable
  public MediaInfoUi getItem() {
    return mItem;
  }

  @NonNull
  public static MediaFooterIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters. With true the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaFooterIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaFooterIncludeBinding>inflateInternal(inflater, R.layout.media_footer_include, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFooterIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaFooterIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is left unattached.
    return ViewDataBinding.<MediaFooterIncludeBinding>inflateInternal(inflater, R.layout.media_footer_include, null, false, component);
  }

  public static MediaFooterIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaFooterIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, and the result is cast
    // to this type.
    return (MediaFooterIncludeBinding)bind(component, view, R.layout.media_footer_include);
  }
}
