/*
 * Sets the guidance volume through the nav app from one integer parameter.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.shell.ETbtNavApp;

public class SetGuidanceVolume implements Node.CmdNodeListener {
    private final ETbtNavApp etbtNavApp;
    private final Navable navable;

    public SetGuidanceVolume(final ETbtNavApp etbtNavApp, final Navable navable) {
        this.etbtNavApp = etbtNavApp;
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=1)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        try {
            // No range is checked here; the integer goes on exactly as parsed, so "-5" is passed
            // through.
            etbtNavApp.setVolume(navable, Integer.parseInt(command.parameters().get(0)));
        } catch (NumberFormatException e) {
            // A non-integer such as "loud" becomes a RuntimeException that carries the parse
            // message, and the original exception type is dropped.
            throw new RuntimeException("Number parsing error: " + e.getMessage());
        }
    }
}
