/*
 * Shell command that asks the Resolver singleton to clear its file cache and writes any
 * ResolverError to the shell's error log; command parameters are not read.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;

public class ClearFileCache extends CmdParserWithPoison implements Node.CmdNodeListener, Resolver.ResolverDebugApi {

    private KLogger klogger;

    public ClearFileCache(KLogger klogger) {
        this.klogger = klogger;
    }

        @Override
    public void execute(Node caller, Command actual) {

        try {
            Resolver.getInstance().clearFileCache();
        } catch (ResolverException e) {
            klogger.logErr(e.getResolverError().toString());
        }
    }


    /**
     * Debug log callback from the resolver, forwarded to the shell's normal log so resolver
     * messages appear alongside command output.
     */
    @Override
    public void log(@NotNull String message) {
        klogger.log(message);
    }
}
