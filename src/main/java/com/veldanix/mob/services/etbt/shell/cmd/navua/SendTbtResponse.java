/*
 * Sends a TBT response with a required phrase argument and an optional -c status code.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParser;
import com.veldanix.mob.services.etbt.Navable;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.Option;

public class SendTbtResponse extends CmdParser implements Node.CmdNodeListener {
    private final Navable navable;
    @Argument(required = true)
    private String phrase;
    @Option(name = "-c")
    private int code;

    public SendTbtResponse(final Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {

        // The fields are reset on each call because the instance is reused; the code falls back to
        // 200 when -c is absent.
        phrase = null;
        code = 200;

        parseArgs(command.parameters(), caller);
        navable.sendTbtResponse(code, phrase);
    }
}
