package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;

import java.util.List;

/**
 * Base of the shell commands whose options are args4j-annotated fields of the subclass.
 */
public abstract class CmdParser {

    /**
     * Fills the annotated fields from args; a wrong argument becomes an IllegalArgumentException
     * carrying the node's usage text.
     */
    protected void parseArgs(List<String> args, Node node) {
        CmdLineParser parser = new CmdLineParser(this);
        try {
            parser.parseArgument(args);
        } catch (CmdLineException e) {
            throw new IllegalArgumentException("'" + String.join(" ", args) + "' parameter error ("
                    + e.getMessage() + "), usage: " + node.id() + " " + node.params());
        }
    }

    protected void parseArgs(String[] args, Node node) {
        parseArgs(java.util.Arrays.asList(args), node);
    }

    /**
     * The CCU named on the command line, else the shell's default CCU.
     */
    protected static CcuIdentifier ccuIdentifier(String ccuName, KshRc kshRc) {
        return new CcuIdentifier(ccuName != null ? ccuName : kshRc.defaultCcuName());
    }
}
