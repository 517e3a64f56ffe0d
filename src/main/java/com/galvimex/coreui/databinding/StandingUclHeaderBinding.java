/*
 * Gives typed access to the standing_ucl_header layout's text view and creates the binding by
 * inflating the layout or wrapping a view already inflated from it. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with the standing_ucl_header resource id, and the data
 * binding mapper builds the concrete subclass after matching the root's tag. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for standing_ucl_header; the cell sets the text and its colour itself, so there are no variables.
 */
public abstract class StandingUclHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes the view it mapped from id text.
     */
    @NonNull
    public final android.widget.TextView text;

    protected StandingUclHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static StandingUclHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StandingUclHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return ViewDataBinding.<StandingUclHeaderBinding>inflateInternal(inflater, R.layout.standing_ucl_header, root, attachToRoot, component);
    }

    @NonNull
    public static StandingUclHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StandingUclHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters until it is added to one.
        return ViewDataBinding.<StandingUclHeaderBinding>inflateInternal(inflater, R.layout.standing_ucl_header, null, false, component);
    }

    public static StandingUclHeaderBinding bind(@NonNull View view) {
        // The default component may be null when none was set, which the binding accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StandingUclHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from standing_ucl_header.
        return (StandingUclHeaderBinding)bind(component, view, R.layout.standing_ucl_header);
    }
}
