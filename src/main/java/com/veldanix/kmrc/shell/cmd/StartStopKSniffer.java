package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.io.KSniffer;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

public class StartStopKSniffer implements Node.CmdNodeListener
{
    private final KLogger klogger;
    /**
     * Null until the first "start" and again after each "stop".
     */
    private KSniffer kSniffer;

    public StartStopKSniffer(KLogger klogger)
    {
        this.klogger = klogger;
        kSniffer = null;
    }

    @Override
    public void execute(Node node, Command command)
    {
        if (command.parameters().size() > 1)
        { throw new IllegalArgumentException("'" + command.line() +
                                             "' parameter error, usage: " + node.id() + " "
                                             + node.params()); }
        else if (command.parameters().size() == 0)
        {
            if (kSniffer  != null && kSniffer.isAlive())
                klogger.log("Sniffer is running");
            else
                klogger.log("Sniffer not running");
        }
        else if (command.parameters().size() == 1 && command.parameters().get(0).equals("start"))
        {
            if (kSniffer == null)
                kSniffer = new KSniffer(klogger);
            if (kSniffer.isAlive())
                klogger.logErr("Sniffer already running");
            else
                kSniffer.start();
        }
        else if (command.parameters().size() == 1 && command.parameters().get(0).equals("stop"))
        {
            if (kSniffer == null || !kSniffer.isAlive())
            {
                klogger.logErr("Sniffer not running, can't stop it");
            }
            else
            {
                try
                {kSniffer.stopSniffer();}
                catch (InterruptedException e)
                { klogger.logErr("error stopping Sniffer: " + e.getMessage()); }
                finally
                { kSniffer = null; }
            }
        }
    }
}
