/*
 * Prints a text resource through the logger's output, replacing each version placeholder with the
 * SDK version.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.MobVersion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Stream;

public class Readme implements Node.CmdNodeListener {
    private final KLogger kLogger;
    private final String filename;

    public Readme(KLogger kLogger, String filename) {
        this.kLogger = kLogger;
        this.filename = filename;
    }

    @Override
    public void execute(Node caller, Command command) {
        // A name without a leading slash is resolved relative to the package of MobVersion.
        InputStream inputStream = MobVersion.class.getResourceAsStream(filename);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        String version = MobVersion.get();

        Stream<String> lines = reader.lines();

        // replaceAll treats dollar signs and backslashes in its replacement specially, so the
        // version string is read as a replacement pattern and not as plain text.
        lines.forEach(line -> kLogger.out().println(line.replaceAll("\\{KMRC_MOBSDK_VERSION}",version)));

        lines.close();

        try {
            reader.close();
        } catch (IOException e) {
            // closing failure is ignored
        }
    }
}
