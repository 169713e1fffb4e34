/*
 * Splits a command line string into arguments: spaces separate arguments, and single or double
 * quotes group text that may include spaces. A StringTokenizer returns each quote and space as its
 * own token. A small state machine then decides whether each token is appended to the current
 * argument, opens or closes a quote, or ends the argument.
 */
package com.veldanix.mob.utils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Utility class for command line parsing
 */
public class Commandline {

    /**
     * Utility method for translating command line into arguments
     *
     * @param inputLine command line
     * @return string array representing arguments
     */
    public static String[] translateCommandline(String inputLine) {

        // Null or empty input yields an empty array rather than an error.
        if ((inputLine == null) || (inputLine.length() == 0)) {
            return new String[0];
        }

        // implementation is based on java.util.StringTokenizer
        StringTokenizer tok = new StringTokenizer(inputLine, "\"' ", true);
        ArrayList result = new ArrayList();
        StringBuilder argument = new StringBuilder();
        boolean inQuote = false;
        boolean singleQuotedArgument = false;
        boolean doubleQuotedArgument = false;
        // Set when a quote has just closed, so that an empty quoted string such as '' still
        // produces an empty argument at the next space or at the end.
        boolean lastTokenHasBeenQuoted = false;

        while (tok.hasMoreTokens()) {
            String nextTokenRaw = tok.nextToken();

            if (inQuote) {
                switch (nextTokenRaw) {
                    case "'":
                        // Only the matching quote closes the group; the other kind is kept
                        // literally, e.g. "it's" yields it's.
                        if (singleQuotedArgument) {
                            inQuote = false;
                            lastTokenHasBeenQuoted = true;
                            singleQuotedArgument = false;
                        } else {
                            argument.append(nextTokenRaw);
                        }
                        break;
                    case "\"":
                        if (doubleQuotedArgument) {
                            inQuote = false;
                            lastTokenHasBeenQuoted = true;
                            doubleQuotedArgument = false;
                        } else {
                            argument.append(nextTokenRaw);
                        }
                        break;
                    default:
                        argument.append(nextTokenRaw);
                        break;
                }
            } else {
                switch (nextTokenRaw) {
                    case "'":
                        singleQuotedArgument = inQuote = true;
                        lastTokenHasBeenQuoted = false;
                        break;
                    case "\"":
                        doubleQuotedArgument = inQuote = true;
                        lastTokenHasBeenQuoted = false;
                        break;
                    case " ":
                        // Runs of spaces collapse: a space ends an argument only if text has been
                        // collected or a quote just closed, so a  b gives [a, b].
                        if (lastTokenHasBeenQuoted || argument.length() != 0) {
                            result.add(argument.toString());
                            argument.setLength(0);
                        }
                        lastTokenHasBeenQuoted = false;
                        break;
                    default:
                        // Text touching a closing quote joins the same argument, e.g. a"b c"d
                        // gives the single argument ab cd.
                        argument.append(nextTokenRaw);
                        lastTokenHasBeenQuoted = false;
                        break;
                }
            }
        }

        if (lastTokenHasBeenQuoted || argument.length() != 0) {
            result.add(argument.toString());
        }

        // An unclosed quote is detected only after every token is consumed, and the partly built
        // result is discarded with the exception.
        if (inQuote) {
            throw new RuntimeException("unbalanced quotes in " + inputLine);
        }

        return (String[]) result.toArray(new String[result.size()]);
    }
}
