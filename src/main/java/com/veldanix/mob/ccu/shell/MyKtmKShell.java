/*
 * Builds a command shell with a "myktm" menu of CCU commands and track-repository commands, then
 * runs it. main picks a remote or local Kshell from the arguments, loads shell settings from a
 * file in the user's home directory, opens the track repository, attaches the menu through the
 * constructor, initializes the Resolver singleton and finally starts the shell loop. Every command
 * object except help gets the same KshRc, so a missing CCU name or password falls back to the same
 * stored defaults. The down, ls and delete commands also share one TrackRepo, so tracks written by
 * down are the ones ls lists and delete removes.
 */
package com.veldanix.mob.ccu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.RemoteKshell;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.VinLookupMode;
import com.veldanix.mob.ccu.shell.cmd.BucketDownloaderCmd;
import com.veldanix.mob.ccu.shell.cmd.ChangePasswordCmd;
import com.veldanix.mob.ccu.shell.cmd.ClaimCcuCmd;
import com.veldanix.mob.ccu.shell.cmd.DeleteTrackDescriptors;
import com.veldanix.mob.ccu.shell.cmd.ListTrackDescriptors;
import com.veldanix.mob.ccu.shell.cmd.OperatingConditionCcuCmd;
import com.veldanix.mob.ccu.shell.cmd.ProfileMotorTuningCmd;
import com.veldanix.mob.ccu.shell.cmd.ResetCcuCmd;
import com.veldanix.mob.ccu.shell.cmd.ResetEcuCmd;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.kshrc.KshRcImpl;
import com.veldanix.mob.kshrc.shell.KshRcKshell;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.tracklog.FileSystemTrackDatabaseImpl;
import com.veldanix.mob.tracklog.TrackLoggingException;
import com.veldanix.mob.tracklog.TrackRepo;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.io.IOException;

public class MyKtmKShell {

    /**
     * The constructor stores nothing itself; each Node is created with its parent as the first
     * argument, followed by name, usage, help text and the command object that handles it.
     */
    public MyKtmKShell(final TrackRepo trackRepo,
                       final KshRc kshRc,
                       final Node rootNode,
                       final KLogger kLogger) {

        Node cmdNode;

        // The null last argument gives this node no command of its own; the nodes created below
        // with cmdNode as parent carry the commands.
        cmdNode = new Node(rootNode, "myktm", "enter CCU service menu", null);

        // The default article id is concatenated into the help text, so the help always shows the
        // same value that ClaimCcuCmd falls back to.
        new Node(cmdNode, "claim", "[-a <bikemodelArcticleId> -p <password>] [<ccuIdentifier>]",
            "claim CCU related to specific bike model (defaults to "+ClaimCcuCmd.DEFAULT_ARTICLE_ID+", KTM 250 SX-F)",
            new ClaimCcuCmd(kshRc, kLogger));

        // These three modes are named in each help text, and they are also the only modes the
        // commands accept at run time.
        VinLookupMode mode250 = VinLookupMode.V_250;
        VinLookupMode mode350 = VinLookupMode.V_350;
        VinLookupMode mode450 = VinLookupMode.V_450;

        new Node(cmdNode, "opc", "[-m <vinmode> -p <password>] [<ccuIdentifier>]",
            "get operating conditions (vinmode: '"+mode250.name()+"', '"+mode350.name()+"', '"+mode450.name()+"')",
            new OperatingConditionCcuCmd(kshRc, kLogger));

        new Node(cmdNode, "ust", "[-m <vinmode> -p <password>] [<ccuIdentifier>]",
            "upload random ust params (vinmode: '"+mode250.name()+"', '"+mode350.name()+"', '"+mode450.name()+"')",
            new ProfileMotorTuningCmd(kshRc, kLogger));

        // nnn is the same node as cmdNode, so down, ls and delete sit at the same level as the
        // other commands.
        Node nnn = cmdNode;
        // The trackRepo passed here is the same instance given to ls and delete below.
        new Node(nnn, "down", "[-m <vinmode> -p <password>] [<ccuIdentifier>]",
                "download track(s) from CCU and import them as track into trackrepo (vinmode: '" + mode250.name() + "', '" + mode350.name() + "', '" + mode450.name() + "')",
                new BucketDownloaderCmd(trackRepo, kshRc, kLogger));

        new Node(nnn, "ls", "[<ccuIdentifier>]",
                "list downloaded track(s)",
                new ListTrackDescriptors(trackRepo, kshRc, kLogger));

        new Node(nnn, "delete", "-t <trackId> [<ccuIdentifier>]",
                "delete track",
                new DeleteTrackDescriptors(trackRepo, kshRc, kLogger));

        new Node(cmdNode, "passwd", "-n <newpassword> [-o <oldpassword> -m <vinmode>] [<ccuIdentifier>]",
            "change CCU password (vinmode: '"+mode250.name()+"', '"+mode350.name()+"', '"+mode450.name()+"')",
            new ChangePasswordCmd(kshRc, kLogger));

        new Node(cmdNode, "ecureset", "[-m <vinmode> -p <password>] [<ccuIdentifier>]",
            "reset ECU (vinmode: '"+mode250.name()+"', '"+mode350.name()+"', '"+mode450.name()+"')",
            new ResetEcuCmd(kshRc, kLogger));

        new Node(cmdNode, "ccureset", "[-m <vinmode> -p <password>] [<ccuIdentifier>]",
            "reset CCU (vinmode: '"+mode250.name()+"', '"+mode350.name()+"', '"+mode450.name()+"')",
            new ResetCcuCmd(kshRc, kLogger));

        // The "?" node uses the shorter Node form, with "help" as its text and ListContent as the
        // command.
        new Node(cmdNode, "?",
                "help",
                new ListContent(kLogger));

    }

