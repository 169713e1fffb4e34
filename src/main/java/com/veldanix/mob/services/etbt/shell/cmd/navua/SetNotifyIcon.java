/*
 * Changes the notification icon type, its visibility or both, choosing the Navable overload that
 * matches the options given.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import org.kohsuke.args4j.Option;

public class SetNotifyIcon extends CmdParser implements Node.CmdNodeListener {
    private final Navable navable;
    @Option(name = "-i")
    private NotificationIconType notificationIconType;
    @Option(name = "-v")
    private Visibility visibility;

    public SetNotifyIcon(Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {

        // Both fields are cleared on each call so that options from a previous run can't leak into
        // this one.
        notificationIconType = null;
        visibility = null;

        parseArgs(command.parameters(), caller);

        // At least one of -i and -v is required; with neither, the usage error is thrown.
        if(notificationIconType==null && visibility==null) {
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());
        }

        // For example, -i alone calls the icon-only overload and -v alone calls the
        // visibility-only one.
        if(notificationIconType!=null && visibility!=null) {
            navable.setNotificationIcon(notificationIconType, visibility);
        } else if(notificationIconType!=null) {
            navable.setNotificationIcon(notificationIconType);
        } else {
            navable.setNotificationIcon(visibility);
        }
    }
}
