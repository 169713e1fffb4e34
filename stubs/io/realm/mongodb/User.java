// Stand-in for Realm Sync (io.realm.mongodb), which is not served: sign-in always fails, so the app keeps its local database.
package io.realm.mongodb;

public class User {
    User() {
    }
}
