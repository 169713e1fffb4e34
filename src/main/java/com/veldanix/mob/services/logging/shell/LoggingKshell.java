/*
 * Builds the interactive shell for the logging service and provides its entry point. The
 * constructor adds a "log" node under the given root and hangs command nodes off it. Each command
 * is bound to the shared LoggingClient, plus kshRc where connect and login need it and kLogger
 * where output is printed. main picks a local or remote shell, sets up the rc store, and creates a
 * KMRC logging client whose listener is an AppLogging writing to that shell. It then registers the
 * menu and starts the shell, which serves as both the node-tree owner and the KLogger.
 */
package com.veldanix.mob.services.logging.shell;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.KLogger;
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
import com.veldanix.mob.services.logging.LoggingClient;
import com.veldanix.mob.services.logging.LoggingClientFactory;
import com.veldanix.mob.services.logging.impl.kmrc.LoggingClientKmrcImpl;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LoggingParams;
import com.veldanix.mob.services.logging.shell.cmd.CcuModeCmd;
import com.veldanix.mob.services.logging.shell.cmd.EraseBucketDataCmd;
import com.veldanix.mob.services.logging.shell.cmd.GetBucketDataCmd;
import com.veldanix.mob.services.logging.shell.cmd.GetLogStatusCmd;
import com.veldanix.mob.services.logging.shell.cmd.SetAutoStartCmd;
import com.veldanix.mob.services.logging.shell.cmd.SetFollowUpTimeCmd;

import java.io.File;
import java.io.IOException;

public class LoggingKshell {

    public LoggingKshell(final LoggingClient loggingClient, KshRc kshRc, Node rootNode, KLogger kLogger) {
        // Node with a null command that is the parent of every entry added below.
        final Node li = new Node(rootNode, "log", "enter logging service menu", null);
        // Connects through TransportMap.CCULOGGING and accepts an optional CCU identifier; kshRc
        // is handed to EstablishEndpoint as well.
        new Node(li, "connect", "[<ccuIdentifier>]", "connect to logging service", new EstablishEndpoint(loggingClient,
                TransportMap.CCULOGGING, kshRc));
        new Node(li, "disconnect", "disconnect connection to logging server", new DisconnectEndpoint(
                loggingClient));
        new Node(li, "reconnect", "[<true|false>]", "get/set reconnect mode of logging service client",
                new GetSetReconnectMode(loggingClient, kLogger));
        // kstream and raw are offered only for LoggingClientKmrcImpl, because their commands take
        // that type and the cast would throw ClassCastException for any other LoggingClient.
        if (loggingClient instanceof LoggingClientKmrcImpl) {
            // The usage text includes the port read from TransportMap.KSTREAM.
            new Node(li, "kstream", "[<true|false>]", "enable/disable/state protocol streaming on multicast group "
                + "239.75.84.77:" + TransportMap.KSTREAM.port(), new KmrcStream(kLogger,
                                                                                                  (LoggingClientKmrcImpl)loggingClient));
        }

        // waitFor commands
        new Node(li, "wait4connected", "wait until logging client is connected ",
                new Wait4Connect(loggingClient));
        new Node(li, "wait4disconnected", "wait until logging client is disconnected ",
                new Wait4DisConnect(loggingClient));

        // requests
        new Node(li, "login", "[-p password] [-r response]", "login to CCU", new LoginCmd(
                loggingClient, kshRc));
        // mode, get and erase build their usage text from the option strings of LoggingParams,
        // BucketGetSpec and BucketInfo, so the help text follows those classes.
        new Node(li, "mode", "[-s mode] [-r response]", "get/set CCU mode (mode: "
                + LoggingParams.ccuModeOptionsString() + ")", new CcuModeCmd(loggingClient));
        new Node(li, "follow", "-f followUpTime [-r response]", "set follow up time", new SetFollowUpTimeCmd(loggingClient));
        new Node(li, "auto", "-a true|false [-r response]", "set auto start (anything passed different to 'true' is false)", new SetAutoStartCmd(loggingClient, kLogger));
        new Node(li, "state", "[-r response]", "get log status", new GetLogStatusCmd(loggingClient));
        new Node(li, "get", "-s " + BucketGetSpec.sourceTypeOptionsString() + " -n <number> [-r response]", "get bucket of type and number", new GetBucketDataCmd(loggingClient));
        new Node(li, "erase", "-s " + BucketInfo.sourceTypeOptionsString() + " [-r response]", "erase bucket data", new EraseBucketDataCmd(loggingClient));

        // raw comands
        if (loggingClient instanceof LoggingClientKmrcImpl) {
            new Node(li, "raw", "string", "send raw data to server", new SendRaw(
                (LoggingClientKmrcImpl)loggingClient));
        }

        // Help entry that lists the menu contents through kLogger; it is added last, after the
        // optional raw entry.
        new Node(li, "?", "help", new ListContent(kLogger));
    }

    public static void main(String[] args) {

        // Only the presence of "-r" matters here; the full args array is passed to whichever shell
        // constructor is chosen.
        boolean remoteFlag = false;
        for (String arg : args) {
            if (arg.equals("-r")) {
                remoteFlag = true;
                break;
            }
        }

        Kshell kshell;
        if (remoteFlag) {
            kshell = new RemoteKshell(args);
        } else {
            kshell = new Kshell(args);
        }
        // Settings live in a .LoggingKshell directory under the user's home, resolved from the
        // user.home system property.
        final File appDir = new File(System.getProperty("user.home"));
        final File rcHome = new File(appDir, ".LoggingKshell");
        final KshRcImpl kshRcImpl = new KshRcImpl(rcHome);

        // Built from the rc store, the shell's binDir field and the shell itself.
        final KshRcKshell kshRcKshell = new KshRcKshell(kshRcImpl,
                kshell.binDir, kshell);
        // The shell doubles as the KLogger for AppLogging, so every service result prints into
        // this shell.
        final LoggingClient loggingClient = new LoggingClientFactory().create(
                Framework.KMRC, new AppLogging(kshell));
        // Constructed for its effect of adding the log menu under kshell.rootNode before the shell
        // starts.
        final LoggingKshell loggingKshell = new LoggingKshell(loggingClient,
                kshRcImpl, kshell.rootNode, kshell);
        kshell.setPromptPrefix("Logging ");
        try {
            // System.exit(0) runs only if start returns normally; on IOException the stack trace
            // is printed and main simply returns.
            kshell.start();
            System.exit(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
