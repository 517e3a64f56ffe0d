/*
 * Declares the typed binding for the home_news_list_item layout, which holds a bindable HomeNewsUi
 * item and offers static factories that inflate the layout or bind an existing view. Each shorter
 * factory fetches DataBindingUtil.getDefaultComponent() and hands it to the matching deprecated
 * overload, which calls into ViewDataBinding and casts the result. setItem is abstract, so a
 * subclass must store the item and schedule the rebind.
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

public abstract class HomeNewsListItemBinding extends ViewDataBinding {
    
    @Bindable
    protected com.cylario.home.home.models.HomeNewsUi mItem;
    protected HomeNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.cylario.home.home.models.HomeNewsUi Item);

    @Nullable
    public com.cylario.home.home.models.HomeNewsUi getItem() {
        return mItem;
    }

    @NonNull
    public static HomeNewsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, the parent only supplies layout parameters, and the caller
        // must add the root view itself.
        return ViewDataBinding.<HomeNewsListItemBinding>inflateInternal(inflater, R.layout.home_news_list_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static HomeNewsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsListItemBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root is inflated without layout parameters from a container
        // and is not attached anywhere.
        return ViewDataBinding.<HomeNewsListItemBinding>inflateInternal(inflater, R.layout.home_news_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomeNewsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for a view that was inflated from home_news_list_item.
        return (HomeNewsListItemBinding)bind(bindingComponent, view, R.layout.home_news_list_item);
    }
}
