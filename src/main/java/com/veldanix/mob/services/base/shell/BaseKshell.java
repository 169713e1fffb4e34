/*
 * Builds the "base" command menu of the interactive shell and, through main, starts a standalone
 * shell around it. The constructor hangs one node per command under a new "base" node below the
 * given root. Each node wraps a command object that drives the shared BaseClient. main picks a
 * local or remote shell, loads the settings file from the user's home directory and creates the
 * client with an AppBase listener that logs through the shell. It then registers this menu and
 * runs the shell.
 */
package com.veldanix.mob.services.base.shell;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.kmrc.shell.cmd.DisconnectEndpoint;
import com.veldanix.kmrc.shell.cmd.GetSetReconnectMode;
import com.veldanix.kmrc.shell.cmd.KmrcStream;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.SendRaw;
import com.veldanix.kmrc.shell.cmd.Wait4Connect;
import com.veldanix.kmrc.shell.cmd.Wait4DisConnect;
import com.veldanix.mob.cmd.EstablishEndpoint;
import com.veldanix.mob.cmd.LoginCmd;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.services.base.BaseClient;
import com.veldanix.mob.services.base.BaseClientFactory;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.impl.kmrc.BaseClientKmrcImpl;
import com.veldanix.mob.services.base.shell.cmd.EraseAllBikeErrorsCmd;
import com.veldanix.mob.services.base.shell.cmd.FactoryResetCmd;
import com.veldanix.mob.services.base.shell.cmd.GetCmd;
import com.veldanix.mob.services.base.shell.cmd.SetLedBrighnessCmd;
import com.veldanix.mob.services.base.shell.cmd.SetUtcSystemTimeCmd;

import java.io.File;
import java.io.IOException;

public class BaseKshell
{
    private final Node appDir;

    /**
     * Field initializers run before the constructor body, so the connect command is built with the
     * CCUBASE value of transportMap.
     */
    private KTransportProtocol transportType = KTransportProtocol.TCP;  // default
    private TransportMap       transportMap  = TransportMap.CCUBASE;    // default



    public BaseKshell(Kshell shell, BaseClient base, KshRc kshrc, Node root)
    {
        appDir = new Node(root, "base", "enter base service menu", null);
        new Node(appDir, "connect", "[<ccuIdentifier>]", "connect to base service",
                 new EstablishEndpoint(base, transportMap, kshrc));
        new Node(appDir, "disconnect", "disconnect connection to base server", new DisconnectEndpoint(base));
        new Node(appDir, "reconnect", "[<true|false>]", "get/set reconnect mode of CCU base service client",
                 new GetSetReconnectMode(base, shell));

        // The kstream and raw commands cast the client to BaseClientKmrcImpl, so they are added
        // only when the client is of that type.
        boolean isKmrc = base instanceof BaseClientKmrcImpl;

        if (isKmrc)
        {
            new Node(appDir, "kstream",
                     "[<true|false>]",
                     "enable/disable/state protocol streaming on multicast group 239.75.84.77:"
                             + TransportMap.KSTREAM.port(),
                     new KmrcStream(shell, (BaseClientKmrcImpl)base));
        }

        new Node(appDir, "wait4connected", "wait until Base client is connected ", new Wait4Connect(base));
        new Node(appDir, "wait4disconnected", "wait until Base client is disconnected ", new Wait4DisConnect(base));

        new Node(appDir, "login", "[-p password] [-r response]", "login to CCU", new LoginCmd(base, kshrc));
        new Node(appDir, "get", "-g what [-r response]", "get settings from CCU (what: " + BaseGetOption.allowedValues()
                                                 + ")",
                 new GetCmd(base));
        new Node(appDir, "erase", "[-r response]", "erase all bike errors request", new EraseAllBikeErrorsCmd(base));
        new Node(appDir, "reset", "[-r response]", "factory reset request", new FactoryResetCmd(base));
        new Node(appDir, "utc", "[seconds] [-r response]", "set CCU system time to UTC seconds since epoch "
                                                          + "(default: seconds from local system)",
                 new SetUtcSystemTimeCmd(base));
        new Node(appDir, "led", "-b brightness [-r response]", "set led brightness", new SetLedBrighnessCmd(base));

        if (isKmrc)
        {
            new Node(appDir, "raw", "string", "send raw data to server", new SendRaw(((BaseClientKmrcImpl)base)));
        }

        new Node(appDir, "?", "help", new ListContent(shell));
    }

    public static void main(String[] args)
    {
        boolean remote = false;

        // Looks for "-r" anywhere among the arguments. The full argument array is passed on
        // unchanged to whichever shell is built.
        for (String arg : args)
        {
            if (arg.equals("-r"))
            {
                remote = true;
                break;
            }
        }

        Kshell kshell = (remote)? new RemoteKshell(args) : new Kshell( args);

        // Settings are kept in ".baseKshell" under the user's home directory. The same object
        // feeds the settings menu and the connect and login commands.
        KshRcImpl kshrc = new KshRcImpl(new File(new File(System.getProperty("user.home")), ".baseKshell"));

        new KshRcKshell(kshrc, kshell.binDir, kshell);

        // The shell itself serves as AppBase's KLogger, so every callback message appears in this
        // shell's output.
        BaseClient base = new BaseClientFactory().create(kshell.getFramework(), new AppBase(kshell));

        new BaseKshell(kshell, base, kshrc, kshell.rootNode);

        kshell.setPromptPrefix("Base ");

        try
        {
            // After start returns, System.exit ends the JVM even if other non-daemon threads are
            // still running. On IOException the stack trace is printed and main simply returns.
            kshell.start();
            System.exit(0);
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Exposes the "base" node so callers can reach this menu or attach further commands under it.
     */
    public Node getAppDir()
    {
        return appDir;
    }
}
