/*
 * Simulates an emergency center in memory, moving a call through a private state machine and
 * reporting progress to one registered listener. A delayed call counts down with a RejectTimer
 * that sends a countdown response each second, then places the call if the center is still
 * running. A placed call is driven by a Timer that steps INITIATED, TRYING, ESTABLISHED, CLOSED
 * every two seconds. Call state, availability and the reject timer are guarded by eCenterLock,
 * which the public methods and the timeout and call-step callbacks all take.
 */
package com.veldanix.mob.services.shc.emergency_center;

import com.veldanix.mob.services.shc.emergency_center.exceptions.ECenterException;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class ECenterEmulator implements ECenter {

    /**
     * Current call phase, changed by callers and by timer threads, always under eCenterLock.
     */
    private ECallState eCallState = ECallState.CLOSED;
    /**
     * The single listener slot, null when none is registered; callbacks copy it to a local and
     * check for null before use.
     */
    private ECenterListener eCenterListener = null;
    /**
     * Timer of the pending delayed call, replaced by each new delayed call and cancelled by
     * cancelDelayedEmergencyCall.
     */
    private RejectTimer rejectTimer;
    private final Object eCenterLock = new Object();
    private ECenterAvailability eCenterAvailability = ECenterAvailability.RUNNING;

    /**
     * Each call gets its own Timer whose task runs at once and then every 2000 ms, so the listener
     * hears trying at 0 s, established at 2 s and termination at 4 s, when the timer cancels
     * itself.
     */
    private void initiateCall() {
        synchronized (eCenterLock) {
            eCallState = ECallState.INITIATED;
            Timer timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    synchronized (eCenterLock) {
                        ECenterListener listener = eCenterListener;
                        switch (eCallState) {
                            case INITIATED:
                                if (listener != null) {
                                    listener.onEmergencyCenterResponse(
                                            new EmergencyResponse(EmergencyResponse.TRYING_CALL_SETUP_CODE, "Trying to call emergency center")
                                    );
                                }
                                eCallState = ECallState.TRYING;
                                break;
                            case TRYING:
                                if (listener != null) {
                                    listener.onEmergencyCenterResponse(
                                            new EmergencyResponse(EmergencyResponse.EMERGENCY_SUCCESS_CODE, "Emergency Call established")
                                    );
                                }
                                eCallState = ECallState.ESTABLISHED;
                                break;
                            // State returns to CLOSED before the listener is told the call ended,
                            // so a call started from inside onEmergencyCallTerminated is accepted,
                            // since the lock is reentrant.
                            case ESTABLISHED:
                                eCallState = ECallState.CLOSED;
                                timer.cancel();
                                if (listener != null) {
                                    listener.onEmergencyCallTerminated();
                                }
                                break;
                        }
                    }
                }
            }, 0, 2000);
        }
    }

    @Override
    public void cancelDelayedEmergencyCall() throws ECenterException {
        synchronized (eCenterLock) {
            if (!eCenterAvailability.equals(ECenterAvailability.RUNNING)) {
                throw new ECenterException(
                        EmergencyResponse.EMERGENCY_SERVICE_UNAVAILABLE_CODE,
                        "Emergency Center not running"
                );
            }
            if (!eCallState.equals(ECallState.DELAYED)) {
                throw new ECenterException(
                        EmergencyResponse.EMERGENCY_CALL_DOES_NOT_EXIST_ERROR_CODE,
                        "Call to cancel does not exist"
                );
            }
            // CLOSED is set before the timer is cancelled, so a timeout callback already waiting
            // for the lock sees a non-DELAYED state and returns without placing the call.
            eCallState = ECallState.CLOSED;
            rejectTimer.cancel();
        }
    }

    @Override
    public void establishDelayedEmergencyCall(int timeoutInSeconds) {
        synchronized (eCenterLock) {
            if (!eCenterAvailability.equals(ECenterAvailability.RUNNING)) {
                eCenterListener.onEmergencyCenterResponse(
                        new EmergencyResponse(
                                EmergencyResponse.EMERGENCY_SERVICE_UNAVAILABLE_CODE,
                                "Emergency Center not running"
                        )
                );
                return;
            }
            // Any phase but CLOSED, including another pending delayed call, is answered with busy.
            if (!eCallState.equals(ECallState.CLOSED)) {
                eCenterListener.onEmergencyCenterResponse(
                        new EmergencyResponse(EmergencyResponse.EMERGENCY_CENTER_BUSY_ERROR_CODE, "Busy here")
                );
                return;
            }
            eCallState = ECallState.DELAYED;
            // For a timeout of 3 the listener receives countdown values 3, 2, 1 and 0, one second
            // apart, and timedOut follows the 0 tick.
            rejectTimer = new RejectTimer(timeoutInSeconds, new RejectTimer.RejectionListener() {
                @Override
                public void timedOut() {
                    synchronized (eCenterLock) {
                        // A cancel that won the lock first has already set CLOSED, so the stale
                        // timeout is ignored.
                        if (!eCallState.equals(ECallState.DELAYED)) {
                            return;
                        }
                        // If the center stopped running during the countdown, the call is dropped
                        // and reported as unavailable instead of being placed.
                        if (!eCenterAvailability.equals(ECenterAvailability.RUNNING)) {
                            eCallState = ECallState.CLOSED;
                            ECenterListener listener = eCenterListener;
                            if (listener != null) {
                                listener.onEmergencyCenterResponse(
                                        new EmergencyResponse(
                                                EmergencyResponse.EMERGENCY_SERVICE_UNAVAILABLE_CODE,
                                                "Emergency Center not running"
                                        )
                                );
                            }
                        } else {
                            // TIMED_OUT is replaced by INITIATED inside initiateCall while the
                            // same lock is still held.
                            eCallState = ECallState.TIMED_OUT;
                            initiateCall();
                        }
                    }
                }

                @Override
                public void tick(int secondsLeft) {
                    ECenterListener listener = eCenterListener;
                    if (listener != null) {
                        listener.onEmergencyCenterResponse(
                                new EmergencyResponse(EmergencyResponse.CALL_SETUP_DELAY_CODE, "CountDownUpdate", secondsLeft)
                        );
                    }
                }
            });
            rejectTimer.start();
        }
    }

    @Override
    public void establishEmergencyCall() throws ECenterException {
        synchronized (eCenterLock) {
            if (!eCenterAvailability.equals(ECenterAvailability.RUNNING)) {
                throw new ECenterException(
                        EmergencyResponse.EMERGENCY_SERVICE_UNAVAILABLE_CODE,
                        "Emergency Center not running"
                );
            }
            // TIMED_OUT is accepted as well as CLOSED; any other phase, including a pending
            // delayed call, is refused as busy.
            if (eCallState.equals(ECallState.CLOSED) || eCallState.equals(ECallState.TIMED_OUT)) {
                initiateCall();
            } else {
                throw new ECenterException(EmergencyResponse.EMERGENCY_CENTER_BUSY_ERROR_CODE, "Busy here");
            }
        }
    }

    @Override
    public void setAvailability(@NotNull ECenterAvailability eCenterAvailability) {
        synchronized (eCenterLock) {
            // Setting the current value again does nothing, so the listener hears only real
            // changes.
            if (this.eCenterAvailability.equals(eCenterAvailability)) {
                return;
            }
            this.eCenterAvailability = eCenterAvailability;
            ECenterListener eCenterListener = this.eCenterListener;
            if (eCenterListener != null) {
                eCenterListener.onEmergencyCenterAvailability(eCenterAvailability);
            }
            // Wakes any threads waiting on eCenterLock's monitor after the availability changes.
            eCenterLock.notifyAll();
        }
    }

    @Override
    public void registerHelpCenterListener(@NotNull ECenterListener eCenterListener) {
        this.eCenterListener = eCenterListener;
        eCenterListener.onEmergencyCenterAvailability(eCenterAvailability);
    }

    @Override
    public void deRegisterHelpCenterListener() {
        eCenterListener = null;
    }

    /**
     * DELAYED is set only while a countdown is pending; INITIATED, TRYING and ESTABLISHED are the
     * timer-driven phases of a placed call.
     */
    private enum ECallState {
        DELAYED, TIMED_OUT, INITIATED, TRYING, ESTABLISHED, CLOSED
    }
}
