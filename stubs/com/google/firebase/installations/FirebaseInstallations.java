// Stand-in for Firebase Installations, which is not served: with no Firebase service the
// installation id is a random id made once per process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private final String id = UUID.randomUUID().toString();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The installation id, as a task that is already complete. */
    public Task<String> getId() {
        return Task.forResult(id);
    }
}
