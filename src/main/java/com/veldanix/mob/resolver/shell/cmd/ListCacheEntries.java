/*
 * Shell command that, with no parameter, logs the Resolver's file cache entry list and, with one
 * parameter, logs the content of that single entry. Any other count is a usage error.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class ListCacheEntries extends CmdParserWithPoison implements Node.CmdNodeListener,  Resolver.ResolverDebugApi {

    private KLogger klogger;



    public ListCacheEntries(KLogger klogger) {
        this.klogger = klogger;
    }

        @Override
    public void execute(Node caller, final Command actual) {
        try {
            if (actual.parameters().size() == 0) {
                // No parameter lists every entry under a heading.
                klogger.log("File Cache entries:\n"+Resolver.getInstance().listCacheEntries());
            } else if (actual.parameters().size() == 1) {
                // The parameter is passed as the entry name exactly as typed.
                klogger.log(Resolver.getInstance().catFileCacheEntry(actual.parameters().get(0)));
            } else {
                // Thrown out of the try block; only ResolverException is caught, so this usage
                // error reaches the caller.
                throw new IllegalArgumentException("'"+actual.line()+"' parameter error, usage: "+caller.id() + " "+caller.params());
            }
        } catch (ResolverException e) {
            klogger.logErr(e.getResolverError().toString());
        }


    }


    /**
     * Resolver debug messages are forwarded to the shell log.
     */
    @Override
    public void log(@NotNull String message) {
        klogger.log(message);
    }
}
