/*
 * Runs a crash-monitor endpoint that accepts a connection from a call manager, turns crash sensor
 * values into emergency requests, and tracks the call manager's answers through one state machine.
 * Public calls (ignition on and off, sensor values, activation toggling, rejecting a slight
 * emergency) and the nested connection listener's callbacks all read and write the same state
 * fields, most of them while holding this object's monitor. Incoming bytes are decoded as UTF-8
 * JSON into a call manager message, and each non-null part of it goes to its own private handler.
 * Outgoing traffic is built as crash monitor messages and sent through this endpoint. Progress,
 * indicator colour, activation and log text go to optional listeners, each checked for null before
 * use. turnIgnitionOn or open must run before sensor values or activation changes are accepted,
 * because both throw in IGNITION_OFF.
 */
package com.veldanix.mob.services.shc.kmrc.impl;

import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.shc.emergency_center.EmergencyResponse;
import com.veldanix.mob.services.shc.kmrc.CallManagerState;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorActivationListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorEmergencyProgressListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorMsgListener;
import com.veldanix.mob.services.shc.kmrc.CrashMonitorShcIndicatorListener;
import com.veldanix.mob.services.shc.kmrc.CrashValue;
import com.veldanix.mob.services.shc.kmrc.ShcActivation;
import com.veldanix.mob.services.shc.kmrc.ShcFeatureAbility;
import com.veldanix.mob.services.shc.kmrc.messages.CallManagerMessage;
import com.veldanix.mob.services.shc.kmrc.messages.CrashMonitorMessage;
import com.veldanix.mob.services.shc.kmrc.messages.EmergencyRequestMessage;
import com.veldanix.mob.services.shc.kmrc.messages.ShcResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base Server receives a ThisConnectionListener, whose callbacks cast the endpoint back to
 * this class and call its private handlers.
 */
public class CrashMonitorImpl extends Server implements CrashMonitor {
    // state machine of the SHC crash monitor talking to the call manager
    private enum CrashMonitorState {
        IGNITION_OFF,           // ignition cycled off = initial state
        DISABLED,              // SHC feature disabled
        LISTEN,                 // ignition cycled on, no connection to Call Manager
        ESTABLISHED,            // connection to Call Manager
        SEVERE_ACCIDENT_DETECTED,   // severe emergency request was sent, or a slight one was escalated
        SLIGHT_ACCIDENT_DETECTED,   // slight emergency request was sent
        ERROR,                  // should be left by switching the ignition cycle
        DISPATCHED,             // emergency call initiated successfully
        WAIT_FOR_SENSOR_RESET,  // after a rejected emergency: crash sensor must be back to no accident state before a new one is raised
        REJECTION_SENT,         // after user rejected a slight emergency, waiting for the answer
        REJECTION_ACCEPTED      // rejection of the slight emergency was accepted
    }

    /**
     * Fixed at construction. When it is not ENABLED, ignition on leads to DISABLED and the
     * indicator is hidden instead of shown grey or green.
     */
    private final ShcFeatureAbility shcFeatureAbility;
    /**
     * The source of the activation state. It is read each time a decision needs it and is written
     * only by toggleShcActivation.
     */
    protected final ShcActivationPersistence shcActivationPersistence;
    /**
     * Used only by sendShcActivationState. Its callers here also hold the monitor on this, so the
     * send runs under both locks.
     */
    private final Object myLock = new Object();

    /**
     * Changed by synchronized methods or by sendEmergencyRequest, which is only called from
     * synchronized methods.
     */
    private CrashMonitorState crashMonitorState;
    /**
     * The last call manager state that was stored. It is reset to UNKNOWN on a peer disconnect and
     * on ignition off, and it decides GREEN versus GREY together with the activation state.
     */
    private CallManagerState callManagerState;
    /**
     * The last value given to processImuSensorCrashValue. It is stored even when that call then
     * throws, and it is read when a rejection with code 487 arrives.
     */
    private CrashValue crashValue;

    // listener interfaces
    protected CrashMonitorEmergencyListener emergencyListener;
    protected CrashMonitorEmergencyProgressListener emergencyProgressListener;
    protected CrashMonitorActivationListener activationListener;
    protected CrashMonitorMsgListener msgListener;
    protected CrashMonitorShcIndicatorListener shcIndicatorListener;

