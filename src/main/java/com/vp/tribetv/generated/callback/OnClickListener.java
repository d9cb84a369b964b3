/*
 * Turns a View click into a Listener call tagged with a fixed source id, so one listener can tell
 * its click sources apart.
 */
package com.vp.tribetv.generated.callback;

import android.view.View;

public final class OnClickListener implements
        View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener (final OnClickListener.Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final View src) {
        // Passes the clicked view with the id fixed at construction.
        mListener._internalCallbackOnClick(mSourceId, src);
    }

    // callback interface
    public interface Listener  {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

}
