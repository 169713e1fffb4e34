/*
 * Shared base for the connectivity services. connectMobServer stores the password and expected
 * VIN, then, on the service executor, emits STARTED and opens the client on the socket. The client
 * reports back through the AccessControlResult callbacks: when the service comes online the stored
 * password is sent as a login, and a successful login with a matching VIN calls
 * processWhenLoggedIn. Any failure disconnects and goes through error. mobClient is never assigned
 * here, so a subclass must set it before connecting.
 */
package com.veldanix.mob.ccu;

import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobClient;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.ccu.impl.VinChecker;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.utils.Formatter;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LoginAndProcess implements AccessControlResult {
    /**
     * Longest part of an incoming XML message written to the debug log.
     */
    private static final int MAX_PRINTMSG_LENGTH = 128;

    protected String TAG = "KMRC";
    protected MobClient mobClient;
    protected String password;
    /**
     * Listeners of every subclass-specific type share this set. Adding an equal listener twice
     * still notifies it once, and notification order is unspecified.
     */
    protected Set<CcuServiceListener> listeners = new HashSet<>();
    @NotNull
    protected String expectedVin = "";

    /**
     * Credentials are stored before dispatch so onServiceOnline and onLoginResult see them even if
     * the executor runs the task on another thread.
     */
    protected void connectMobServer(@NotNull final KSocket socket, @NotNull final String password, @NotNull final String expectedVin) {
        this.password = password;
        this.expectedVin = expectedVin;
        CcuServices.execute(() -> {
            event(CcuServiceEvent.STARTED);
            mobClient.establish(socket);
        });
    }

    /**
     * Called only after a successful login with a passing VIN check; the subclass performs its
     * actual request here.
     */
    protected abstract void processWhenLoggedIn();

    protected void error(@NotNull final Result result) {
        debug("Error : " + Formatter.errorMsg(result));
        // For one failure, each listener sees SUSPENDED, then onError, then COMPLETED.
        event(CcuServiceEvent.SUSPENDED);
        for (CcuServiceListener listener : this.listeners)
            listener.onError(result);
        event(CcuServiceEvent.COMPLETED);
    }

    protected void event(@NotNull final CcuServiceEvent event) {
        debug("Event: " + event);
        for (CcuServiceListener listener : this.listeners)
            listener.onEvent(event);
    }

    @Override
    public void onLoginResult(boolean success, Result result, String accountId, @Nullable final String vin) {
        if (success) {
            // REQUEST-mode check of the reported VIN, which may be null, against the stored
            // expected VIN. Any result other than SUCCESS aborts the session.
            final Result vinCheckResult = VinChecker.check(result, vin, this.expectedVin, VinChecker.VinCheckMode.REQUEST);
            if (vinCheckResult.getResponseCode() != RrResponseCodes.SUCCESS) {
                // Disconnecting before error means the session is already closed when listeners
                // receive onError.
                disconnect();
                error(vinCheckResult);
            } else
                processWhenLoggedIn();
        } else {
            disconnect();
            error(result);
        }
    }

    @Override
    public void onServiceErrorMsg(String xmlString) {
        // Any error message from the service ends the session; the raw XML becomes the detail of a
        // SERVICE_COMMUNICATION_ERROR result.
        disconnect();
        error(new Result(MobResponseCodes.SERVICE_COMMUNICATION_ERROR, xmlString));
    }

    @Override
    public void onServiceOnline() {
        onServiceMsg("online");
        // Login waits until the service is online and uses the password stored by
        // connectMobServer.
        mobClient.login(password);
    }

    protected void debug(@NotNull String message) {
        CcuServices.log(TAG + " " + message);
    }

    /**
     * IllegalArgumentException from the client is swallowed, so every failure path can call this
     * without that exception escaping. Other exceptions still propagate.
     */
    public void disconnect() {
        try {
            this.mobClient.disconnect();
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    public Response errroResponseFactory(Result result) {
        return new ServiceResponse(result);
    }

    @Override
    public void onServiceMsg(String xmlString) {
        // Messages longer than MAX_PRINTMSG_LENGTH are cut by Formatter.truncate before logging.
        debug(Formatter.truncate(xmlString, MAX_PRINTMSG_LENGTH));
    }

    @Override
    public void onServiceOffline() {
        onServiceMsg("offline");
    }
}
