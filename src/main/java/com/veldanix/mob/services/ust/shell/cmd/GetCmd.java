/*
 * Shell command that reads a required -g UstGetOption from its arguments and issues a get request
 * for that part of the settings through the UstClient. It passes poison along whenever parsing
 * left one set.
 */
package com.veldanix.mob.services.ust.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.ust.UstClient;
import com.veldanix.mob.services.ust.UstGetOption;

import org.kohsuke.args4j.Option;

public class GetCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

  private final UstClient ustClient;

  @Option(name = "-g", required = true)
  private UstGetOption what;

  public GetCmd(UstClient ustClient) {
    this.ustClient = ustClient;
  }

  @Override
  public void execute(Node node, Command command) {

    parseArgs(command.parameters(), node);

    if (poison == null) {
      ustClient.get(what);
    } else {
      ustClient.get(what, poison);
    }
  }
}
