/*
 * Guidance exception fixed to response code 404, used when nothing runs.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua.guidance;

public class NoGuidanceRunningException extends GuidanceException {
    public NoGuidanceRunningException(String message) {
        super(404, message);
    }
}
