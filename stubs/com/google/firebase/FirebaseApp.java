// Stand-in for Firebase, which is not served: the default app's options name the project id of the
// setting `firebase.projectId` (a system property); without it no project is configured (null).
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public FirebaseOptions getOptions() {
        return new FirebaseOptions(System.getProperty("firebase.projectId"));
    }
}
