/*
 * Implements the shell's "down" command, which downloads tracks from a CCU into the TrackRepo.
 * execute clears the option fields, lets args4j fill them, takes a missing CCU name and password
 * from KshRc, checks the VIN mode, and gets from CcuServices a BucketDownloader for the CCU's
 * transport protocol. The repository is registered as the downloader's listener, and this object
 * is set as the repository's app receiver. Progress, errors and the final bucket count therefore
 * come back through the TrackDownloadReceiver callbacks below, which write them to the KLogger.
 */
package com.veldanix.mob.ccu.shell.cmd;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.ccu.BucketDownloader;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.tracklog.TrackDownloadReceiver;
import com.veldanix.mob.tracklog.TrackRepo;

import org.jetbrains.annotations.NotNull;
import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class BucketDownloaderCmd extends CmdParser
        implements Node.CmdNodeListener, TrackDownloadReceiver {

    /**
     * This is the positional argument; when it is absent, execute uses the default CCU name from
     * KshRc.
     */
    @Argument
    protected String ccuName;

    @Option(name = "-p")
    protected String password;

    @Option(name = "-m")
    protected VinLookupMode vinMode = VinLookupMode.V_250;

    private final TrackRepo trackLog;
    private final KLogger kLogger;
    private final KshRc kshRc;

    /**
     * objekt is the repository that downloads are fed into and that reports back to this command.
     */
    public BucketDownloaderCmd(TrackRepo objekt, KshRc kshRc, KLogger kLogger) {
        this.trackLog = objekt;
        this.kLogger = kLogger;
        this.kshRc = kshRc;

    }

    @Override
    public void execute(Node node, Command command) {
        // One instance handles every run of the command, so the fields are reset before parsing;
        // without this, an option given once would carry over to later runs that omit it.
        password = null;
        ccuName = null;
        vinMode = VinLookupMode.V_250;

        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        if (password == null) {
            password = kshRc.defaultCcuPassword();
        }

        // Only V_250, V_350 and V_450 pass; any other mode throws a RuntimeException out of
        // execute instead of being logged.
        switch (vinMode) {
            case V_250:
            case V_350:
            case V_450:
                break;
            default:
                throw new RuntimeException("Vinmode " + vinMode.name() + " not supported here");
        }

        // The identifier built from the name supplies the transport protocol, the address and the
        // string form used below.
        CcuIdentifier ccuIdentifier = new CcuIdentifier(ccuName);
        try {
            BucketDownloader bucketDownloader = CcuServices.getBucketDownloader(ccuIdentifier.getKTransportProtocol());
            // Both links are set before download is called, so results reported for this download
            // reach the repository and then this command.
            bucketDownloader.addListener(trackLog);
            trackLog.setAppReceiver(this);
            // The local OS user name is sent as the first argument, and the mode is sent as its
            // toString value.
            bucketDownloader.download(System.getProperty("user.name"),
                    password, vinMode.toString(), ccuIdentifier.getAddress(), ccuIdentifier.toString());
        } catch (RrInternallException e) {
            // A failure to get the downloader or to start the download is only logged with its
            // response code and reason; execute then returns normally.
            kLogger.logErr(e.result().getResponseCode() + ": " + e.result().getReason());
        }
    }

    @Override
    public void onError(@NotNull Result result) {
        // A null reason is printed as an empty string, so the line still reads "Error: <code> ".
        kLogger.logErr("Error: " + result.getResponseCode() + " " + (result.getReason() != null ? result.getReason() : ""));
    }

    @Override
    public void onEvent(@NotNull CcuServiceEvent ccuServiceEvent) {
        // do nothing further
    }

    @Override
    public void onProgress(int progressInPercent) {
        kLogger.log("Progress: " + progressInPercent + " %");
    }

    @Override
    public void onSuccess(@NotNull String ccuDeviceId, int numberReceivedBuckets) {
        kLogger.log("Successful downloaded " + numberReceivedBuckets + " bucket(s) from " + ccuDeviceId);
    }
}
