/*
 * Logger for the example classes that writes each line to standard output or standard error,
 * prefixed with a bracketed tag.
 */
package com.veldanix.mob.services.media.exmples;

import com.veldanix.kmrc.shell.KLogger;

import java.io.PrintStream;

class MyKLogger implements KLogger
{
    private final String tag;

    public MyKLogger(final String tag)
    {
        this.tag = tag;
    }

    @Override
    public PrintStream err()
    {
        return System.err;
    }

    @Override
    public void log(final String msg)
    {
        // log and logErr write through out() and err(), so overriding those two methods redirects
        // both kinds of line.
        out().println("[" + tag + "] " + msg);
    }

    @Override
    public void logErr(String msg)
    {
        err().println("[" + tag + "] " + msg);
    }

    @Override
    public PrintStream out()
    {
        return System.out;
    }
}
