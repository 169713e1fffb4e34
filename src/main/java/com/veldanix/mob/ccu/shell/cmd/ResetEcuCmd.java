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
import com.veldanix.mob.ccu.ResetEcu;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

/**
 * Command "ecureset": resets the ECU.
 */
public class ResetEcuCmd extends CmdParser
    implements Node.CmdNodeListener, ResetEcu.Listener {

    @Argument
    protected String ccuName;

    @Option(name="-p")
    protected String password;

    @Option(name="-m")
    protected VinLookupMode vinMode = VinLookupMode.V_250;

    private final KLogger kLogger;
    private final KshRc kshRc;

    public ResetEcuCmd(KshRc kshRc, KLogger kLogger)
    {
        this.kLogger = kLogger;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {

        // Fields are reset on every call because one instance handles all invocations.
        password = null;
        ccuName = null;
        vinMode = VinLookupMode.V_250;

        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        // A missing identifier or password falls back to the rc-file defaults.
        if (password == null) {
            password = kshRc.defaultCcuPassword();
        }

        // Only the three listed modes pass; others abort with an unchecked exception.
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
            ResetEcu service = CcuServices.getResetEcu(ccuIdentifier.getKTransportProtocol());
            service.addListener(this);
            // The result is delivered to onSuccess or onError, not returned here.
            service.trigger(password, vinMode.toString(), ccuIdentifier.getAddress());
        } catch (RrInternallException e) {
            kLogger.logErr(e.result().getResponseCode() + ": " + e.result().getReason());
        }
    }

    @Override
    public void onError(@NotNull Result result) {
        // A null reason is shown as an empty string.
        kLogger.logErr("Error: "+result.getResponseCode()+" "+(result.getReason() != null ? result.getReason(): ""));
    }

    @Override
    public void onEvent(@NotNull CcuServiceEvent ccuServiceEvent) {
        // do nothing further
    }

    @Override
    public void onSuccess() {
        kLogger.log("ECU reset");
    }
}
