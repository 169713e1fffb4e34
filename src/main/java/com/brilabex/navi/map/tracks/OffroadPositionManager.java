package com.brilabex.navi.map.tracks;

/**
 * Class for offroad position tracking
 */
public interface OffroadPositionManager {

    /**
     * Starts position manager.
     */
    void start();

    /**
     * Stops position manager.
     */
    void stop();
}
