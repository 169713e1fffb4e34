package com.brilabex.navi.generated.callback;

/**
 * Routes a ToggleImageButton's checked changes to the binding that listens, tagged with the id of
 * the expression that set the listener, in the form the data binding compiler generates.
 */
public final class OnCheckedChangeListener implements com.brilabex.navi.views.ToggleImageButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(com.brilabex.navi.views.ToggleImageButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , com.brilabex.navi.views.ToggleImageButton callbackArg_0, boolean callbackArg_1);
    }
}
