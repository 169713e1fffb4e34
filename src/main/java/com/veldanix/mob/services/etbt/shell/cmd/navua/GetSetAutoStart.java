/*
 * Reads or sets the nav app's fake guidance flag: with no parameter it logs the current value, and
 * with one it sets the flag, then logs the value read back.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;

public class GetSetAutoStart implements Node.CmdNodeListener {
    private final ETbtNavApp etbtNavApp;
    private final KLogger kLogger;

    public GetSetAutoStart(final ETbtNavApp etbtNavApp, final KLogger kLogger) {
        this.etbtNavApp = etbtNavApp;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node caller, Command command) {
        // More than one parameter is rejected.
        if(command.parameters().size()>1)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());
        if(command.parameters().size()==0) {
            kLogger.log("auto Start is st to '" + etbtNavApp.isShallGudanceFake() + "'");
        } else {
            String  value = command.parameters().get(0);
            // parseBoolean gives true only for "true" in any letter case; "yes", "1" or anything
            // else sets false without an error.
            etbtNavApp.setShallGudanceFake(Boolean.parseBoolean(command.parameters().get(0)));
            kLogger.log("auto Start is st to '" + etbtNavApp.isShallGudanceFake() + "'");
        }
    }
}
