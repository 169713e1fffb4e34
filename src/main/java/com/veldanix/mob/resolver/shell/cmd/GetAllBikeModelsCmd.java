/*
 * Shell command that prints every bike model, or only one brand's models when -b is given. It
 * picks the matching getter from the Resolver singleton and runs it, then logs each model it
 * receives in short or, with -v, full form. Errors thrown while the getter is created, and errors
 * passed to the callback, both go to the error log.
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

public class GetAllBikeModelsCmd extends CmdParserWithPoison implements Node.CmdNodeListener, Resolver.AllBikeModelReceiver {

    private KLogger vshell;

    @Option(name = "-v")
    protected boolean verbose = false;

    @Option(name = "-b")
    protected String brand = null;


    public GetAllBikeModelsCmd(KLogger shell) {
        this.vshell = shell;
    }

    @Override
    public void execute(Node caller, Command actual) {
        // Options are reset before each parse because the fields outlive a single command, and
        // args4j only sets the options that appear on the command line.
        verbose = false;
        brand = null;

        parseArgs(actual.parameters(), caller);

        try {
            Gettable getter;
            // With no -b every model is requested; otherwise the brand string is passed to the
            // brand-filtered getter as given.
            if (brand == null)
                getter = Resolver.getInstance().createAllBikeModelsGetter(this);
            else
                getter = Resolver.getInstance().createAllBikeModelsByBrandGetter(brand, this);

            // Results arrive through onGotAllBikeModels or onError, not as a return value.
            getter.run();
        } catch (ResolverException e) {
            vshell.logErr(e.getResolverError().toString());
        }
    }

    @Override
    public void onGotAllBikeModels(@NotNull BikeModel[] bikeModels, @NotNull Gettable resolverThread) {
        // Numbering starts at 1 and is incremented before formatting, so three models log as 1, 2
        // and 3.
        int counter = 0;
        for (BikeModel bm : bikeModels) {
            vshell.log(String.format("Received Bike Model %s: ", ++counter)+"\n"+(verbose?bm.toString():bm.toStringShort()));
        }
    }

    @Override
    public void onError(@NotNull ResolverError resolverError, @NotNull Gettable resolverThread) {
        vshell.logErr("Error: "+resolverError);
    }
}
