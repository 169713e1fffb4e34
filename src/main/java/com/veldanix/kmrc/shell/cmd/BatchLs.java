package com.veldanix.kmrc.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;

import java.io.File;
import java.util.Arrays;

/**
 * "ls": lists the files of the working directory, sorted by name; directories end in "/".
 */
public class BatchLs implements Node.CmdNodeListener
{
    private final Kshell kshell;

    public BatchLs(Kshell kshell)
    { this.kshell = kshell; }

    @Override
    public void execute(Node node, Command command)
    {
        File[] files = new File(kshell.cwd()).listFiles();
        if (files == null)
        { throw new RuntimeException(kshell.cwd() + " can't be listed"); }
        Arrays.sort(files);
        for (File file : files)
        { kshell.outStream().println(file.getName() + (file.isDirectory() ? "/" : "")); }
    }
}
