/*
 * Removes the route plan whose id equals the single parameter from the shared list, then reports a
 * copy of the shortened list to routePlansChanged.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.WayPoint;

import java.util.ArrayList;
import java.util.List;

public class DelRoutePlan implements Node.CmdNodeListener {
    private final Navable navable;
    private final List<RoutePlanDescriptor> routePlans;

    public DelRoutePlan(final Navable navable, final List<RoutePlanDescriptor> routePlans) {
        this.navable = navable;
        this.routePlans = routePlans;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()!=1)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        // The return right after the removal ends the for-each loop before its iterator advances
        // again; a standard list iterator throws ConcurrentModificationException once the list has
        // changed under it.
        for(WayPoint wayPoint : routePlans) {
            if(wayPoint.id().equals(command.parameters().get(0))) {
                routePlans.remove(wayPoint);
                navable.routePlansChanged(new ArrayList<>(routePlans));
                return;
            }
        }

        // Reached only when no entry matches, which includes an empty list.
        throw new IllegalArgumentException("Could not delete route '"+command.parameters().get(0)+"'. Route id does not exist");
    }
}
