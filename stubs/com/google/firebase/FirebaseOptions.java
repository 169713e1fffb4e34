// Stand-in for Firebase, which is not served: the options of an app with no project configured.
package com.google.firebase;

public class FirebaseOptions {
    private final String projectId;

    FirebaseOptions(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
