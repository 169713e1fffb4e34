package com.brilabex.sdk.map.listeners;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.map.object.ViewObject;

import java.util.List;

/**
 * Receives the objects found by MapView.requestObjectsAtPoint.
 */
public interface RequestObjectCallback extends NativeMethodsReceiver.NativeListener {
    void onRequestResult(List<ViewObject> objects, float x, float y, int requestId);
}
