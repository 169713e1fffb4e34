// Stand-in for Firebase Cloud Messaging, which is not served: topic subscriptions fail (the app logs
// them) and no message ever arrives. The registration token: once a Firebase project is configured
// (the setting `firebase.projectId`, see FirebaseApp), this install gets one token, made on the first
// request and kept for the process; without a project, fetching it fails, as with the real one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.failed(new IOException("No Firebase messaging service on this device"));
    }

    /** This install's registration token; fails while no Firebase project is configured. */
    public synchronized Task<String> getToken() {
        if (FirebaseApp.getInstance().getOptions().getProjectId() == null) {
            return Task.failed(new IOException("No Firebase project configured (firebase.projectId)"));
        }
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
        }
        return Task.forResult(token);
    }
}
