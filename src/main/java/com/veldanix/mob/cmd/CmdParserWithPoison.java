package com.veldanix.mob.cmd;

import org.kohsuke.args4j.Option;

/**
 * A CmdParser whose command may carry "-r response": the poison response the peer shall answer
 * instead of processing the request.
 */
public abstract class CmdParserWithPoison extends CmdParser {

    @Option(name = "-r")
    protected String poison;

    @Override
    protected void parseArgs(java.util.List<String> args, com.veldanix.kmrc.shell.Node node) {
        poison = null;
        super.parseArgs(args, node);
    }
}
