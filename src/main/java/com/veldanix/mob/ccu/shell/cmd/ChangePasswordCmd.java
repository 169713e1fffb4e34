/*
 * Implements the shell's "passwd" command, which changes a CCU's password. execute clears the
 * option fields, parses them with args4j, where -n is required, and takes a missing CCU name and
 * old password from KshRc. It then checks the VIN mode and gets from CcuServices a ChangePassword
 * for the CCU's transport protocol. This object registers itself as that service's listener, so
 * the outcome comes back through onError or onSuccess and is written to the KLogger.
 */
package com.veldanix.mob.ccu.shell.cmd;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.ChangePassword;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class ChangePasswordCmd extends CmdParser
    implements Node.CmdNodeListener, ChangePassword.Listener {

    @Argument
    protected String ccuName;

    @Option(name="-n", required = true)
    protected String newPassword;

    @Option(name="-o")
    protected String oldPassword;

    @Option(name="-m")
    protected VinLookupMode vinMode = VinLookupMode.V_250;

    private final KLogger kLogger;
    private final KshRc kshRc;

    public ChangePasswordCmd(KshRc kshRc, KLogger kLogger)
    {
        this.kLogger = kLogger;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {

        // The instance is reused for every run, so all parsed fields are reset first; otherwise
        // values from an earlier run would remain.
        oldPassword = null;
        newPassword = null;
        ccuName = null;
        vinMode = VinLookupMode.V_250;

        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        // If -o is omitted, the stored default password is used as the current one.
        if (oldPassword == null) {
            oldPassword = kshRc.defaultCcuPassword();
        }

        // Any mode other than the three listed throws a RuntimeException out of execute.
        switch (vinMode) {
            case V_250:
            case V_350:
            case V_450:
                break;
            default:
                throw new RuntimeException("Vinmode "+vinMode.name()+" not supported here");
        }

        CcuIdentifier ccuIdentifier = new CcuIdentifier(ccuName);
        try {
            ChangePassword changePassword = CcuServices.getChangePassword(ccuIdentifier.getKTransportProtocol());
            changePassword.addListener(this);
            // The old password goes first and the new one second, followed by the mode's toString
            // and the CCU address.
            changePassword.change(oldPassword, newPassword, vinMode.toString(), ccuIdentifier.getAddress());
        } catch (RrInternallException e) {
            // Service errors are logged with their code and reason, and nothing is rethrown.
            kLogger.logErr(e.result().getResponseCode() + ": " + e.result().getReason());
        }
    }

    @Override
    public void onError(@NotNull Result result) {
        // A null reason is printed as an empty string.
        kLogger.logErr("Error: "+result.getResponseCode()+" "+(result.getReason() != null ? result.getReason(): ""));
    }

    @Override
    public void onEvent(@NotNull CcuServiceEvent ccuServiceEvent) {
        // do nothing further
    }

    @Override
    public void onSuccess(@NotNull String password) {
        // The password reported back by the service is logged as given.
        kLogger.log("Successfully changed password to '"+password+"'");
    }
}
