/*
 * Implements the shell's "claim" command, which claims a CCU for a bike model in two stages linked
 * by callbacks. execute resolves the CCU name, password and article id, then asks the Resolver
 * singleton for a getter that looks up the bike model by article id. When MyresolverReceiver gets
 * the model, it requests a Claiming service from CcuServices for that model, the CCU's transport
 * protocol and the password, and starts the claim. MyClaimingListener then logs the result. The
 * identifier and password are captured in the receiver at execute time.
 */
package com.veldanix.mob.ccu.shell.cmd;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.Claiming;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.resolver.Gettable;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.services.base.params.VehicleStatus;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class ClaimCcuCmd extends CmdParser implements Node.CmdNodeListener {

  /**
   * This article id is used when -a is absent, and MyKtmKShell puts it into the help text.
   */
  public static final String DEFAULT_ARTICLE_ID = "F8101U5";

  @Argument
  protected String ccuName;

  @Option(name = "-a")
  private String articleId = DEFAULT_ARTICLE_ID;

  @Option(name = "-p")
  protected String desiredPassword;

  /**
   * This field is replaced on every execute; the receiver gets its own reference, so a later run
   * does not change a claim that is already under way.
   */
  private CcuIdentifier ccuIdentifier;

  private final KLogger kLogger;
  private final KshRc kshRc;

  public ClaimCcuCmd(KshRc kshRc,
      KLogger kLogger) {

    this.kLogger = kLogger;
    this.kshRc = kshRc;
  }

    @Override
  public void execute(Node node, Command command) {
    // The reused instance resets all options, including the article id, so an earlier -a does not
    // carry over.
    desiredPassword = null;
    ccuName = null;
    articleId = DEFAULT_ARTICLE_ID;

    parseArgs(command.parameters(), node);

    if (ccuName == null) {
        ccuName = kshRc.defaultCcuName();
    }
    if (desiredPassword == null) {
        desiredPassword = kshRc.defaultCcuPassword();
    }

    ccuIdentifier = new CcuIdentifier(ccuName);

    try {
      // run() starts the lookup; its result arrives at the receiver's onGotBikeModel or onError.
      Resolver.getInstance().createBikeModelByArticleIdGetter(
          articleId, new MyresolverReceiver(kLogger, ccuIdentifier, desiredPassword)).run();
    } catch (ResolverException resolverException) {
      // Failures from creating or running the getter are logged through their ResolverError and
      // not rethrown.
      kLogger.logErr(resolverException.getResolverError().toString());
    }
  }


    /**
     * This listener only logs; onSuccess ignores all the claim details it receives.
     */
    private static class MyClaimingListener implements Claiming.Listener {

        private final KLogger kLogger;

        public MyClaimingListener(KLogger kLogger) {

            this.kLogger = kLogger;
        }

        @Override
        public void onError(@NotNull Result result) {
            // Unlike the other commands, the whole Result is logged through its toString.
            kLogger.logErr("Error: " + result);
        }

        @Override
        public void onEvent(@NotNull CcuServiceEvent ev) {
            // do nothing further
        }

        @Override
        public void onSuccess(@NotNull KTransportProtocol ktProt,
                              @NotNull String ccuName, @NotNull String ccuDeviceId, @NotNull String orderArticleID,
                              @NotNull VehicleStatus vehicleStatus) {
            kLogger.log("Successful claimed CCU");
        }
    }

    private static class MyresolverReceiver implements Resolver.BikeModelReceiver {

        private final KLogger kLogger;
        private final CcuIdentifier ccuIdentifier;
        private final String desiredPassword;

        public MyresolverReceiver(KLogger kLogger, CcuIdentifier ccuIdentifier, String desiredPassword) {
            this.kLogger = kLogger;
            this.ccuIdentifier = ccuIdentifier;
            this.desiredPassword = desiredPassword;

        }

        @Override
        public void onGotBikeModel(@NotNull BikeModel bikeModel,
                                   @NotNull Gettable getter) {

            kLogger.log("Received Bike Model:\n" + bikeModel.toStringShort());

            try {
                // The Claiming service depends on the resolved model as well as on the CCU's
                // protocol and the desired password.
                Claiming claiming =
                        CcuServices.getClaiming(bikeModel, ccuIdentifier.getKTransportProtocol(),
                                desiredPassword);
                claiming.addListener(new MyClaimingListener(kLogger));
                // The claim is sent with an empty list as its second argument, together with the
                // CCU address.
                claiming.claim(bikeModel, new ArrayList<>(), ccuIdentifier.getAddress());
            } catch (RrInternallException e) {
                // Claiming errors are logged with their response code and reason.
                kLogger.logErr(e.result().getResponseCode() + ": " + e.result().getReason());
            }
        }

        @Override
        public void onError(@NotNull ResolverError resolverError, @NotNull Gettable getter) {
            kLogger.logErr("Error: " + resolverError);
        }
    }
}
