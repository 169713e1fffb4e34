/*
 * Registers an httpd command under the /bin node of the given shell's tree when constructed. The
 * command has its usage text, its description and an HttpdCmd handler bound to the same shell.
 */
package com.veldanix.mob.backend.shell;

import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.Path;
import com.veldanix.mob.backend.shell.cmd.HttpdCmd;

public class HttpdKshell {
    private final Kshell kshell;

    public HttpdKshell(Kshell kshell) {
        this.kshell = kshell;
        Node rootNode = kshell.rootNode;
        {
            Node httpd = new Node(rootNode.findNode(rootNode, new Path("/bin"), 0), "httpd", "[-p port] [-stop]", "restfull httpd backend server", new HttpdCmd(kshell));
        }
    }
}
