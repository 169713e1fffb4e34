/*
 * Claims a bike's CCU for the app by replacing its factory password. claim() connects to the Wi-Fi
 * configuration service with the factory password. If that login works, the desired password is
 * set; if not, login is retried with the desired password. After each successful login the VIN is
 * checked against the bike model. Once a new password is in effect, the connection is dropped and
 * the OperatingCondition service is queried, and its result finishes the claim through each
 * listener's onSuccess. onEntered() and onCanceled() let a password prompt resume or end the flow.
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.Claiming;
import com.veldanix.mob.ccu.OperatingCondition;
import com.veldanix.mob.ccu.Password;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.services.wifi.WifiResponseCodes;
import com.veldanix.mob.services.wifi.impl.kmrc.WifiClientKmrcImpl;
import com.veldanix.mob.utils.Formatter;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClaimingImpl extends Claiming implements WifiClientListener, Password {

    private enum State {
        UNDEFINED,
        TRY_LOGIN_WITH_FACTORYPASSWD,
        SET_APPLICATION_PASSWORD,
        LOGIN_WITH_APPLICATION_PASSWORD,
        GET_OPERATING_CONDITION,
        CONNECTION_LOST,
        LOGIN_FAILED,
        VIN_ERROR,
        CANCELED,
        SUCCESS,
    }
    /**
     * Tracks the claim step; the callbacks and onEntered() branch on it.
     */
    private State state = State.UNDEFINED;

    /**
     *  Current bike
     */
    @NotNull
    protected final BikeModel bikeModel;

    /**
     * Network address of the CCU
     *
     * e.g.: 192.168.1.1
     */
    private String networkAddress;

    /**
     * The TransportProtocol to set up the KSockets
     */
    private final KTransportProtocol kTransportProtocol;

    /**
     * The desired password to set after FACTORYPASSWORD was successful
     */
    private final String desiredPassword;

    /**
     * Service used to make the onOperatingCondition request
     */
    private final OperatingCondition operatingCondition;

    /**
     * Whether the listener on the OperatingCondition service has already been registered
     */
    private boolean operatingConditionListenerAdded = false;

    /**
     * A socket is created for each claim. The shared operatingCondition service gets its listener
     * added only once per instance.
     */
    public ClaimingImpl(@NotNull BikeModel bikeModel, KTransportProtocol kTransportProtocol, String desiredPassword, OperatingCondition operatingCondition) {
        this.bikeModel = bikeModel;
        this.kTransportProtocol = kTransportProtocol;
        this.desiredPassword = desiredPassword;
        this.operatingCondition = operatingCondition;

        TAG = "KMRC.Claiming";
        // Results come back to this object. Reconnecting is off, so a dropped link ends in
        // onServiceOffline().
        mobClient = new WifiClientKmrcImpl(this);
        mobClient.setShallReconnect(false);
    }

    @Override
    public void claim(@NotNull BikeModel bikeModel, @NotNull List<String> ssidsList, @Nullable String address) {
        // Without an address no socket can be created, so the claim fails at once with
        // INVALID_CCU_IDENTIFIER.
        if (address == null) {
            error(new Result(CcuServiceError.INVALID_CCU_IDENTIFIER));
        }
        else {
            try {
                KSocket kSocket = CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUWIFICONFIG, address);
                claim(kSocket, address);
            } catch (IOException e) {
                error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
            }
        }
    }

    @Override
    public void onCanceled() {
        // Cancelling from the password prompt disconnects and sends COMPLETED, without onError.
        state = State.CANCELED;
        disconnect();
        event(CcuServiceEvent.COMPLETED);
    }

    @Override
    public void onEntered(@NotNull String applicationPassword) {
        // A password entered by the user resumes the flow. Depending on the step, it is set as the
        // new password or used to log in; in any other state it is ignored.
        event(CcuServiceEvent.RESUMED);

        if (state.equals(State.SET_APPLICATION_PASSWORD))
            ((WifiClientKmrcImpl) mobClient).setApplicationPassword(applicationPassword);
        else if (state.equals(State.LOGIN_WITH_APPLICATION_PASSWORD))
            mobClient.login(applicationPassword);
    }

    @Override
    public void onLoginResult(boolean success, Result result, String accesscode, @Nullable String bikeVin) {
        if(success) {
            // The VIN check runs on every successful login, including the one with the factory
            // password. A failed check ends the claim with the check's result as the error.
            Result error = VinChecker.check(result, bikeVin, bikeModel.displacement, VinChecker.VinCheckMode.CLAIMING);
            if (error.getResponseCode() != RrResponseCodes.SUCCESS) {
                disconnect();
                state = State.VIN_ERROR;
                error(error); // TODO: prüfen, ob das wirklich alles ist
                return;
            }
            // we got no VIN at claiming() call, if we got one now, take it
            if (this.expectedVin.isEmpty())
                if (bikeVin != null)
                    this.expectedVin = bikeVin;
        }

        // A successful factory login leads to setting the desired password. A failed one falls
        // back to logging in with the desired password.
        if (state.equals(State.TRY_LOGIN_WITH_FACTORYPASSWD)) {
            if(success) {
                state = State.SET_APPLICATION_PASSWORD;
                ((WifiClientKmrcImpl) mobClient).setApplicationPassword(desiredPassword);
            }
            else {
                debug("Login with factory password failed " + Formatter.errorMsg(result));
                state = State.LOGIN_WITH_APPLICATION_PASSWORD;
                mobClient.login(desiredPassword);
            }
        } else if (state.equals(State.LOGIN_WITH_APPLICATION_PASSWORD)) {
            if(success) {
                // The access code from this login becomes the password passed to listeners and to
                // the operating condition request.
                password = accesscode;
                state = State.GET_OPERATING_CONDITION;
                disconnect();
                getOperatingState(this);
            } else {
                // INCORRECT_PASSWORD, meaning neither password worked, is reported as
                // BIKE_CLAIMED_BY_OTHER_USER. Connection loss is left to onServiceOffline(), and
                // any other failure is reported as too many failed login trials.
                if(result.getResponseCode() == MobResponseCodes.INCORRECT_PASSWORD) {
                    debug("Login with application password failed " + Formatter.errorMsg(result));
                    disconnect();
                    state = State.LOGIN_FAILED;
                    error(new Result(CcuServiceError.BIKE_CLAIMED_BY_OTHER_USER));
                } else if(result.getResponseCode() == RrResponseCodes.CONNECTIONLOST || result.getResponseCode() == RrResponseCodes.CONNECTIONERROR) {
                    // nothing  to do here, wait for service offline message
                } else {
                    disconnect();
                    state = State.LOGIN_FAILED;
                    error(new Result(CcuServiceError.TOO_MANY_FAILED_LOGIN_TRIALS));
                }
            }
        }
    }

    @Override
    public void onServiceOffline() {
        super.onServiceOffline();
        // Only the two steps that still need the link turn going offline into CONNECTION_LOST. In
        // GET_OPERATING_CONDITION this object has already disconnected on purpose, so no error is
        // raised there.
        if (state.equals(State.SET_APPLICATION_PASSWORD) || state.equals(State.LOGIN_WITH_APPLICATION_PASSWORD)) {
            state = State.CONNECTION_LOST;
            error(new Result(CcuServiceError.CONNECTION_LOST));
        }
    }

    @Override
    public void onSetApplicationPwResult(Result result, String accesscode) {
        // On success the returned access code replaces the factory password before the operating
        // condition request. GUIDELINE_VIOLATED and other failures end the claim with that result.
        // The connection-loss codes fall through, so onServiceOffline() reports them.
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            disconnect();
            password = accesscode;
            state = State.GET_OPERATING_CONDITION;
            getOperatingState(this);
        } else if (result.getResponseCode() == WifiResponseCodes.GUIDELINE_VIOLATED) {
            debug("Set application password failed " + Formatter.errorMsg(result));
            disconnect();
            state = State.LOGIN_FAILED;
            error(result);
        } else if(result.getResponseCode() != RrResponseCodes.CONNECTIONLOST && result.getResponseCode() != RrResponseCodes.CONNECTIONERROR) {
            disconnect();
            state = State.LOGIN_FAILED;
            error(result);
        }
    }

    /**
     * Left empty; the steps after login are started from onLoginResult().
     */
    @Override
    public void processWhenLoggedIn() {

    }

    public void claim(@NotNull KSocket kSocket, @Nullable String address) {

        // The first login always uses the factory password, and onLoginResult() decides the next
        // step.
        password = AccessControl.FACTORYPASSWORD;
        this.networkAddress = address;
        state = State.TRY_LOGIN_WITH_FACTORYPASSWD;

        // Bike models without the Wi-Fi configuration plugin fail before any connection is made.
        if (bikeModel.plugins.wifiConfigService.available) {
            connectMobServer(kSocket, password, expectedVin);
        } else {
            error(new Result(CcuServiceError.BIKE_MODEL_DOES_NOT_SUPPORT_CONNECTIVITY_SERVICE));
        }
    }


    //--- Callbacks from WifiClient -----------------------------------------------------

    @Override
    public void onRestartWifiModuleResult(Result result) {
    }

    @Override
    public void onSetWifiCredentialsResult(Result result, String ssid, String passphrase) {

    }

    @Override
    public void onWifiGetCcuIdResult(Result result, String ccuId) {

    }

    //--- /Callbacks from WifiClient ----------------------------------------------------------------------------------

    @Override
    public void addListener(@NotNull Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Listener listener) {
        listeners.remove(listener);
    }

    //--- private functions  ------------------------------------------------------------------------------------------

    private void getOperatingState(ClaimingImpl claiming) {
        // The listener is added on the first call only. On success, claim listeners get SUSPENDED,
        // onSuccess and COMPLETED. Errors go through this claim's error().
        if (!operatingConditionListenerAdded) {
        // The flag is set before the listener is added, so later calls on this instance do not
        // register a second one.
        operatingConditionListenerAdded = true;
        operatingCondition.addListener(new OperatingCondition.Listener() {
            @Override
            public void onSuccess(@NotNull VehicleStatus data) {
                // Success is reported with the transport, address, password and VIN in effect,
                // between SUSPENDED and COMPLETED.
                claiming.event(CcuServiceEvent.SUSPENDED);
                for (CcuServiceListener listener : claiming.listeners) {
                    ((Claiming.Listener) listener).onSuccess(kTransportProtocol, networkAddress, password, expectedVin, data);
                }
                claiming.event(CcuServiceEvent.COMPLETED);
            }

            @Override
            public void onError(@NotNull Result result) {
                // Errors from the operating condition request end the claim through this object's
                // usual error path.
                claiming.error(result);
            }

            @Override
            public void onEvent(@NotNull CcuServiceEvent event) {

            }
        });
        }
        // The request is sent on every call, with the password taken from the login or from the
        // password change.
        operatingCondition.get(password, expectedVin, networkAddress);
    }
}
