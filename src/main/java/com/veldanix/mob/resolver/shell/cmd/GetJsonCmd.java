/*
 * Shell command that takes exactly one parameter, asks the Resolver singleton for the raw JSON it
 * names, and logs the response text or the error.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Gettable;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class GetJsonCmd extends CmdParserWithPoison implements Node.CmdNodeListener,  Resolver.JsonReceiver {

    private KLogger vshell;



    public GetJsonCmd(KLogger shell) {
        this.vshell = shell;
    }

    @Override
    public void execute(Node caller, final Command actual) {

        // Any count other than one throws IllegalArgumentException to the caller, with a usage
        // text built from the caller node's id and params; it is not caught by the
        // ResolverException handler.
        if (actual.parameters().size() != 1)
            throw new IllegalArgumentException("'"+actual.line()+"' parameter error, usage: "+caller.id() + " "+caller.params());

        try {
            // The single parameter is passed to the getter unchanged.
            Resolver.getInstance().createJsonGetter(actual.parameters().get(0), this).run();
        } catch (ResolverException e) {
            vshell.logErr(e.getResolverError().toString());
        }

    }

    @Override
    public void onError(@NotNull ResolverError resolverError, @NotNull Gettable resolverThread) {
        vshell.logErr("Error: "+resolverError);
    }

    @Override
    public void onGotResponse(@NotNull String rawData, @NotNull Gettable resolverThread) {
        // Logs the raw response text exactly as received.
        vshell.log("Result of raw request\n"+rawData);
    }
}
