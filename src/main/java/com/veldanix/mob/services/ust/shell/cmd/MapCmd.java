/*
 * Shell command that computes user settings parameters for a bike model profile without touching
 * any client. execute resets every option field to its default, lets parseArgs overwrite the ones
 * given, prints the main choices, and asks the Resolver singleton for the bike model of the
 * article id. The receiver callback checks that the model supports user settings and has profile
 * data. It then derives UstParams from the chosen profile, track and levels and logs them,
 * optionally followed by the queue of set requests they produce.
 */
package com.veldanix.mob.services.ust.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.resolver.Gettable;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.services.ust.exceptions.UstProfileException;
import com.veldanix.mob.services.ust.params.ProfileType;
import com.veldanix.mob.services.ust.params.TrackCondition;
import com.veldanix.mob.services.ust.params.TrackType;
import com.veldanix.mob.services.ust.params.UstLevel;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.services.ust.params.UstProfiles;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Option;

public class MapCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

  @Option(name = "-a")
  private String articleId = "F8401U5";

  @Option(name = "-p")
  private ProfileType profileType = ProfileType.STANDARD;

  @Option(name = "-tt")
  private TrackType trackType = TrackType.SAND;

  @Option(name = "-tc")
  private TrackCondition trackCondition = TrackCondition.DRY;

  @Option(name = "-t")
  private UstLevel tcParamlevel = UstLevel.DEFAULT;

  @Option(name = "-i")
  private UstLevel icParamsAccellerationLevel = UstLevel.DEFAULT;

  @Option(name = "-l")
  private UstLevel lcParamslevel = UstLevel.DEFAULT;

  @Option(name = "-b")
  private UstLevel engineBrakeLevel = UstLevel.DEFAULT;

  @Option(name = "-qse")
  private Boolean quickShifterEnabled = Boolean.FALSE;

  @Option(name = "-trans")
  private String transmission = "5GEAR";

  @Option(name = "-qsg2")
  private UstLevel qs2Level = UstLevel.DEFAULT;

  @Option(name = "-qsg3")
  private UstLevel qs3Level = UstLevel.DEFAULT;

  @Option(name = "-qsg4")
  private UstLevel qs4Level = UstLevel.DEFAULT;

  @Option(name = "-qsg5")
  private UstLevel qs5Level = UstLevel.DEFAULT;

  @Option(name = "-v", required = false)
  boolean verbose = false;

  private final KLogger kLogger;

  public MapCmd(KLogger kLogger) {
    this.kLogger = kLogger;
  }

  @Override
  public void execute(Node node, Command command) {

    // The command object is reused for every invocation, and args4j only writes fields for the
    // options actually given. Without these resets, a value from an earlier call, such as a -p
    // from the previous run, would stick to the next one. The values match the field initializers.
    articleId = "F8401U5";
    profileType = ProfileType.STANDARD;
    tcParamlevel = UstLevel.DEFAULT;
    icParamsAccellerationLevel = UstLevel.DEFAULT;
    lcParamslevel = UstLevel.DEFAULT;
    engineBrakeLevel = UstLevel.DEFAULT;
    trackType = TrackType.SAND;
    trackCondition = TrackCondition.DRY;
    quickShifterEnabled = Boolean.FALSE;
    transmission = "5GEAR";
    qs2Level = UstLevel.DEFAULT;
    qs3Level = UstLevel.DEFAULT;
    qs4Level = UstLevel.DEFAULT;
    qs5Level = UstLevel.DEFAULT;
    verbose = false;

    parseArgs(command.parameters(), node);

    // Only six inputs are echoed here; track type, track condition, the quick shifter settings and
    // transmission are used below but are not printed.
    kLogger.log("\n" + "Article : " + articleId + //
        "\nProfile : " + profileType + //
        "\nbrake   : " + engineBrakeLevel + //
        "\ntraction: " + tcParamlevel + //
        "\nignition: " + icParamsAccellerationLevel + //
        "\nlaunch  : " + lcParamslevel);

    try {
      Resolver
        .getInstance()
        .createBikeModelByArticleIdGetter(articleId, new Resolver.BikeModelReceiver() {
          // The anonymous receiver reads the command's fields at the moment it runs, not copies
          // taken when it was created.
          @Override
          public void onGotBikeModel(@NotNull BikeModel bikeModel, @NotNull Gettable getter) {

            // Two guards end the callback with only an error log: a model without user settings,
            // and a model whose profile data is null.
            if (!bikeModel.plugins.userSettings.available) {
              kLogger.logErr("bike model " + bikeModel.articleId + " does not support user settings");
              return;
            }

            UstProfiles ustProfiles = bikeModel.plugins.userSettings.ustprofiles;

            if (ustProfiles == null) {
              kLogger.logErr("bike model " + bikeModel.articleId + " user settings data does not exist");
              return;
            }

            try {
              UstParams ustParams = ustProfiles.getUstParamsByProfile(profileType, trackType, trackCondition,
                  engineBrakeLevel, tcParamlevel, icParamsAccellerationLevel, lcParamslevel, quickShifterEnabled,
                  transmission, qs2Level, qs3Level, qs4Level, qs5Level);
              kLogger.log("Resulting UST Params: \n" + ustParams);

              if (verbose) {
                // Numbering starts at 1, so a queue of three parameter sets logs "1. Set Request:"
                // through "3. Set Request:".
                int count = 1;

                for (UstParams ustParamsQueueItem : ustParams.createUstParamsQueue()) {
                  kLogger.log(count++ + ". Set Request:\n" + ustParamsQueueItem.toString());
                }
              }
            } catch (UstProfileException e) {
              kLogger.logErr(e.getMessage());
            }
          }

          @Override
          public void onError(@NotNull ResolverError resolverError, @NotNull Gettable getter) {
            kLogger.logErr(resolverError.toString());
          }
        })
        .run();
    } catch (ResolverException e) {
      // A ResolverException thrown while creating or running the getter is caught here; errors
      // reported through the receiver arrive in onError instead.
      kLogger.logErr(e.getMessage());
    }
  }
}
