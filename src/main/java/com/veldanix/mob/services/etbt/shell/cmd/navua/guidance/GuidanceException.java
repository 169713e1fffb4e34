/*
 * Checked exception that carries a numeric response code next to its message.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua.guidance;

public class GuidanceException extends Exception {

    private int respCode;

    public GuidanceException(int respCode, String message) {
        super(message);
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }

}
