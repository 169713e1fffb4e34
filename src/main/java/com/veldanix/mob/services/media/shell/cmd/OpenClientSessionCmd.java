/*
 * Shell command that builds and opens a new media player session for a fresh MapDashBoard. Each
 * run restores default stream settings, lets parseArgs override any of them from options, passes
 * all seven values to the session builder and sends the open request.
 */
package com.veldanix.mob.services.media.shell.cmd;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.services.media.ContentID;
import com.veldanix.mob.services.media.MediaPlayer;
import com.veldanix.mob.services.media.MediaPlayerSession;
import com.veldanix.mob.services.media.MediaPlayerSessionBuilder;
import com.veldanix.mob.services.media.shell.MapDashBoard;

import org.kohsuke.args4j.Option;

public class OpenClientSessionCmd extends com.veldanix.mob.cmd.CmdParser implements Node.CmdNodeListener {

	@Option(name = "-c")
	private ContentID contentID;
	
	@Option(name = "-ct")
	private KCodecType kCodecType;
	
	@Option(name = "-cd")
	private int colorDepth;
	
	@Option(name = "-t")
	private KTransportProtocol transportProtocol;
	
	@Option(name = "-f")
	private int fps;
	
	@Option(name = "-w")
	private int width;
	
	@Option(name = "-h")
	private int height;
	
	private final MediaPlayer mediaPlayer;
	private final KLogger kLogger;

	public OpenClientSessionCmd(MediaPlayer mediaPlayer, KLogger kLogger) {
		this.mediaPlayer = mediaPlayer;
		this.kLogger = kLogger;
	}
	
	@Override
	public void execute(Node node, Command command) { 
		// Defaults are assigned on every run so options from one command do not carry over to the
		// next; for example, with only "-f 30" the session opens at 800x480, colour depth 8, over
		// TCP at 30 fps.
		contentID = ContentID.MAP_NAVIGATION;
		kCodecType = KCodecType.CYPRESS_TRAVEO_RLE_CODEC;
		colorDepth = 8;
		transportProtocol = KTransportProtocol.TCP;
		fps = 10;
		width = 800;
		height = 480;
		
		parseArgs(command.parameters(), node);
      
		try {

			// A new dashboard is created for every session opened.
			MapDashBoard dashBoard = new MapDashBoard(kLogger);
			
			MediaPlayerSessionBuilder builder = mediaPlayer.mediaPlayerSessionBuilder(dashBoard);
			builder
				.setContentID(contentID)
				.setCodecType(kCodecType)
				.setColorDepth(colorDepth)
				.setFramesPerSecond(fps)
				.setWidth(width)
				.setHeight(height)
				.setTransportProtocol(transportProtocol);
			MediaPlayerSession session = builder.build();
			session.openSessionRequest();			

		} catch(Exception e) {
			// Any failure in building or opening is rethrown unchecked, keeping only its message.
			throw new RuntimeException(e.getMessage());
		}
	}
}
