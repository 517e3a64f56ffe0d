/*
 * Typed binding for the home_padding_cell layout, whose root FrameLayout is exposed as spacer and
 * which declares no bindable variable. The static inflate and bind methods go through
 * ViewDataBinding with the default component, unless a component is passed to the deprecated
 * overloads.
 */
package com.cylario.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylario.home.R;

public abstract class HomePaddingCellBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout spacer;
    protected HomePaddingCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the root view here, so spacer and getRoot() refer to the same
        // FrameLayout.
        this.spacer = spacer;
    }

    @NonNull
    public static HomePaddingCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePaddingCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding rather than the view; when attachToParent is true, the root has
        // already been added to parent.
        return ViewDataBinding.<HomePaddingCellBinding>inflateInternal(inflater, R.layout.home_padding_cell, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static HomePaddingCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePaddingCellBinding inflate(LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the root's layout attributes are not resolved against any container,
        // so the caller must supply layout parameters when adding the view.
        return ViewDataBinding.<HomePaddingCellBinding>inflateInternal(inflater, R.layout.home_padding_cell, null, false, bindingComponent);
    }
    @NonNull
    public static HomePaddingCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePaddingCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from home_padding_cell and casts the looked-up binding to this
        // type.
        return (HomePaddingCellBinding)bind(bindingComponent, view, R.layout.home_padding_cell);
    }
}
