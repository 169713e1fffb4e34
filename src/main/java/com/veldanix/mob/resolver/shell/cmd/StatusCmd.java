/*
 * Handles a shell command that takes no parameters and logs the resolver's status. It asks the
 * resolver singleton for a status getter, with this object as the receiver, and runs it. The
 * result comes back through onGotStatus, which logs it with the base URL, or through onError, and
 * a ResolverException is logged with its resolver error.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Gettable;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.datamodel.Status;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class StatusCmd extends CmdParserWithPoison implements Node.CmdNodeListener, Resolver.StatusReceiver {

    private KLogger kLogger;

    public StatusCmd(KLogger logger) {
        this.kLogger = logger;
    }

    @Override
    public void execute(Node node, Command command) {
        // Any parameter at all is rejected, and the message shows the usage built from the node's
        // id and params.
        if (!command.parameters().isEmpty()) throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        try {
            // Passing this as the receiver is what routes the outcome to onError or onGotStatus
            // below.
            Resolver.getInstance().createStatusGetter(this).run();
        } catch (ResolverException e) {
            kLogger.logErr(e.getResolverError().toString());
        }
    }

    @Override
    public void onError(@NotNull ResolverError error, @NotNull Gettable source) {
        kLogger.logErr("Error: " + error);
    }

    @Override
    public void onGotStatus(@NotNull Status status, @NotNull Gettable source) {
        kLogger.log("Status of " + Resolver.getInstance().getBaseUrl() + ":\n" + status.toString());
    }
}
