/*
 * Forwards each afterTextChanged event from the custom edit layout to Listener, tagged with the
 * sourceId fixed at construction, so one Listener can serve several views.
 */
package com.veldanix.generated.callback;

public final class AfterTextChanged implements com.veldanix.bikeapp.ui.customviews.AppEditTextLayout.AfterTextChangedListener {
    final Listener mListener;    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg0);
    }
}
