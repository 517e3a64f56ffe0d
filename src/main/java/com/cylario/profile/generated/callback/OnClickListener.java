/*
 * Adapts a View click into a call on a shared Listener, passing the sourceId fixed at construction
 * so that one listener can serve several views and tell them apart.
 */
package com.cylario.profile.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
