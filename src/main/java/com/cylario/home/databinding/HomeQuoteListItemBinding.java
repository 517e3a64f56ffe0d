/*
 * Typed binding for home_quote_list_item that carries a single bindable HomeQuoteUi item and has
 * no public view fields, so every view update happens in a subclass's binding pass. The factories
 * that take no component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads inflate or bind through ViewDataBinding and cast the
 * result to this type.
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

public abstract class HomeQuoteListItemBinding extends ViewDataBinding {
    
    @Bindable
    protected com.cylario.home.home.models.HomeQuoteUi mItem;
    protected HomeQuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.cylario.home.home.models.HomeQuoteUi Item);

    @Nullable
    public com.cylario.home.home.models.HomeQuoteUi getItem() {
        return mItem;
    }

    @NonNull
    public static HomeQuoteListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeQuoteListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, the parent only provides layout parameters, and the caller
        // adds the root itself.
        return ViewDataBinding.<HomeQuoteListItemBinding>inflateInternal(inflater, R.layout.home_quote_list_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static HomeQuoteListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeQuoteListItemBinding inflate(LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root's layout attributes are not resolved against a container.
        return ViewDataBinding.<HomeQuoteListItemBinding>inflateInternal(inflater, R.layout.home_quote_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomeQuoteListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeQuoteListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from home_quote_list_item.
        return (HomeQuoteListItemBinding)bind(bindingComponent, view, R.layout.home_quote_list_item);
    }
}
