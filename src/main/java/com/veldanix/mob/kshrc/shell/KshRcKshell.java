/*
 * Creates four command nodes under the given root node, each backed by a listener that shares the
 * same KshRc and logger. The passwd, defccu and defpath nodes declare an optional argument in
 * their usage text, and def prints all current defaults. The created nodes are not kept in fields.
 */
package com.veldanix.mob.kshrc.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.kshrc.shell.cmd.GetSetDefaultCcu;
import com.veldanix.mob.kshrc.shell.cmd.GetSetDefaultDataPath;
import com.veldanix.mob.kshrc.shell.cmd.GetSetDefaultPasswd;
import com.veldanix.mob.kshrc.shell.cmd.PrintKshrc;

public class KshRcKshell {
    public KshRcKshell(KshRc kshrc, Node rootNode, KLogger kLogger) {
        new Node(rootNode, "passwd", "[password]", "get/set Kshell default CCU application password", new GetSetDefaultPasswd(kshrc, kLogger));
        new Node(rootNode, "defccu", "[CcuIdentifier]", "get/set Kshell default CCU", new GetSetDefaultCcu(kshrc, kLogger));
        new Node(rootNode, "defpath", "[path]", "get/set default data directory path", new GetSetDefaultDataPath(kshrc, kLogger));
        // Takes one string fewer than the other three because it declares no parameter usage text.
        new Node(rootNode, "def", "print current Kshell default values", new PrintKshrc(kshrc, kLogger));
    }
}
