/*
 * Shell command that logs the Resolver singleton's internal base URL state report; a
 * ResolverException from that call goes to the error log.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class ResolverStatesCmd extends CmdParserWithPoison implements Node.CmdNodeListener,  Resolver.ResolverDebugApi {

    private KLogger klogger;



    public ResolverStatesCmd(KLogger klogger) {
        this.klogger = klogger;
    }

    @Override
    public void execute(Node caller, final Command actual) {
        try {
            // Parameters are ignored, so any arguments still print the full state report.
            klogger.log("Resolver's internal base URLs states:\n"+Resolver.getInstance().getResolverState());
        } catch (ResolverException e) {
                klogger.logErr(e.getResolverError().toString());
        }

    }


    /**
     * Debug callback that forwards resolver messages to the shell log.
     */
    @Override
    public void log(@NotNull String message) {
        klogger.log(message);
    }
}
