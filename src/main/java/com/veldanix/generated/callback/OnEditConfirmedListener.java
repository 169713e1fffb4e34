/*
 * Relays the custom edit layout's edit-confirmed event to Listener with only the sourceId given at
 * construction, so one Listener can tell sources apart.
 */
package com.veldanix.generated.callback;

public final class OnEditConfirmedListener implements com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.EditConfirmedListener {
    final Listener mListener;    final int mSourceId;

    public OnEditConfirmedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onEditConfirmed() {
        this.mListener._internalCallbackOnEditConfirmed(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnEditConfirmed(int sourceId );
    }
}
