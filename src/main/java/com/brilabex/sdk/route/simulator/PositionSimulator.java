package com.brilabex.sdk.route.simulator;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.position.GeoPosition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

/**
 * Abstract PositionSimulator facade class, provides API for simulator.
 */
public abstract class PositionSimulator extends NativeMethodsReceiver
{
    @Retention(RetentionPolicy.CLASS)
    @IntDef({SimulatorState.Closed, SimulatorState.Stopped,
            SimulatorState.Paused, SimulatorState.Playing, SimulatorState.End})
    public @interface SimulatorState {
        public final static int Closed             = 0;

        public final static int Stopped            = 1;

        /**
         * Simulator is prepared and is paused
         */
        public final static int Paused             = 2;

        /**
         * Simulator is prepared and is playing
         */
        public final static int Playing            = 3;

        /**
         * Simulator is at the end of it's route
         */
        public final static int End                = 4;
    }

    /**
     * PositionSimulatorListener defines callbacks for PositionSimulator.
     */
    public interface PositionSimulatorListener extends NativeListener
    {
        /**
         * Notifies that simulated GeoPosition was changed.
         * @param position new position
         * @param speed current speed on road
         */
        void onSimulatedPositionChanged(@NonNull GeoPosition position, float speed);

        /**
         * Notifies that simulatior state has changed.
         * @param state new simulatior state.
         */
        void onSimulatedStateChanged(@SimulatorState int state);
    }

    /**
     * Native handle that subclasses pass to every native call; it is 0 after destroy.
     */
    protected long mNativeRef;

    protected PositionSimulator() {
        // Each instance owns one native simulator from construction until destroy.
        mNativeRef = Initialize();
    }

    public void addPositionSimulatorListener(
            PositionSimulatorListener positionSimulatorListener) {
        register(PositionSimulatorListener.class, positionSimulatorListener);
    }

    /**
     * Add a new PositionSimulatorListener to this instance, which will be notified about all related
     * position simulator events.
     *
     * @param positionSimulatorListener listener for position simulator events
     * @param executor an executor for events to be posted on
     */
    public void addPositionSimulatorListener(
            PositionSimulatorListener positionSimulatorListener, @Nullable Executor executor) {
        register(PositionSimulatorListener.class, positionSimulatorListener, executor);
    }

    /**
     * Destroy PositionSimulator clearing all the data.
     */
    public synchronized void destroy() {
        // Synchronized and guarded by the zero check, so an explicit call and the later finalize
        // call release the native object at most once.
        if(mNativeRef != 0)
            Destroy(mNativeRef);
        // Zero marks the handle as released, so later destroy calls skip Destroy.
        mNativeRef = 0;
    }

    /**
     * Fallback release for when destroy was never called; super.finalize still runs if destroy
     * throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Stops simulator.
     */
    abstract void stop();

    /**
     * Pauses simulator.
     */
    abstract void pause();

    /**
     * Starts simulator.
     */
    abstract void start();

    /**
     * Sets simulator repeat.
     */
    abstract void repeat(boolean repeat);

    /**
     * Set speed multiplier.
     * @param speedMultiplier multiplier of the speed.
     */
    abstract void setSpeedMultiplier(float speedMultiplier);

    /**
     * Sets the position simulator to position specified by index.
     * @param routeIndex index of the route.
     */
    abstract void seekTo(int routeIndex);

    /**
     * Removes a PositionSimulatorListener for this instance.
     *
     * @param positionSimulatorListener listener to be removed.
     */
    public void removePositionSimulatorListener(
            PositionSimulatorListener positionSimulatorListener) {
        unregister(PositionSimulatorListener.class, positionSimulatorListener);
    }

    /**
     * Hook for subclasses that hands the new position and speed to the registered
     * PositionSimulatorListeners through callMethod.
     */
    protected void onSimulatedPositionChanged(GeoPosition geoPosition, float currentSpeed) {
        callMethod(PositionSimulatorListener.class, (listener) -> listener.onSimulatedPositionChanged(geoPosition, currentSpeed));
    }

    protected void onSimulatedStateChanged(int state) {
        callMethod(PositionSimulatorListener.class, (listener) -> listener.onSimulatedStateChanged(state));
    }

    /**
     * All natives except Initialize take the handle held in mNativeRef.
     */
    protected  native long Initialize();
    protected  native void Destroy(long simulatorRef);
    protected  native void SetSpeed(long simulatorRef, float speedMultiplier);
    protected  native void Pause(long simulatorRef);
    protected  native void SeekTo(final long simulatorRef, final int routeIndex);
    protected  native void Repeat(final long simulatorRef, final boolean repeat);
}
