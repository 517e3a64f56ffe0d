/*
 * Gives typed access to the common_include_error layout and its retry button, and creates that
 * binding either by inflating the layout or by wrapping a view already inflated from it. Each
 * entry point ends in ViewDataBinding.inflateInternal or bind with the common_include_error
 * resource id, and the data binding mapper then builds the concrete subclass after checking the
 * root's tag. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galvimex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvimex.coreui.R;

/**
 * Binding for common_include_error, the retry row shown after a failed page load; it has no variables.
 */
public abstract class CommonIncludeErrorBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned; the subclass passes the view it mapped
     * from id retry.
     */
    @NonNull
    public final android.widget.Button retry;

    protected CommonIncludeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button retry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retry = retry;
    }

    @NonNull
    public static CommonIncludeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonIncludeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<CommonIncludeErrorBinding>inflateInternal(inflater, R.layout.common_include_error, root, attachToRoot, component);
    }

    @NonNull
    public static CommonIncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonIncludeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters until it is added to one.
        return ViewDataBinding.<CommonIncludeErrorBinding>inflateInternal(inflater, R.layout.common_include_error, null, false, component);
    }

    public static CommonIncludeErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonIncludeErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from common_include_error.
        return (CommonIncludeErrorBinding)bind(component, view, R.layout.common_include_error);
    }
}
