package com.veldanix.mobsdk.auth;

/**
 * Hands out the one Auth of the process; its state lives in the "auth" preferences of MobSdk's
 * context.
 */
public final class AuthFactory {
    private static Auth auth;

    private AuthFactory() {
    }

    public static synchronized Auth getAuth() {
        if (auth == null) {
            auth = new AuthImpl();
        }
        return auth;
    }
}
