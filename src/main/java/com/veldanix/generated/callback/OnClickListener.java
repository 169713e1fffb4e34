package com.veldanix.generated.callback;

/**
 * Adapts View clicks to one shared Listener, tagging each call with sourceId so one receiver can
 * serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
