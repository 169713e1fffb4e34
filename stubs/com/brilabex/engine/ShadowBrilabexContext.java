// Stand-in for the native navigation engine libbrilabex: the engine side of BrilabexContext.
// Initialisation brings up text to speech and always completes (onInitCompleted(null) on the main
// thread); the Java side keeps its own checks (root path, authentication).
package com.brilabex.engine;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.context.BrilabexContextInitRequest;
import com.brilabex.sdk.context.CoreInitException;
import com.brilabex.sdk.low.LowTTS;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BrilabexContext.class, isInAndroidSdk = false)
public class ShadowBrilabexContext {

    @RealObject
    private BrilabexContext realContext;

    @Implementation
    protected void Initialize(BrilabexContextInitRequest request) {
        // at start-up the engine brings up the device's text to speech
        Engine.call(LowTTS.class, "init", new Class<?>[0]);
        Engine.post(() -> Engine.call(realContext, "onInitCompleted",
                new Class<?>[]{CoreInitException.class}, (Object) null));
    }

    /** The engine shuts down: it forgets its managers, the last position and speed and the installed voices. */
    @Implementation
    protected void Destroy() {
        ShadowPositionManager.reset();
        ShadowNavigationManager.reset();
        ShadowVoices.reset();
    }

    @Implementation
    protected static void DispatchOnUiThread(long pointer) {
    }
}
