// Stand-in for Google Play services (not served): this device has no Play services, so the code
// takes its plain Android paths. Only the members the project calls.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public static class Builder {
        private int priority;

        public Builder(long intervalMillis) {
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public LocationRequest build() {
            LocationRequest request = new LocationRequest();
            request.setPriority(priority);
            return request;
        }
    }
}
