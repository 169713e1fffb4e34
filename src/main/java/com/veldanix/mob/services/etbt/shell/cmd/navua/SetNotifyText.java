/*
 * Sets the notification text, its visibility or both, through the matching Navable overload.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.Visibility;

import org.kohsuke.args4j.Option;

public class SetNotifyText extends CmdParser implements Node.CmdNodeListener {
    private final Navable navable;
    @Option(name = "-t")
    private String text;
    @Option(name = "-v")
    private Visibility visibility;

    public SetNotifyText(Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {

        // The fields are cleared first because parsing assigns only the options present in this
        // command.
        text = null;
        visibility = null;

        parseArgs(command.parameters(), caller);

        // Giving neither -t nor -v is a usage error.
        if(text==null && visibility==null) {
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());
        }

        // With both present the two-argument overload is called, with -t alone the text one, and
        // otherwise only -v was given.
        if(text!=null && visibility!=null) {
            navable.setNotificationText(text, visibility);
        } else if(text!=null) {
            navable.setNotificationText(text);
        } else {
            navable.setNotificationText(visibility);
        }
    }
}
