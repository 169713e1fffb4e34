package com.veldanix.mob.resolver;

import com.veldanix.mob.resolver.datamodel.Status;

/**
 * What the resolver knows about the status of one base URL: nothing yet (UNKNOWN), the status of
 * its file cache entry (LOCAL) or the status the backend reported (REMOTE).
 */
public class BaseUrlStatus {
    public enum Context {
        UNKNOWN,
        LOCAL,
        REMOTE
    }

    private Context context = Context.UNKNOWN;
    private Status status;

    public Context context() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
