/*
 * Replays one fixed Route through the native simulator: start() hands the stored route to native
 * code, and every other control passes the native handle created by the base constructor, which
 * destroy() resets to 0.
 */
package com.brilabex.sdk.route.simulator;

import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.Route;

public class RouteDemonstrateSimulator extends PositionSimulator
{
    /**
     * Set only in the constructor, so each start() call sends the same route.
     */
    private Route mRoute;
    RouteDemonstrateSimulator(Route route)
    {
        mRoute = route;
    }

    @Override
    protected void onSimulatedPositionChanged(GeoPosition geoPosition, float currentSpeed) {
        super.onSimulatedPositionChanged(geoPosition, currentSpeed);
    }

    @Override
    protected void onSimulatedStateChanged(int state) {
        super.onSimulatedStateChanged(state);
    }

    @Override
    public void stop(){
        StopDemonstration(mNativeRef);
    }

    @Override
    public void pause(){
        // Uses the base class's generic native Pause, while start and stop use the
        // demonstration-specific natives below.
        Pause(mNativeRef);
    }

    @Override
    public void start(){
        StartDemonstration(mNativeRef, mRoute);
    }

    @Override
    public void setSpeedMultiplier(float speedMultiplier)
    {
        SetSpeed(mNativeRef, speedMultiplier);
    }

    @Override
    void seekTo(int routeIndex)
    {
        SeekTo(mNativeRef, routeIndex);
    }

    @Override
    void repeat(boolean repeat) {
        Repeat(mNativeRef, repeat);
    }

    private native void StartDemonstration(long simulatorRef, Route route);
    private native void StopDemonstration(long simulatorRef);
}
