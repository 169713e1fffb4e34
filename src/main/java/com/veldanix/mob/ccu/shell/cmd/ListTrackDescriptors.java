/*
 * Implements the shell's "ls" command, which prints the tracks stored in the TrackRepo for the
 * current OS user and one CCU name. execute parses the optional name, falls back to the KshRc
 * default, reads the descriptors and prints a header from head followed by one numbered row per
 * track from hdr. It only reads from the repository.
 */
package com.veldanix.mob.ccu.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.tracklog.TrackDescriptor;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.TrackRepo;

import java.text.SimpleDateFormat;
import java.util.List;

import org.kohsuke.args4j.Argument;

public class ListTrackDescriptors extends CmdParser implements Node.CmdNodeListener {

    @Argument
    protected String ccuName;

    private final TrackRepo trackLog;
    private final KshRc kshRc;
    private final KLogger kLogger;

    public ListTrackDescriptors(TrackRepo trackLog, KshRc kshRc, KLogger kLogger) {
        this.trackLog = trackLog;
        this.kshRc = kshRc;
        this.kLogger = kLogger;
    }

    /**
     * Pads each column to the widths used in head. For example, n=7 prints "  7", the id is
     * left-aligned in 40 characters and the device id in 20, each time takes 19 characters in the
     * form dd.MM.yyyy HH:mm:ss, and the bucket count is right-aligned in 4.
     */
    private String hdr(int n, TrackDescriptor trackDescriptor)
    {
        return String.format("%3d", n)+" | "+
                String.format("%-40s", trackDescriptor.id)+" | "+
                String.format("%-20s", trackDescriptor.ccuDeviceId) + " | " +
                new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(trackDescriptor.trackStartTimeMs)+
                " - "+
                new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(trackDescriptor.trackStopTimeMs)+
                " | "+
                String.format("%4d", trackDescriptor.bucketList.size());
    }

    /**
     * The dash row is built by padding "-" to each column width and then turning every space into
     * a dash. For example, "%40s" gives 39 spaces and a dash, which become 40 dashes, and each " +
     * " becomes "-+-". The width of 41 matches two 19-character times joined by " - ". " Nr" is
     * three characters, so it overflows "%-2s" and lines up with "%3d".
     */
    private String head() {
        return
                String.format("\n%-2s | %-40s | %-20s | %-41s | %s\n", " Nr", "Track Identifier",
                "CCU Device Id", "Start/Stop Time", "Number Buckets") +
                String.format("%3s + %40s + %20s + %41s + %19s", "-", "-", "-","-", "-")
                        .replace(' ', '-');
    }

    @Override
    public void execute(Node node, Command command) {
        // The field is cleared on every run so a name from a previous run is not reused.
        ccuName = null;

        parseArgs(command.parameters(), node);

        if (ccuName == null) {
            ccuName = kshRc.defaultCcuName();
        }

        List<TrackDescriptor> trckDscriptorList;
        try {
            // Tracks are filtered by the local OS user name and the CCU name.
            trckDscriptorList = trackLog.getTrackDescriptors(System.getProperty("user.name"), ccuName);
        }
        catch (TrackLoggingException e) {
            // A repository error prints only its message to the error stream and ends the command.
            kLogger.err().println(e.getMessage());
            return;
        }

        // An empty result prints a notice instead of a header with no rows.
        if (trckDscriptorList.size() == 0) {
            kLogger.out().println("no track(s) found");
            return;
        }

        kLogger.out().println(head());
        // Row numbers start at 1 and follow the repository's list order.
        int nbr = 1;
        for (TrackDescriptor trackDescriptor: trckDscriptorList)
            kLogger.out().println(hdr(nbr++, trackDescriptor));

    }
}
