/*
 * Takes no parameters and logs the route plan list as JSON through the logger.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.utils.JsonPrinter;

import java.util.List;

public class PrintRoutePlans implements Node.CmdNodeListener {
    /**
     * The list is held by reference, not copied, so later changes to it show up in later prints.
     */
    private final List<RoutePlanDescriptor> routePlans;
    private final KLogger kLogger;

    public PrintRoutePlans(final List<RoutePlanDescriptor> routePlans, final KLogger kLogger) {
        this.routePlans = routePlans;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The output shows the list as it stands at call time; an empty list still prints.
        kLogger.log(JsonPrinter.toJson(routePlans));
    }
}
