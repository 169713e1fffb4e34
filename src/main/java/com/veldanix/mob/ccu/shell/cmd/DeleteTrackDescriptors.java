package com.veldanix.mob.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.TrackRepo;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

/**
 * Command "delete": deletes a stored track of the current OS user and the given or default CCU.
 */
public class DeleteTrackDescriptors extends CmdParser implements Node.CmdNodeListener {

    @Option(name = "-t", required = true)
    protected String trackId;

    @Argument
    protected String ccuName;

    private final TrackRepo trackLog;
    private final KshRc kshRc;
    private final KLogger kLogger;

    public DeleteTrackDescriptors(TrackRepo trackLog, KshRc kshRc, KLogger kLogger) {
        this.trackLog = trackLog;
        this.kshRc = kshRc;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        trackId = null;
        ccuName = null;
        parseArgs(command.parameters(), node);
        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }
        try {
            trackLog.getTrackDescriptorById(trackId, System.getProperty("user.name"), ccuName).delete();
            kLogger.log("track " + trackId + " deleted");
        } catch (TrackLoggingException e) {
            kLogger.err().println(e.getMessage());
        }
    }
}
