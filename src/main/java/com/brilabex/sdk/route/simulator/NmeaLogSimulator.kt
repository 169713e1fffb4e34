package com.brilabex.sdk.route.simulator

import com.brilabex.sdk.position.GeoPosition

/**
 * Simulator object for simulation of real navigation base on NMEA log files
 * @param logFilePath absolute file path of .nmea file
 */
class NmeaLogSimulator(logFilePath: String) : PositionSimulator() {

    /**
     * This runs after the PositionSimulator constructor, so mNativeRef comes from the superclass.
     * The log file path is handed to native code only once, here.
     */
    init {
        Initialize(mNativeRef, logFilePath)
    }

    /**
     * Each control call forwards mNativeRef to native code; no playback state is kept on the
     * Kotlin side.
     */
    override fun start() {
        StartSimulation(mNativeRef)
    }

    override fun pause() {
        Pause(mNativeRef)
    }

    override fun repeat(repeat: Boolean) {
        Repeat(mNativeRef, repeat)
    }

    override fun setSpeedMultiplier(multiplier: Float) {
        SetSpeed(mNativeRef, multiplier)
    }

    override fun stop() {
        StopSimulation(mNativeRef)
    }

    override fun seekTo(percent: Int) {
        SeekTo(mNativeRef, percent)
    }

    /**
     * Native call for stopping the simulation
     *
     * @param ptr
     */
    private external fun StopSimulation(ptr: Long)

    /**
     * Native call for starting the simulation
     *
     * @param ptr
     */
    private external fun StartSimulation(ptr: Long)

    /**
     * Native call for initialize simulation
     *
     * @param ptr
     */
    private external fun Initialize(ptr: Long, file: String)

    override fun onSimulatedPositionChanged(geoPosition: GeoPosition?, progress: Float) {
        super.onSimulatedPositionChanged(geoPosition, progress)
    }

    override fun onSimulatedStateChanged(state: Int) {
        super.onSimulatedStateChanged(state)
    }
}
