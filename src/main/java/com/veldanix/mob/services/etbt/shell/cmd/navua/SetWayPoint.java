/*
 * Sets the Navable's active waypoint from a required -t title and an optional -s subtitle.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.WayPoint;

import org.kohsuke.args4j.Option;

public class SetWayPoint extends CmdParser implements Node.CmdNodeListener {
    private final Navable navable;
    @Option(name = "-t", required = true)
    private String title;
    @Option(name = "-s")
    private String subTitle;

    public SetWayPoint(Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {

        // The fields are reset on each call because the instance is reused.
        title = null;
        subTitle = null;

        parseArgs(command.parameters(), caller);

        // The id is the hash of title plus subtitle, with a missing subtitle written as "null", so
        // -t Depot hashes "Depotnull".
        navable.setActiveWayPoint(new WayPoint(String.valueOf((title+subTitle).hashCode()), title, subTitle));
    }
}
