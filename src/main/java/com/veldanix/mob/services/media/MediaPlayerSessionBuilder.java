package com.veldanix.mob.services.media;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.services.media.exceptions.KmrcMediaException;

import java.net.InetAddress;

import org.jetbrains.annotations.NotNull;

/**
 * Collects session parameters over defaults. Setters do no checks; a transport other than UDP or
 * TCP makes build throw.
 */
public class MediaPlayerSessionBuilder {
	
	private final MediaPlayerSessionListener mediaPlayerSessionListener;
	private final MediaPlayer mediaPlayer;
	private final InetAddress localIpAddress;
	/**
	 * Passed to the session as enterTestTimeoutInMs; 0 when the three-argument constructor is
	 * used.
	 */
	private final int testDelay;
	
	// Defaults
	private ContentID contentID = ContentID.MAP_NAVIGATION;
    /**
     * Defaults give an 800 x 480 area at 10 frames per second and 8 bits per pixel, streamed over
     * UDP.
     */
    private KCodecType codecType = KCodecType.CYPRESS_TRAVEO_RLE_CODEC;
    /**
     * One factory instance is shared by every session this builder builds unless it is replaced.
     */
    private KCodecFactory kCodecFactory = new KCodecFactory();
    /**
     * Boxed so null can be set; the session accepts a null color depth.
     */
    private Integer colorDepth = 8;
    private int framesPerSecond = 10;
    private int width = 800;
    private int height = 480;
    private KTransportProtocol transportProtocol = KTransportProtocol.UDP;
	
	
	MediaPlayerSessionBuilder(@NotNull MediaPlayerSessionListener mediaPlayerSessionListener, @NotNull MediaPlayer mediaPlayer, 
                              @NotNull InetAddress localIpAddress) {
		this(mediaPlayerSessionListener, mediaPlayer, localIpAddress, 0);
	}
	
	
	MediaPlayerSessionBuilder(@NotNull MediaPlayerSessionListener mediaPlayerSessionListener, @NotNull MediaPlayer mediaPlayer, 
			                  @NotNull InetAddress localIpAddress, int testDelay) {
        this.mediaPlayerSessionListener = mediaPlayerSessionListener;
        this.mediaPlayer = mediaPlayer;
        this.localIpAddress = localIpAddress;
        this.testDelay = testDelay;
    }
    
    
    public MediaPlayerSession build() throws KmrcMediaException {
        // Each call creates a new session. If the constructor throws, nothing is registered with
        // the session id handler.
        MediaPlayerSession session = new MediaPlayerSession(mediaPlayerSessionListener, mediaPlayer, localIpAddress,
                contentID, codecType, kCodecFactory, colorDepth, framesPerSecond, width, height, transportProtocol, 
                testDelay);
        mediaPlayer.sessionIdHandler.addNewSession(session);                                             
        return session;
    }
    

	/**
     * Sets the content ID which to display.
     *
     * @param contentID content ID identifying the content.
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setContentID(ContentID contentID) {
    	this.contentID = contentID;
        return this;
    }
	
    
    /**
     * Sets the codec type which to use.
     *
     * @param codecType the codec type with which the content should be encoded
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setCodecType(KCodecType codecType) {
        this.codecType = codecType;
        return this;
    }
    	

    /**
     * Sets the bit depth in Bits per Pixel for the color.
     *
     * @param colorDepth the color depth in bits per pixel
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setColorDepth(Integer colorDepth) {
    	this.colorDepth = colorDepth;
        return this;
    }

    
    /**
     * Sets the number of frames which to stream per second
     *
     * @param framesPerSecond the number of frames per second
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setFramesPerSecond(int framesPerSecond) {
    	this.framesPerSecond = framesPerSecond;
        return this;
    }
    

    /**
     * Sets the height of the area which can be used on the screen
     *
     * @param height the height
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setHeight(int height) {
    	this.height = height;
        return this;
    }
    
    
    /**
     * Sets the transport protocol which needs to be used for transferring the images.
     *
     * @param transportProtocol to be used is either UDP or TCP
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setTransportProtocol(KTransportProtocol transportProtocol) {
    	this.transportProtocol = transportProtocol;
        return this;
    }
    
    
    /**
     * Sets the width of the area which can be used on the screen
     *
     * @param width the width
     * @return this builder.
     */
    public MediaPlayerSessionBuilder setWidth(int width) {
    	this.width = width;
        return this;
    }

	
    public MediaPlayerSessionBuilder setkCodecFactory(KCodecFactory kCodecFactory) {
        this.kCodecFactory = kCodecFactory;
        return this;
    }

	
}
