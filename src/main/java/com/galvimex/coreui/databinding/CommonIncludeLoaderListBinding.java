/*
 * Gives typed access to the common_include_loader_list layout and creates that binding by
 * inflating the layout or wrapping a view already inflated from it. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with the common_include_loader_list resource id, and the
 * data binding mapper builds the concrete subclass once the root's tag matches. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for common_include_loader_list, the progress row shown while the next page loads; it has no variables.
 */
public abstract class CommonIncludeLoaderListBinding extends ViewDataBinding {

    /**
     * Holds no child views, since the layout has none with an id; the arguments go straight to
     * ViewDataBinding.
     */
    protected CommonIncludeLoaderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static CommonIncludeLoaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonIncludeLoaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<CommonIncludeLoaderListBinding>inflateInternal(inflater, R.layout.common_include_loader_list, root, attachToRoot, component);
    }

    @NonNull
    public static CommonIncludeLoaderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonIncludeLoaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters until it is added to one.
        return ViewDataBinding.<CommonIncludeLoaderListBinding>inflateInternal(inflater, R.layout.common_include_loader_list, null, false, component);
    }

    public static CommonIncludeLoaderListBinding bind(@NonNull View view) {
        // The default component may be null when none was set, which the binding accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonIncludeLoaderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from common_include_loader_list.
        return (CommonIncludeLoaderListBinding)bind(component, view, R.layout.common_include_loader_list);
    }
}