    public static void main(String[] args)
    {
        Kshell kshell;

        // A "-r" anywhere in args selects the remote shell, and the scan stops at the first match;
        // the full args array, including "-r", is still passed to whichever Kshell is built.
        boolean useRemoteKShell = false;
        for (int i=0; i<args.length; i++) {
            if (args[i].equals("-r")) {
                useRemoteKShell = true;
                break;
            }
        }


        if (useRemoteKShell) {
            kshell = new RemoteKshell(args);
        } else {
            kshell = new Kshell(args);
        }

        // The default CCU name and password that the commands fall back on come from the
        // ".baseKshell" file in the user's home directory.
        KshRcImpl kshRc = new KshRcImpl(new File(new File(System.getProperty("user.home")), ".baseKshell"));

        new KshRcKshell(kshRc, kshell.binDir, kshell);

        try {

            // The repository directory comes from the "mobsdk.TrackRepoDirectory" config value,
            // resolved under user.home. A TrackLoggingException here is logged and ends the
            // process with status -1 before the shell starts.
            TrackRepo trackRepo = new TrackRepo(new FileSystemTrackDatabaseImpl(new File(System.getProperty("user.home"),
                    MobsdkConfig.get("mobsdk.TrackRepoDirectory"))));

            new MyKtmKShell(
                    trackRepo,
                    kshRc,
                    kshell.rootNode,
                    kshell);
        } catch (TrackLoggingException e) {
            kshell.logErr(e.getMessage());
            System.exit(-1);
        }

        try {
            // A ResolverException only prints a stack trace and the shell still starts; the claim
            // command later uses this same Resolver instance.
            Resolver.getInstance().initialize(new File(System.getProperty("user.home")));
        } catch (ResolverException e) {
            e.printStackTrace();
        }

        kshell.setPromptPrefix( "Services " );

        // A normal return from start exits with status 0; on IOException the stack trace is
        // printed and main returns without calling System.exit.
        try {
            kshell.start();
            System.exit(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
