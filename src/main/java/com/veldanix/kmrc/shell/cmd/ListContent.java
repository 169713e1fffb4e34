package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

/**
 * "?": lists the entries of the menu holding this node, one per line: name (menus end in "/"),
 * parameters and help text.
 */
public class ListContent implements Node.CmdNodeListener
{
    private final KLogger kLogger;

    public ListContent(KLogger kLogger)
    { this.kLogger = kLogger; }

    @Override
    public void execute(Node node, Command command)
    {
        Node menu = node.parent() == null ? node : node.parent();
        for (Node entry : menu.children())
        {
            String name = entry.isMenu() ? entry.id() + "/" : entry.id();
            kLogger.out().println(String.format("  %-14s %-22s %s", name, entry.params(), entry.help()));
        }
        kLogger.out().flush();
    }
}
