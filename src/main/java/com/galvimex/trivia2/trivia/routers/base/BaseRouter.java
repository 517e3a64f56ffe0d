/*
 * Router contract bound to a view and a lifecycle owner, which navigates by lending its
 * NavController to a block. RouterLifecycleCleanup.onDestroy holds the teardown for a destroyed
 * screen: it unregisters the router from the owner's lifecycle, then clears both references so the
 * router stops holding the destroyed view and owner.
 */
package com.galvimex.trivia2.trivia.routers.base;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.navigation.NavController;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;

import kotlin.jvm.functions.Function1;

public interface BaseRouter extends ViewRouter {
    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    LifecycleOwner getLifecycleOwner();

    void setView(View view);

    @Override
    void attach(View view, LifecycleOwner lifecycleOwner);

    @Override
    boolean isAttached();

    <T> T withNavController(Function1<? super NavController, ? extends T> block);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    public final class RouterLifecycleCleanup {
        // Default onDestroy: stops observing the owner's lifecycle and drops the owner and view references
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public static void onDestroy(BaseRouter receiver) {
            Lifecycle lifecycle;
            LifecycleOwner lifecycleOwner = receiver.getLifecycleOwner();
            // The owner may already be cleared, so both the owner and its lifecycle are checked
            // before removing the observer.
            if ((lifecycleOwner != null) && ((lifecycle = lifecycleOwner.getLifecycle()) != null)) {
                lifecycle.removeObserver(receiver);
            }
            // Clearing happens after unregistering, because removal needs the owner's lifecycle.
            receiver.setLifecycleOwner(null);
            receiver.setView(null);
        }
    }
}
