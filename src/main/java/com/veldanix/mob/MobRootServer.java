package com.veldanix.mob;

import com.veldanix.mob.access.AccessControlRoot;
import com.veldanix.mob.exceptions.MobSetPasswordRequired;
import com.veldanix.mob.exceptions.MobUnauthorized;

/**
 * A MobServer that also serves a peer who still has to set the application password (factory
 * state): AccessControlRoot.onSetApplicationPw decides itself whether the password may be set.
 */
public class MobRootServer extends MobServer {

    public MobRootServer(AccessControlRoot accessControlRoot) {
        super(accessControlRoot);
    }

    @Override
    protected void checkAccess() throws MobUnauthorized, MobSetPasswordRequired {
        try {
            accessControl.isAuthorized();
        } catch (MobSetPasswordRequired e) {
            // factory state: the root service stays reachable to set the password
        }
    }
}
