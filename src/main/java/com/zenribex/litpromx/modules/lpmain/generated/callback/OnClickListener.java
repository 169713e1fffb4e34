package com.zenribex.litpromx.modules.lpmain.generated.callback;

/**
 * Routes clicks from many views to a single Listener. The listener tells them apart by the
 * sourceId fixed when this wrapper was created.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // A null listener passed to the constructor is only detected here, when a click arrives,
        // as a NullPointerException.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
