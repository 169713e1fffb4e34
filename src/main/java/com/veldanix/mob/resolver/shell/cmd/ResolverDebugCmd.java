/*
 * Shell command that, with no parameter, logs whether resolver debugging is on, and with "true" or
 * "false" switches it on or off. It passes itself as the debug sink, so resolver messages reach
 * the shell log through log.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class ResolverDebugCmd extends CmdParserWithPoison implements Node.CmdNodeListener,  Resolver.ResolverDebugApi {

    private KLogger klogger;



    public ResolverDebugCmd(KLogger klogger) {
        this.klogger = klogger;
    }

        @Override
    public void execute(Node caller, final Command actual) {

        try {
            if (actual.parameters().size() == 0) {
                klogger.log("Debug="+Resolver.getInstance().isDebugEnabled());
            } else if (actual.parameters().size() == 1) {

                // The match is exact and case-sensitive, so "True" or "1" hits the default branch
                // and is a usage error.
                switch (actual.parameters().get(0)) {
                    case "true":
                        // This command becomes the debug receiver, so each resolver message goes
                        // through log below.
                        Resolver.getInstance().enableDebug(this);
                        break;

                    case "false":
                        Resolver.getInstance().disableDebug();
                        break;

                    default:
                        // The usage error is not a ResolverException, so it escapes the catch and
                        // reaches the caller.
                        throw new IllegalArgumentException("'"+actual.line()+"' parameter error, usage: "+caller.id() + " "+caller.params());
                }

            } else {
                // More than one parameter is also a usage error.
                throw new IllegalArgumentException("'"+actual.line()+"' parameter error, usage: "+caller.id() + " "+caller.params());
            }
        } catch (ResolverException e) {
            klogger.logErr(e.getResolverError().toString());
        }

    }


    /**
     * Called by the resolver while debugging is on; the message goes to the shell log.
     */
    @Override
    public void log(@NotNull String message) {
        klogger.log(message);
    }
}
