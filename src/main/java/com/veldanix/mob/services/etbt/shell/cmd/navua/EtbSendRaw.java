/*
 * Joins the parameters and sends the result as raw bytes through the Navable's client, but only
 * when that client is a Client.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.services.etbt.Navable;

import java.io.IOException;

public class EtbSendRaw implements Node.CmdNodeListener {
    private final Navable navable;

    public EtbSendRaw(final Navable navable) {
        this.navable = navable;
    }

    @Override
    public void execute(Node caller, Command command) {
        if(command.parameters().size()==0)
            throw new IllegalArgumentException("'"+ command.line()+"'" + " parameter error, usage: " + caller.id() + " " + caller.params());

        try {
            // Any other client type sends nothing and raises no error; getBytes uses the platform
            // default charset.
            if(navable.client() instanceof Client)
                ((Client) navable.client()).sendMsg(Kshell.join(command.parameters()).getBytes());
        } catch (IOException e) {
            // The IOException is rethrown unchecked and keeps only its message, because execute
            // declares no checked exceptions.
            throw new RuntimeException(e.getMessage());
        }
    }
}
