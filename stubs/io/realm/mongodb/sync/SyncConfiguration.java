// Stand-in for Realm Sync (io.realm.mongodb), which is not served: sign-in always fails, so the app keeps its local database.
package io.realm.mongodb.sync;

import io.realm.RealmConfiguration;
import io.realm.mongodb.User;

public class SyncConfiguration extends RealmConfiguration {

    private SyncConfiguration(String partition) {
        super(partition + ".realm", 0, null);
    }

    public static class Builder {
        private final String partition;

        public Builder(User user, String partitionValue) {
            this.partition = partitionValue;
        }

        public SyncConfiguration build() {
            return new SyncConfiguration(partition);
        }
    }
}
