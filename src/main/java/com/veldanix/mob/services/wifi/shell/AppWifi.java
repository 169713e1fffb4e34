/*
 * Client-side WiFi listener that turns each callback from the WiFi client into one log line on the
 * KLogger it is given. Success goes through onServiceMsg and failure through onServiceErrorMsg;
 * both add the "[WIFI APP]" prefix and indent the text through Formatter. Failure text comes from
 * Formatter.errorMsg(result). Apart from the logger, the class holds no state.
 */
package com.veldanix.mob.services.wifi.shell;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.utils.Formatter;

import org.jetbrains.annotations.Nullable;

public class AppWifi implements WifiClientListener {
    private final KLogger kLogger;

    public AppWifi(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onLoginResult(boolean success, Result result, String message, @Nullable String ccuId) {
        // Builds text such as "login failed (VIN: X)" followed by the result's error text. A null
        // ccuId or a null result adds nothing to the line.
        StringBuilder sb = new StringBuilder();
        sb.append("login ");
        if (success)
            sb.append("success ");
        else
            sb.append("failed ");
        sb.append(ccuId != null ? "(VIN: " + ccuId + ")" : "");
        sb.append(result != null ? Formatter.errorMsg(result) : "");
        // The success flag alone picks the log level; the result does not affect it.
        if (success) {
            onServiceMsg(sb.toString());
        } else {
            onServiceErrorMsg(sb.toString());
        }
    }

    @Override
    public Response errroResponseFactory(Result result) {
        return new ServiceResponse(result);
    }

    @Override
    public void onRestartWifiModuleResult(Result result) {
        // Only the SUCCESS code counts as success. Any other response code is logged as an error,
        // with the text built from the result.
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            this.onServiceMsg("restart WiFi modul success");
        } else {
            this.onServiceErrorMsg("restart WiFi modul error " + Formatter.errorMsg(result));

        }

    }

    @Override
    public void onServiceErrorMsg(String msg) {
        kLogger.logErr("[WIFI APP]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceMsg(String msg) {
        kLogger.log("[WIFI APP]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceOffline() {
        this.onServiceMsg("services offline");

    }

    @Override
    public void onServiceOnline() {
        this.onServiceMsg("services online");
    }

    @Override
    public void onSetApplicationPwResult(Result result, String pw) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            this.onServiceMsg("set application password success");
        } else {
            this.onServiceErrorMsg("set application password error " + Formatter.errorMsg(result));

        }
    }

    @Override
    public void onSetWifiCredentialsResult(Result result, String ssid, String passphrase) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            this.onServiceMsg("set WiFi credentials success");
        } else {
            this.onServiceErrorMsg("set WiFi credentials error " + Formatter.errorMsg(result));

        }
    }

    /**
     * The ccuId is logged only on success; on failure the error text is logged in its place.
     */
    @Override
    public void onWifiGetCcuIdResult(Result result, String ccuId) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            this.onServiceMsg("CCU Identifier: " + ccuId);
        } else {
            this.onServiceErrorMsg("get CCU Identifier error " + Formatter.errorMsg(result));
        }

    }

    /**
     * json string of this instance
     *
     * @return json string of this instance
     */
    @Override
    public String toString() {
        // No field of this class carries @Expose, so with this exclusion the JSON has no fields.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }

}