    /**
     * Only sets the starting state. No connection is opened until turnIgnitionOn or open runs.
     */
    public CrashMonitorImpl(ShcFeatureAbility shcAbility) {
        super(new ThisConnectionListener());

        crashMonitorState = CrashMonitorState.IGNITION_OFF;
        callManagerState = CallManagerState.UNKNOWN;
        crashValue = CrashValue.NONE;

        shcFeatureAbility = shcAbility;

        // Asks the base Server to reconnect, with a reconnect timer value of 1000, so a lost call
        // manager connection can be accepted again without an ignition cycle.
        setShallReconnect(true);
        setReconnectTimer(1000L);

        shcActivationPersistence = new ShcActivationPersistence();
    }

    /**
     * Ignores a repeated state. In IGNITION_OFF, DISABLED and LISTEN the new value is dropped
     * entirely, so in those states this.callManagerState keeps its old value.
     */
    private synchronized void onCallManagerStateReceived(CallManagerState callManagerState) {
        if (callManagerState == this.callManagerState)
            return;
        switch (crashMonitorState) {
            case IGNITION_OFF:
            case DISABLED:
            case LISTEN:
                // these are not allowed here to change the call manager state
                break;
            default:
                // The indicator is recoloured only when the feature is enabled and activated.
                // Otherwise the state is still stored below, and toggleShcActivation or
                // registerShcIndicatorListener derive the colour from it later.
                if (shcFeatureAbility.equals(ShcFeatureAbility.ENABLED) && shcActivationPersistence.getShcActivationState().equals(ShcActivation.ACTIVATED)) {
                    if (callManagerState.equals(CallManagerState.AVAILABLE)) {
                        if (shcIndicatorListener != null)
                            shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREEN);
                    } else {
                        if (shcIndicatorListener != null)
                            shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
                    }
                }
                this.callManagerState = callManagerState;
                break;
        }
    }

    /**
     * Reached from the listener when the peer drops the link.
     */
    private synchronized void onConnectionClosedByPeer() {
        switch (crashMonitorState) {
            case IGNITION_OFF:
            case DISABLED:
            case LISTEN:
                // these are not allowed here to change the call manager state
                break;
            // Losing the call manager while an emergency is pending is a failure. The machine goes
            // to ERROR, closes its side, and reports a setup error instead of waiting for a
            // reconnect.
            case SEVERE_ACCIDENT_DETECTED:
            case SLIGHT_ACCIDENT_DETECTED:
                callManagerState = CallManagerState.UNKNOWN;
                if (shcIndicatorListener != null)
                    shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
                crashMonitorState = CrashMonitorState.ERROR;
                disconnect();
                if (emergencyProgressListener != null)
                    emergencyProgressListener.onEmergencyCallSetupError();
                break;
            // Every other state after ESTABLISHED falls back to LISTEN, so the next accepted
            // connection takes the path in onConnectionRequestAccepted again.
            default:
                callManagerState = CallManagerState.UNKNOWN;
                if (shcIndicatorListener != null)
                    shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
                crashMonitorState = CrashMonitorState.LISTEN;
                break;
        }
    }

    /**
     * Only the indicator changes. The state machine is left as it is.
     */
    private synchronized void onConnectionClosedLocally() {
        if (shcFeatureAbility.equals(ShcFeatureAbility.ENABLED))
            if (shcIndicatorListener != null)
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
    }

    /**
     * Applies a call manager answer according to the current state. Codes not matched in a branch,
     * and answers that are neither success nor error, leave the state unchanged.
     */
    private synchronized void onEmergencyResponseReceived(EmergencyResponse emergencyResponse) {
        switch (crashMonitorState) {
            case SEVERE_ACCIDENT_DETECTED:
                // Status 183 in this state only reports progress. The request stays pending until
                // a success or an error arrives.
                if (emergencyResponse.getStatusCode() == 183) {
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallProcessing();
                    break;
                }
                // Both final outcomes close the connection. DISPATCHED and ERROR are not left by a
                // later message.
                if (emergencyResponse.isSuccess()) {
                    crashMonitorState = CrashMonitorState.DISPATCHED;
                    disconnect();
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallInitiated();
                } else if (emergencyResponse.isError()) {
                    crashMonitorState = CrashMonitorState.ERROR;
                    disconnect();
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallSetupError();
                }
                break;

            case SLIGHT_ACCIDENT_DETECTED:
                // Status 180 carries the reject timeout, the window in which rejectSlightEmergency
                // may still be used. The state stays SLIGHT_ACCIDENT_DETECTED.
                if (emergencyResponse.getStatusCode() == 180) {
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallSuppressing(emergencyResponse.getRejectTimeout());
                    break;
                }
                if (emergencyResponse.getStatusCode() == 487) {
                    // The next state depends on the last sensor value. Example: the sensor last
                    // reported SLIGHT, so crashValue is SLIGHT and the machine goes to
                    // WAIT_FOR_SENSOR_RESET. A later NONE from processImuSensorCrashValue then
                    // returns it to ESTABLISHED.
                    crashMonitorState = crashValue.equals(CrashValue.NONE) ? CrashMonitorState.ESTABLISHED : CrashMonitorState.WAIT_FOR_SENSOR_RESET;
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallRejected();
                    break;
                }
                // Status 183 here escalates the slight case. From then on, the
                // SEVERE_ACCIDENT_DETECTED rules apply to further answers.
                if (emergencyResponse.getStatusCode() == 183) {
                    crashMonitorState = CrashMonitorState.SEVERE_ACCIDENT_DETECTED;
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallProcessing();
                    break;
                }
                if (emergencyResponse.isError()) {
                    crashMonitorState = CrashMonitorState.ERROR;
                    disconnect();
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallSetupError();
                }
                break;

            // After a rejection is sent, the call manager may still confirm it (487), escalate the
            // case (183) or fail. The same state selection as above applies.
            case REJECTION_SENT:
                if (emergencyResponse.getStatusCode() == 487) {
                    crashMonitorState = crashValue.equals(CrashValue.NONE) ? CrashMonitorState.ESTABLISHED : CrashMonitorState.WAIT_FOR_SENSOR_RESET;
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallRejected();
                    break;
                }
                if (emergencyResponse.getStatusCode() == 183) {
                    crashMonitorState = CrashMonitorState.SEVERE_ACCIDENT_DETECTED;

                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallProcessing();
                    break;
                }
                if (emergencyResponse.isError()) {
                    crashMonitorState = CrashMonitorState.ERROR;
                    disconnect();
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallSetupError();
                }
                break;

            // Once the reject request has been answered with success, only the final 487 is acted
            // on here. Any other answer is ignored.
            case REJECTION_ACCEPTED:
                // sending a reject emergency request was already successful
                if (emergencyResponse.getStatusCode() == 487) {
                    crashMonitorState = crashValue.equals(CrashValue.NONE) ? CrashMonitorState.ESTABLISHED : CrashMonitorState.WAIT_FOR_SENSOR_RESET;
                    if (emergencyProgressListener != null)
                        emergencyProgressListener.onEmergencyCallRejected();
                }
                break;

            // No emergency is pending in these states, so any answer is dropped.
            case IGNITION_OFF:
            case DISABLED:
            case LISTEN:
            case ESTABLISHED:
            case ERROR:
            case DISPATCHED:
            case WAIT_FOR_SENSOR_RESET:
                break;
        }
    }

    /**
     * Handles a test alarm request from the call manager. An answer is sent in every state except
     * IGNITION_OFF, DISABLED and LISTEN.
     */
    private synchronized void onEmergencyTestRequestReceived() {
        switch (crashMonitorState) {
            case IGNITION_OFF:
            case DISABLED:
            case LISTEN:
                // no accident trigger allowed in these states, nothing is sent
                break;
            case ESTABLISHED:
                if (shcActivationPersistence.getShcActivationState().equals(ShcActivation.DEACTIVATED))
                    sendEmergencyTestResponse(503, "Unavailable");
                else {
                    try {
                        // A test is always raised as a slight, test-flagged emergency. crashValue
                        // is not touched, so a later 487 finds it as the sensor left it.
                        final CrashValue sensorVal = CrashValue.SLIGHT;
                        sendEmergencyRequest(sensorVal, true);
                        // The state was already moved to SLIGHT_ACCIDENT_DETECTED inside
                        // sendEmergencyRequest before this OK is sent.
                        sendEmergencyTestResponse(200, "OK");
                        if (emergencyListener != null)
                            emergencyListener.onEmergency(sensorVal);
                    } catch (IOException e) {
                        // The send failed before sendEmergencyRequest changed the state, so the
                        // machine stays ESTABLISHED.
                        sendEmergencyTestResponse(503, "Internal error: " + e.getMessage());
                    }
                }
                break;
            // Any state with an emergency pending or finished answers busy, and no second request
            // is raised.
            case SEVERE_ACCIDENT_DETECTED:
            case SLIGHT_ACCIDENT_DETECTED:
            case ERROR:
            case WAIT_FOR_SENSOR_RESET:
            case DISPATCHED:
            case REJECTION_SENT:
            case REJECTION_ACCEPTED:
                sendEmergencyTestResponse(486, "Busy Here");
                break;
        }
    }

    /**
     * Only a success answer while REJECTION_SENT moves the state forward. Failures and answers in
     * other states are ignored, and the slight emergency keeps waiting for its 487 or 183.
     */
    private synchronized void onRejectEmergencyResponseReceived(ShcResponse rejectEmergencyResponse) {
        if (crashMonitorState == CrashMonitorState.REJECTION_SENT) {
            if (rejectEmergencyResponse.isSuccess()) {
                crashMonitorState = CrashMonitorState.REJECTION_ACCEPTED;
            }
        }
    }

    /**
     * The caller must hold the monitor on this.
     */
    private void sendEmergencyRequest(CrashValue sensorVal, boolean isTestEmergency) throws IOException {
        CrashMonitorMessage message = new CrashMonitorMessage();
        message.emergencyRequestMessage = new EmergencyRequestMessage(sensorVal.equals(CrashValue.SLIGHT), isTestEmergency);
        String sent = message.send(this);
        // The state changes only after send returns without throwing. On an IOException the state
        // is left as it was, and the caller handles the exception. A null return skips only the
        // log line.
        this.crashMonitorState = sensorVal.equals(CrashValue.SLIGHT) ? CrashMonitorState.SLIGHT_ACCIDENT_DETECTED : CrashMonitorState.SEVERE_ACCIDENT_DETECTED;
        if (sent != null && msgListener != null)
            msgListener.onMsg("Sent: " + sent);
    }

    /**
     * Failures are logged, not thrown, so a test request handler never fails because of its
     * answer.
     */
    private void sendEmergencyTestResponse(int code, @NotNull String text) {
        CrashMonitorMessage message = new CrashMonitorMessage();
        message.emergencyTestResponse = new ShcResponse(code, text);
        try {
            String msg = message.send(this);
            if (msg != null && msgListener != null)
                msgListener.onMsg("Sent: " + msg);
        } catch (IOException e) {
            if (msgListener != null)
                msgListener.onMsg("error sending emergency test response: " + e.getMessage());
        }
    }

    /**
     * Runs when a connection is accepted. In states other than LISTEN it does nothing, so the
     * activation state is pushed only on the first accept after ignition on or after a peer
     * disconnect.
     */
    protected synchronized void onConnectionRequestAccepted() {
        if (crashMonitorState == CrashMonitorState.LISTEN) {
            crashMonitorState = CrashMonitorState.ESTABLISHED;  // done first because it might be used in the following call
            sendShcActivationState(shcActivationPersistence.getShcActivationState());
        }
    }

    /**
     * Opening is the same as switching ignition on with the given transport settings. It throws if
     * the ignition is already on.
     */
    @Override
    public void open(KTransportProtocol transportProtocol, TransportMap serviceMap, String imuiPort) throws IOException, RuntimeException {
        turnIgnitionOn(transportProtocol, serviceMap, imuiPort);
    }

    // ===========================================================================
    // public methods of SHC KMRC emergency client
    // ===========================================================================

    @Override
    public synchronized void processImuSensorCrashValue(@NotNull CrashValue sensorVal) {
        // Stored before any state check, so a call that throws still updates crashValue.
        crashValue = sensorVal;
        switch (crashMonitorState) {
            case IGNITION_OFF:
                // The caller is expected to stop feeding values in these two states.
                throw new RuntimeException("ignition turned off");
            case DISABLED:
                throw new RuntimeException("SHC is disabled");
            // A NONE while not connected is accepted silently. Any accident value is refused,
            // because nothing could carry it.
            case LISTEN:
                if (sensorVal.equals(CrashValue.NONE)) {
                    break; // nothing to process
                }

                throw new RuntimeException("can not trigger emergency, SHC not connected to call manager");
            // While an emergency is pending or finished, only a reset to NONE is accepted. It
            // falls through to the NONE return below without changing the state.
            case SEVERE_ACCIDENT_DETECTED:
            case SLIGHT_ACCIDENT_DETECTED:
            case ERROR:
            case DISPATCHED:
            case REJECTION_SENT:
            case REJECTION_ACCEPTED:
                if (!sensorVal.equals(CrashValue.NONE)) {
                    throw new IllegalArgumentException("emergency alarm was already triggered");
                }
                break; // nothing to process
            // The only way out of WAIT_FOR_SENSOR_RESET. The sensor must report NONE before a new
            // accident can be raised from ESTABLISHED.
            case WAIT_FOR_SENSOR_RESET:
                // it must be a reset of the sensor at this point
                if (!sensorVal.equals(CrashValue.NONE))
                    throw new IllegalArgumentException("can not raise accident, IMU crash sensor not yet resetted");

                crashMonitorState = CrashMonitorState.ESTABLISHED;
                return;
            case ESTABLISHED:
                break;
        }
        // Only ESTABLISHED reaches this point. A NONE there needs no action, and an accident value
        // needs the feature activated.
        if (sensorVal.equals(CrashValue.NONE))
            return; // nothing to process
        // ESTABLISHED is the left state, now do the real work

        if (!shcActivationPersistence.getShcActivationState().equals(ShcActivation.ACTIVATED))
            throw new RuntimeException("SHC is deactivated, emergency case will not be processed");

        // The emergency listener is called only after the request was sent and the state moved to
        // an accident state.
        try {
            sendEmergencyRequest(sensorVal, false);
            if (emergencyListener != null)
                emergencyListener.onEmergency(sensorVal);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception, and the state stays
            // ESTABLISHED.
            throw new RuntimeException("can not process accident, error: " + e.getMessage());
        }
    }

    /**
     * The new listener gets the current persisted activation at once, so it never has to wait for
     * the next toggle.
     */
    @Override
    public synchronized void registerActivationListener(@Nullable CrashMonitorActivationListener listener) {
        activationListener = listener;
        if (listener != null)
            listener.onActivation(shcActivationPersistence.getShcActivationState());
    }

    @Override
    public synchronized void registerEmergencyProgressListener(@Nullable CrashMonitorEmergencyProgressListener listener) {
        emergencyProgressListener = listener;
    }

    @Override
    public synchronized void registerMsgListener(@Nullable CrashMonitorMsgListener listener) {
        msgListener = listener;
    }

    /**
     * The new listener gets the current indicator at once. It is hidden when the feature is not
     * enabled, green only when activated with the call manager AVAILABLE, and grey otherwise.
     */
    @Override
    public synchronized void registerShcIndicatorListener(@Nullable CrashMonitorShcIndicatorListener listener) {
        shcIndicatorListener = listener;
        if (listener != null)
            if (!shcFeatureAbility.equals(ShcFeatureAbility.ENABLED))
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.NOT_VISIBLE);
            else if (shcActivationPersistence.getShcActivationState().equals(ShcActivation.ACTIVATED) && callManagerState.equals(CallManagerState.AVAILABLE))
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREEN);
            else
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
    }

    /**
     * Only a pending slight emergency can be rejected. Any other state throws
     * IllegalStateException.
     */
    @Override
    public synchronized void rejectSlightEmergency() {
        if (crashMonitorState != CrashMonitorState.SLIGHT_ACCIDENT_DETECTED)
            throw new IllegalStateException("no slight accident available to reject");

        CrashMonitorMessage message = new CrashMonitorMessage();
        message.rejectEmergencyRequest = new EmptyProperty();
        try {
            String msg = message.send(this);
            // The state changes only after a successful send. On an IOException the error is only
            // logged, the state stays SLIGHT_ACCIDENT_DETECTED, and the caller may try again.
            crashMonitorState = CrashMonitorState.REJECTION_SENT;
            if (msg != null && msgListener != null)
                msgListener.onMsg("Sent: " + msg);
        } catch (IOException e) {
            if (msgListener != null)
                msgListener.onMsg("error sending emergency test response: " + e.getMessage());
        }
    }

    /**
     * Send errors are reported to the message listener and not thrown, so a caller such as
     * toggleShcActivation continues even when the peer did not get the new state.
     */
    protected void sendShcActivationState(ShcActivation shcActivationState) {
        synchronized (myLock) {
            CrashMonitorMessage message = new CrashMonitorMessage();
            message.shcActivation = shcActivationState;
            try {
                String msg = message.send(this);
                if (msg != null && msgListener != null)
                    msgListener.onMsg("Sent: " + msg);
            } catch (IOException e) {
                if (msgListener != null)
                    msgListener.onMsg("error sending activation state: " + e.getMessage());
            }
        }
    }

    /**
     * Flips the persisted activation. Listener notification and the indicator use the new value,
     * and the new value is saved last.
     */
    @Override
    public synchronized void toggleShcActivation() {
        // Computed from the persisted value before anything else runs. Example: ACTIVATED gives
        // DEACTIVATED, and every other value gives ACTIVATED.
        ShcActivation newState = (shcActivationPersistence.getShcActivationState().equals(ShcActivation.ACTIVATED)) ? ShcActivation.DEACTIVATED : ShcActivation.ACTIVATED;

        // note: this behavior is allowed in any state except IGNITION_OFF and DISABLED
        switch (crashMonitorState) {
            case IGNITION_OFF:
                throw new RuntimeException("can not set SHC activation, ignition turned off");
            case DISABLED:
                throw new RuntimeException("can not set SHC activation, feature SHC is disabled");
            case LISTEN:
                break;  // nothing to do here, onConnectionRequestAccepted() will send the state if connection is established
            // Every connected state, including pending or finished emergencies, sends the new
            // state to the call manager right away.
            default:
                sendShcActivationState(newState);
                break;
        }

        // The activation listener is told even when the send above failed, because that failure is
        // only logged.
        if (activationListener != null)
            activationListener.onActivation(newState);

        // this should be consistent with onCallManagerStateReceived()
        if (shcFeatureAbility.equals(ShcFeatureAbility.ENABLED)) {
            // Green needs both the new activation and an AVAILABLE call manager. Deactivating
            // always turns the indicator grey.
            if (newState.equals(ShcActivation.ACTIVATED) && callManagerState.equals(CallManagerState.AVAILABLE)) {
                if (shcIndicatorListener != null)
                    shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREEN);
            } else {
                if (shcIndicatorListener != null)
                    shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
            }
        }

        // persist activation state
        shcActivationPersistence.saveShcActivationState(newState);
    }

    /**
     * Closes the connection and resets all three state fields. It throws if the ignition is
     * already off, so calls must alternate with turnIgnitionOn.
     */
    @Override
    public synchronized void turnIgnitionOff() {
        switch (crashMonitorState) {
            case IGNITION_OFF:
                throw new RuntimeException("can not process ignition off, ignition already cycled to off before");
            case DISABLED:
                // A disabled feature never opened a connection, so there is nothing to close.
                break;
            default:
                // A RuntimeException from disconnect is dropped so the reset below still happens.
                try {
                    disconnect();
                } catch (RuntimeException ignored) {
                    // ignored in this implementation
                }
        }
        // switch machine to IGN_OFF state, all internal states are reset
        crashMonitorState = CrashMonitorState.IGNITION_OFF;
        // Clearing these makes the next ignition cycle start as if freshly constructed. The
        // persisted activation state is kept.
        callManagerState = CallManagerState.UNKNOWN;
        crashValue = CrashValue.NONE;
    }

    /**
     * Only allowed from IGNITION_OFF. Whether a connection is opened depends only on the feature
     * ability.
     */
    @Override
    public synchronized void turnIgnitionOn(KTransportProtocol transportProtocol, TransportMap serviceMap, String imuiPort) throws IOException {
        if (crashMonitorState != CrashMonitorState.IGNITION_OFF)
            throw new RuntimeException("can not process ignition on, ignition already cycled to on before");

        if (shcFeatureAbility.equals(ShcFeatureAbility.ENABLED)) {
            // LISTEN is set before establish, so an accept callback that runs during establish
            // finds LISTEN and moves to ESTABLISHED. If establish throws, the state stays LISTEN.
            crashMonitorState = CrashMonitorState.LISTEN;
            if (shcIndicatorListener != null)
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.GREY);
            establish(transportProtocol, serviceMap, imuiPort);
        } else {
            // In DISABLED, sensor values and activation toggles throw until the ignition is
            // switched off again.
            crashMonitorState = CrashMonitorState.DISABLED;
            if (shcIndicatorListener != null)
                shcIndicatorListener.setShcIndicator(ShcIndicatorSymbol.NOT_VISIBLE);
        }
    }

    /**
     * Opens with fixed defaults: TCP, the smart help call transport map and a fixed address
     * string.
     */
    @Override
    public void open() throws IOException, RuntimeException {
        this.open(KTransportProtocol.TCP, TransportMap.SMART_HELP_CALL, "0.0.0.0");
    }

    /**
     * Only closes the connection. The state machine is not reset here.
     */
    @Override
    public void close() {
        disconnect();
    }

    @Override
    public void registerEmergencyListener(@Nullable CrashMonitorEmergencyListener emergencyListener) {
        this.emergencyListener = emergencyListener;
    }

    @Override
    public String toString() {
        return "State: " + crashMonitorState + ", SHC Activation: " + shcActivationPersistence.getShcActivationState() + ", Call Manager state: " + callManagerState;
    }

    /**
     * Static so that one object can serve as the base Server's listener. Each callback casts the
     * endpoint to CrashMonitorImpl, so it works only with the instance that installed it.
     */
    private static class ThisConnectionListener implements ServerListener {
        @Override
        public void onAccepting(ConnectiveEndpoint server, String socketAdr) {
            onLog(server, "accepting connection " + socketAdr);
        }

        @Override
        public void onAccepted(ConnectiveEndpoint server, String socketAdr) {
            onLog(server, "accepting connection " + socketAdr);
            // Moves the machine from LISTEN to ESTABLISHED and sends the activation state.
            CrashMonitorImpl shcEmergencyClient = (CrashMonitorImpl) server;
            shcEmergencyClient.onConnectionRequestAccepted();
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint connection, String reason) {
            onLog(connection, "disconnected by peer");
            // A peer disconnect either fails a pending emergency or drops back to LISTEN.
            CrashMonitorImpl shcEmergencyClient = (CrashMonitorImpl) connection;
            shcEmergencyClient.onConnectionClosedByPeer();
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint connection, String reason) {
            onLog(connection, "connection closed locally");
            CrashMonitorImpl shcEmergencyClient = (CrashMonitorImpl) connection;
            shcEmergencyClient.onConnectionClosedLocally();
        }

        @Override
        public void onError(ConnectiveEndpoint connection, String reason, Error error) {
            // The error is optional. When it is null, only the reason is logged.
            String errorMsg = error != null ? " " + error.getMessage() : "";
            onLog(connection, reason + errorMsg);
        }

        @Override
        public void onMessageReceived(ConnectiveEndpoint connection, byte[] message) {
            CrashMonitorImpl shcEmergencyClient = (CrashMonitorImpl) connection;
            // Messages are expected as UTF-8 JSON text.
            String msgJson = new String(message, StandardCharsets.UTF_8);
            onLog(connection, "received " + msgJson);
            CallManagerMessage callManagerMessage;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // A parse failure is logged and the message is dropped. State is left unchanged.
            try {
                callManagerMessage = gsonBuilder.create().fromJson(msgJson, CallManagerMessage.class);
            } catch (Exception e) {
                onLog(connection, "Error parsing Json message, " + e.getMessage());
                return;
            }

            // One message may carry several parts. They are applied in this fixed order: call
            // manager state, emergency response, reject response, then test request, each under
            // the monitor on its own.
            if (callManagerMessage.callManagerState != null) {
                shcEmergencyClient.onCallManagerStateReceived(callManagerMessage.callManagerState);
            }
            if (callManagerMessage.emergencyResponse != null) {
                shcEmergencyClient.onEmergencyResponseReceived(callManagerMessage.emergencyResponse);
            }
            if (callManagerMessage.rejectEmergencyResponse != null) {
                shcEmergencyClient.onRejectEmergencyResponseReceived(callManagerMessage.rejectEmergencyResponse);
            }
            if (callManagerMessage.testAlarmRequest != null) {
                shcEmergencyClient.onEmergencyTestRequestReceived();
            }
        }

        @Override
        public void onLog(ConnectiveEndpoint connection, String logMessage) {
            // Log text goes only to the message listener, and is dropped when none is registered.
            // This path does not lock the instance.
            CrashMonitorImpl shcEmergencyClient = (CrashMonitorImpl) connection;
            if (shcEmergencyClient.msgListener != null)
                shcEmergencyClient.msgListener.onMsg(logMessage);
        }
    }
}
