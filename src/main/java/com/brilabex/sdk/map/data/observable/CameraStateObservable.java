package com.brilabex.sdk.map.data.observable;

import com.brilabex.sdk.map.CameraState;

/**
 * Observable of the camera state of a camera data model.
 */
public class CameraStateObservable extends CameraObservable<CameraState> {
}
