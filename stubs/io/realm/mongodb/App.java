// Stand-in for Realm Sync (io.realm.mongodb), which is not served: sign-in always fails, so the app keeps its local database.
package io.realm.mongodb;

public class App {

    private final AppConfiguration configuration;
    private User currentUser;

    public App(AppConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Callback<T> {
        void onResult(Result<T> result);
    }

    public static class Result<T> {
        private final T value;
        private final AppException error;

        private Result(T value, AppException error) {
            this.value = value;
            this.error = error;
        }

        public boolean isSuccess() {
            return error == null;
        }

        public T get() {
            return value;
        }

        public AppException getError() {
            return error;
        }
    }

    /** The sync service cannot be reached: the result is a failure. */
    public void loginAsync(Credentials credentials, Callback<User> callback) {
        callback.onResult(new Result<>(null, new AppException("Realm app " + configuration.appId + " is not reachable")));
    }

    public User currentUser() {
        return currentUser;
    }
}
