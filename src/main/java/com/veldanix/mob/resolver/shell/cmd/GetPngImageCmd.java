/*
 * Shell command that takes exactly one parameter, asks the Resolver singleton for the PNG image it
 * names, and logs the image URL and byte count, or the error.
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

public class GetPngImageCmd extends CmdParserWithPoison implements Node.CmdNodeListener,  Resolver.ImageReceiver {

    private KLogger vshell;



    public GetPngImageCmd(KLogger shell) {
        this.vshell = shell;
    }

        @Override
    public void execute(Node caller, final Command actual) {

        // Any count other than one throws IllegalArgumentException with a usage text from the
        // caller node; the ResolverException handler does not catch it.
        if (actual.parameters().size() != 1)
            throw new IllegalArgumentException("'"+actual.line()+"' parameter error, usage: "+caller.id() + " "+caller.params());

        try {
            // The image arrives later through onGotImage or onError.
            Resolver.getInstance().createImageGetter(actual.parameters().get(0), this).run();
        } catch (ResolverException e) {
            vshell.logErr(e.getResolverError().toString());
        }


    }

    @Override
    public void onError(@NotNull ResolverError resolverError, @NotNull Gettable resolverThread) {
        vshell.logErr("Error: "+resolverError);
    }

    @Override
    public void onGotImage(@NotNull String imageUrl, @NotNull byte[] data, @NotNull Gettable resolverThread) {
        // Only the URL and byte length are logged; the image bytes themselves are not written
        // anywhere.
        vshell.log("received PNG image '"+imageUrl+"' (size: "+data.length+")");
    }
}
