/*
 * Builds the shell command tree for map streaming. A "map" node under the shell root holds a
 * "dash" submenu that drives the MediaPlayer and a "nav" submenu that drives the MediaServer and
 * MapNavApp. All the work happens in the constructor. Each Node is created with its parent, a
 * name, optional argument syntax, help text and a command object. The constructor keeps no fields.
 * Each of the three menus also gets a "?" node that lists its contents.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.kmrc.shell.Kshell;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.kshrc.KshRc;
import com.veldanix.mob.services.media.ContentID;
import com.veldanix.mob.services.media.MediaPlayer;
import com.veldanix.mob.services.media.MediaServer;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.shell.cmd.GetSetImageDirectory;
import com.veldanix.mob.services.media.shell.cmd.GetSetLegacyMode;
import com.veldanix.mob.services.media.shell.cmd.GetSetMediaPlayerTestDelayCmd;
import com.veldanix.mob.services.media.shell.cmd.KeyEventCmd;
import com.veldanix.mob.services.media.shell.cmd.ListSessions;
import com.veldanix.mob.services.media.shell.cmd.MediaClientSessionCmd;
import com.veldanix.mob.services.media.shell.cmd.OpenClientSessionCmd;
import com.veldanix.mob.services.media.shell.cmd.StartMediaEndpointCmd;
import com.veldanix.mob.services.media.shell.cmd.StopMediaEndpointCmd;
import com.veldanix.mob.services.media.shell.cmd.StopMediaServerCmd;

/**
 * Kshell menus for the map dashboard (media player) and the map navigation app (media server).
 */
public class MediaKshell {

    public MediaKshell(MapNavApp navApp, MediaPlayer mediaPlayer, MediaServer mediaServer, Kshell kshell, KshRc kshrc) {
        // The menu nodes get a null command; only the leaf nodes carry one.
        final Node mapMenu = new Node(kshell.rootNode, "map", "map navigation menu", null);
        {
            final Node dashMenu = new Node(mapMenu, "dash", "enter map dashborad menu", null);
            {
                // The same StartMediaEndpointCmd class serves both menus. Here it gets the player,
                // and in the nav menu it gets the server, both with the kshrc settings.
                new Node(dashMenu, "start", "<ipaddress>"
                        , "start mediaplayer, listening on local address (e.g. accept 0.0.0.0)"
                        , new StartMediaEndpointCmd(mediaPlayer, kshrc));

                new Node(dashMenu, "stop", "stop media player", new StopMediaEndpointCmd(mediaPlayer));

                // The help text lists the allowed content and codec values, read from ContentID
                // and KCodecType when the menu is built.
                new Node(dashMenu, "open"
                        , "[-c content] [-ct codecType] [-f framesPerSecond] [-w width] [-h height]"
                        , "open streaming session (-c: " + ContentID.allowedValues() + "; -ct: " + KCodecType.allowedValues() + ")"
                        , new OpenClientSessionCmd(mediaPlayer, kshell));

                // One MediaClientSessionCmd class backs play, pause and close, selected by its
                // What value. Play and close take an optional session id.
                new Node(dashMenu, "play", "[<sessionID>] [-t StreamMode]"
                        , "play streaming (-m " + StreamContext.allowedValues() + ")"
                        , new MediaClientSessionCmd(mediaPlayer, MediaClientSessionCmd.What.PLAY, kshell));

                new Node(dashMenu, "pause", "pause streaming images"
                        , new MediaClientSessionCmd(mediaPlayer, MediaClientSessionCmd.What.PAUSE, kshell));

                // Key events are sent from the player side, and the help lists the names allowed
                // by RemoteControlEvent.
                new Node(dashMenu, "key", "<event>"
                        , "send key event (" + RemoteControlEvent.allowedValues() + ")"
                        , new KeyEventCmd(mediaPlayer));

                new Node(dashMenu, "close", "[<sessionID>]"
                        , "close streaming session", new MediaClientSessionCmd(mediaPlayer, MediaClientSessionCmd.What.CLOSE, kshell));


                // test command
                new Node(dashMenu, "tdelay", "[<test delay>]"
                        , "get set delay before stream channel is established (for testing purpose only)", new GetSetMediaPlayerTestDelayCmd(mediaPlayer, kshell));

                // Both menus list sessions with ListSessions, here over the player and in the nav
                // menu over the server.
                new Node(dashMenu, "ls", "list media sessions", new ListSessions(mediaPlayer, kshell));
            }

            final Node navMenu = new Node(mapMenu, "nav", "enter map nav app menu", null);
            {
                new Node(navMenu, "start", "<ipaddress>"
                        , "start mediaserver, connecting to mediaplayer address (e.g. connect 127.0.0.1)"
                        , new StartMediaEndpointCmd(mediaServer, kshrc));

                // Unlike the player's stop command, the server's stop command receives navApp as
                // well as the server.
                new Node(navMenu, "stop", "stop mediaserver", new StopMediaServerCmd(mediaServer, navApp));

                // The legacy and idir commands both act on navApp, whose settings are read at the
                // next open session request.
                new Node(navMenu, "legacy", "[<boolean>]"
                        , "get/set legacy mode (legacy mode works for Conti release SW 99.90)", new GetSetLegacyMode(navApp, kshell));

                new Node(navMenu, "idir", "<directory>", "set path of images to stream", new GetSetImageDirectory(navApp, kshell));

                new Node(navMenu, "ls", "list media sessions", new ListSessions(mediaServer, kshell));
            }
            // Each of the three menus gets its own help node, created after all its other nodes,
            // and every ListContent is given the shell rather than a menu.
            new Node(mapMenu, "?", "help", new ListContent(kshell));
            new Node(dashMenu, "?", "help", new ListContent(kshell));
            new Node(navMenu, "?", "help", new ListContent(kshell));
        }
    }
}
