package com.veldanix.mob;

import com.veldanix.kmrc.request_response.RRAction;
import com.veldanix.kmrc.shell.KLogger;

/**
 * A CCU that the services can serve: its settings, its logger and its login password.
 */
public interface Ccuable extends CcuSettable, KLogger, RRAction {
    String getPassword();
    void setPassword(String password);
    void start();
    void shutdown();
    void delete();
}
