/*
 * Shell command that parses its arguments and asks the UstClient for an ECU parameter reset. It
 * uses the overload that also takes poison whenever parsing left poison non-null.
 */
package com.veldanix.mob.services.ust.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.cmd.CmdParserWithPoison;
import com.veldanix.mob.services.ust.UstClient;

public class EcuParamsResetCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

  private final UstClient ustClient;

  public EcuParamsResetCmd(UstClient ustClient) {
    this.ustClient = ustClient;
  }

  @Override
  public void execute(Node node, Command command) {

    parseArgs(command.parameters(), node);

    if (poison == null) {
      ustClient.ecuParamsReset();
    } else {
      ustClient.ecuParamsReset(poison);
    }
  }
}
