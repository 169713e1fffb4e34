// Stand-in for Realm Sync (io.realm.mongodb), which is not served: sign-in always fails, so the app keeps its local database.
package io.realm.mongodb;

import java.util.concurrent.TimeUnit;

public class AppConfiguration {
    final String appId;

    private AppConfiguration(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private final String appId;

        public Builder(String appId) {
            this.appId = appId;
        }

        public Builder appName(String name) {
            return this;
        }

        public Builder requestTimeout(long time, TimeUnit unit) {
            return this;
        }

        public AppConfiguration build() {
            return new AppConfiguration(appId);
        }
    }
}
