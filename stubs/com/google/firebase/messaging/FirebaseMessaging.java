// Stand-in for Firebase Cloud Messaging, which is not served: this device has no messaging
// service, so topic subscriptions fail (the app logs them) and no message ever arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.failed(new IOException("No Firebase messaging service on this device"));
    }

    /** No registration token without the messaging service. */
    public Task<String> getToken() {
        return Task.failed(new IOException("No Firebase messaging service on this device"));
    }
}
