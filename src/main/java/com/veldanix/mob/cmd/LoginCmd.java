package com.veldanix.mob.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.Loginable;
import com.veldanix.mob.kshrc.KshRc;

import org.kohsuke.args4j.Option;

/**
 * login [-p password] [-r response]: logs in with the given or the shell's default password.
 */
public class LoginCmd extends CmdParserWithPoison implements Node.CmdNodeListener {

    @Option(name = "-p")
    private String password;

    private final Loginable loginable;
    private final KshRc kshRc;

    public LoginCmd(Loginable loginable, KshRc kshRc) {
        this.loginable = loginable;
        this.kshRc = kshRc;
    }

    @Override
    public void execute(Node node, Command command) {
        password = null;
        parseArgs(command.parameters(), node);
        String secret = password != null ? password : kshRc.defaultCcuPassword();
        if (poison == null) {
            loginable.login(secret);
        } else {
            loginable.login(secret, poison);
        }
    }
}
