/*
 * Splits one shell input line into a command word and its parameters, and keeps the untouched line
 * for callers that need it.
 */
package com.veldanix.kmrc.shell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Command
{

    private String command;
    private List<String> parameters = new ArrayList<>();
    private String line;

    Command(String line)
    {
        this.line = line;
        parseCommandLine();
    }

    private void parseCommandLine()
    {
        String localLine = line;
        try
        {
            localLine = localLine.trim();
        } catch (Exception e)
        {
        }
        // A blank line leaves command null, which command() reports as "", and leaves parameters
        // empty.
        if (localLine.isEmpty()) { return; }
        // Splits on runs of spaces only, so "send  a b" gives command "send" and parameters [a,
        // b]. Tabs stay inside tokens.
        String[] split = localLine.split(" +");
        command = split[0];
        if (split.length > 1)
        {
            List<String> subList = Arrays.asList(split).subList(1, split.length);
            parameters.addAll(subList);
        }
    }

    public String command()
    {
        return command == null ? "" : command;
    }

    public String line()
    {
        return line;
    }

    public List<String> parameters()
    {
        return parameters;
    }
}
