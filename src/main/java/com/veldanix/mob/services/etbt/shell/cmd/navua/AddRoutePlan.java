/*
 * Builds a route plan from its options, appends it to the shared route plan list and hands that
 * same list to routePlansChanged.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanType;

import java.util.List;

import org.kohsuke.args4j.Option;

public class AddRoutePlan extends CmdParser implements Node.CmdNodeListener {
    private final Navable navable;
    private final List<RoutePlanDescriptor> routePlans;
    @Option(name = "-t", required = true)
    private String title;
    @Option(name = "-s")
    private String subTitle;
    @Option(name = "-d")
    private String description;
    @Option(name = "-c")
    private RoutePlanType routePlanType;

    public AddRoutePlan(
            final Navable navable,
            final List<RoutePlanDescriptor> routePlans) {
        this.navable = navable;
        this.routePlans = routePlans;
    }

    @Override
    public void execute(Node caller, Command command) {

        // One instance serves every call, and parsing sets only the options that are present, so
        // the fields are reset first; -c falls back to FAVORITE.
        title = null;
        subTitle = null;
        description = null;
        routePlanType = RoutePlanType.FAVORITE;

        parseArgs(command.parameters(), caller);

        // The id is the hash of the three texts joined, with an absent one written as "null", so
        // -t Home alone hashes "Homenullnull"; equal texts give equal ids and nothing checks for
        // an existing one.
        routePlans.add(
                new RoutePlanDescriptor(
                        String.valueOf((title+subTitle+description).hashCode()),
                        title,
                        routePlanType,
                        subTitle,
                        description
                )
        );

        navable.routePlansChanged(routePlans);
    }
}
