/*
 * Shell command that fetches one bike model by the article id given with -a and logs it in short
 * form, or in full form with -v. Creation failures and callback errors both go to the shell's
 * error log.
 */
package com.veldanix.mob.resolver.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Gettable;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.resolver.exceptions.ResolverException;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Option;

public class GetBikeModelByArticleIdCmd extends CmdParserWithPoison implements Node.CmdNodeListener, Resolver.BikeModelReceiver {

    private KLogger vshell;

    @Option(name = "-v")
    private boolean verbose = false;

    /**
     * Marked required for args4j; it is not reset before parsing, unlike verbose.
     */
    @Option(name = "-a", required = true)
    private String articleId = null;


    public GetBikeModelByArticleIdCmd(KLogger shell) {
        this.vshell = shell;
    }


    @Override
    public void execute(Node caller, Command actual) {
        // verbose is reset because an earlier -v would otherwise carry over into this run.
        verbose = false;

        parseArgs(actual.parameters(), caller);

        try {
            // The reply comes later through onGotBikeModel or onError.
            Resolver.getInstance().createBikeModelByArticleIdGetter(articleId, this).run();
        } catch (ResolverException e) {
            vshell.logErr(e.getResolverError().toString());
        }
    }

    @Override
    public void onError(@NotNull ResolverError resolverError, @NotNull Gettable resolverThread) {
        vshell.logErr("Error: "+resolverError);
    }

    @Override
    public void onGotBikeModel(@NotNull BikeModel bikeModel, @NotNull Gettable resolverThread) {
        vshell.log("Received Bike Model:\n"+(verbose?bikeModel.toString():bikeModel.toStringShort()));
    }
}
