/*
 * Shell command that looks up a bike model by article id through the Resolver singleton and logs
 * the default mapping levels of one profile type. Before parsing, execute restores the article id
 * and profile to their defaults so values from an earlier run do not carry over. The receiver
 * callback then applies the same availability and null-profile checks as MapCmd before asking
 * UstProfiles for the levels.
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
import com.veldanix.mob.services.ust.params.UstProfiles;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Option;

public class MapDefaultsCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

  @Option(name = "-a")
  private String articleId = "F8401U5";

  @Option(name = "-p")
  private ProfileType profileType = ProfileType.STANDARD;

  private final KLogger kLogger;

  public MapDefaultsCmd(KLogger kLogger) {
    this.kLogger = kLogger;
  }

  @Override
  public void execute(Node node, Command command) {

    articleId = "F8401U5";
    profileType = ProfileType.STANDARD;

    parseArgs(command.parameters(), node);

    kLogger.log("\n" + "Article : " + articleId + "\nProfile : " + profileType);

    try {
      Resolver
        .getInstance()
        .createBikeModelByArticleIdGetter(articleId, new Resolver.BikeModelReceiver() {
          @Override
          public void onGotBikeModel(@NotNull BikeModel bikeModel, @NotNull Gettable getter) {

            // A model without user settings, or with null profile data, ends the callback with an
            // error log and nothing else.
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
              // A UstProfileException raised by this lookup is logged as an error instead of
              // propagating out of the callback.
              UstProfiles.UstMappingProfileDefaultLevels mappingLevels =
                ustProfiles.getUstMappingProfileDefaultLevels(profileType);
              kLogger.log("Default Levels:\n" + mappingLevels);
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
      // Resolver failures reach the logger by two routes: exceptions thrown while creating or
      // running the getter are caught here, while errors delivered through the receiver are logged
      // in onError.
      kLogger.logErr(e.getMessage());
    }
  }
}
