/*
 * Router contract that observes a lifecycle, attaches to a root view with its lifecycle owner, and
 * reports whether it is attached.
 */
package com.galvimex.trivia2.base.navigation.routers;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ViewRouter extends LifecycleObserver {

    boolean isAttached();

    void attach(View rootView, LifecycleOwner lifecycleOwner);
}
