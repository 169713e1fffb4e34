// Stand-in for the native navigation engine libbrilabex: the engine side of BrilabexContext.
// Initialisation always completes (onInitCompleted(null) on the main thread); the Java side keeps
// its own checks (root path, authentication).
package com.brilabex.engine;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.context.BrilabexContextInitRequest;
import com.brilabex.sdk.context.CoreInitException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BrilabexContext.class, isInAndroidSdk = false)
public class ShadowBrilabexContext {

    @RealObject
    private BrilabexContext realContext;

    @Implementation
    protected void Initialize(BrilabexContextInitRequest request) {
        Engine.post(() -> Engine.call(realContext, "onInitCompleted",
                new Class<?>[]{CoreInitException.class}, (Object) null));
    }

    @Implementation
    protected static void DispatchOnUiThread(long pointer) {
    }
}
