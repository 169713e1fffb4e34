/*
 * Example media server that plugs one listener into MediaServer. The listener checks each incoming
 * session request against a fixed set of supported parameters, then either accepts it with a fresh
 * MyMediaSession or denies it with a status code. It also logs endpoint and service events through
 * one shared tagged logger. The checks run in a fixed order, so a request that fails several of
 * them is denied with the code of the first one it fails.
 */
package com.veldanix.mob.services.media.exmples;

import com.veldanix.kmrc.exceptions.KIllegalArgument;
import com.veldanix.kmrc.exceptions.KIllegalStateException;
import com.veldanix.kmrc.exceptions.KTransportException;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.services.media.ContentID;
import com.veldanix.mob.services.media.MediaEndpoint;
import com.veldanix.mob.services.media.MediaServer;
import com.veldanix.mob.services.media.MediaServerListener;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class MyMediaServer extends MediaServer
{
    /**
     * Static, so every listener callback of every instance shares one logger tagged MYMSERVER.
     */
    private static final KLogger logger = new MyKLogger("MYMSERVER");

    public MyMediaServer() throws KTransportException
    {
        // The anonymous listener is all this class adds, and it goes straight to the superclass
        // constructor.
        super(new MediaServerListener() {
            @Override
            public void onOpenSessionRequest(@NotNull final MediaServerSession session)
                    throws KmrcMediaException
            {
                try
                {
                    // accept or deny the session request

                    if (! session.getContentID().equals(ContentID.MAP_NAVIGATION)) // e.g. supports navigation only
                    {
                        // The content check comes first: any content other than map navigation
                        // gets 404 before codec or size is looked at.
                        session.denySession(404, "Content does not exist");
                    }
                    else if (! session.getCodecType().equals(KCodecType.CYPRESS_TRAVEO_RLE_CODEC))
                    {
                        // A request for map navigation with any other codec is denied here with
                        // 415.
                        session.denySession(415, "Unsupported Codec Type");
                    }
                    else if ((session.getWidth() != 800) || (session.getHeight() != 480))
                    {
                        // Only exactly 800 by 480 passes; for example, 800 by 600 fails on height
                        // and is also denied with 415.
                        session.denySession(415, "Unsupported Width or Height");
                    }
                    else if (! ((session.getTransportProtocol().equals(KTransportProtocol.TCP))
                            || (session.getTransportProtocol().equals(KTransportProtocol.UDP)))
                            )
                    {
                        // other protocols not supported
                        session.denySession(461, "Unsupported Transport Type");
                    }
                    else
                    {
                        // Reached only when content, codec, size and transport all pass; each
                        // accepted session gets its own MyMediaSession, so color and frame state
                        // are kept per session.
                        session.acceptSession(new MyMediaSession());
                    }
                }
                catch (IOException | KIllegalStateException | KTransportException | KIllegalArgument e)
                {
                    // Checked failures from denying or accepting are rethrown as a 500 media
                    // exception with the original message, the only exception type this callback
                    // declares.
                    throw new KmrcMediaException(500, e.getMessage());
                }
            }

            @Override
            public void onMediaEndpointConnected(@NotNull MediaEndpoint mediaEndpoint)
            {
                logger.log("Media Server opened");
            }

            @Override
            public void onMediaEndpointDisconnected(@NotNull MediaEndpoint mediaEndpoint)
            {
                logger.log("Media Server disconnected");
            }

            @Override
            public void onServiceErrorMsg(@NotNull MediaEndpoint mediaEndpoint,
                                                 @NotNull String errorMsg)
            {
                // Service errors go to standard error, while the log messages below go to standard
                // output.
                logger.logErr(errorMsg);
            }

            @Override
            public void onServiceLogMsg(@NotNull MediaEndpoint mediaEndpoint,
                                               @NotNull String logMsg)
            {
                logger.log(logMsg);
            }
        });
    }
}
