/*
 * Plays the base-service side of the gatekeeper for the shell. Each listener callback logs its
 * event with a "[GTK  CCU]" prefix, and each request is answered at once through the GateKeeper
 * passed in. Wifi requests are answered with newly generated random names and secrets. Every
 * answer reports status 200 "OK", whatever the request contained.
 */
package com.veldanix.mob.services.gatekeeper.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.ServiceIdentifier;
import com.veldanix.mob.services.gatekeeper.GateKeeper;
import com.veldanix.mob.services.gatekeeper.GateKeeperListener;
import com.veldanix.mob.utils.Formatter;

import java.security.SecureRandom;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public class CcuGateKeeper implements GateKeeperListener {

    // source for secret values (pre shared key, P2P PIN)
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    final private KLogger kLogger;

    public CcuGateKeeper(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onSetServiceStateRequest(@NotNull GateKeeper gateKeeper, @NotNull ServiceIdentifier serviceIdentifier, int serviceState) {
        kLogger.log("[GTK  CCU]" + Formatter.indent("Set service state received: " + serviceIdentifier + ":" + serviceState));
        // The requested service and state are only logged, not checked, before the success result
        // is sent back.
        gateKeeper.setServiceStateResult(200, "OK");
    }

    @Override
    public void onOpenWifiAccessPointRequest(@NotNull GateKeeper gateKeeper) {
        kLogger.log("[GTK  CCU]" + Formatter.indent("Open Wifi Access point request received"));

        // generate a random SSID
        byte[] binarySsid = new byte[32];
        for (int i = 0; i < binarySsid.length; i++) {
            // nextInt(65, 90) excludes its upper bound, so each of the 32 bytes lies between 65
            // and 89, giving a 32-character SSID.
            binarySsid[i] = (byte) (ThreadLocalRandom.current().nextInt(65, 90) & 0xFF);
        }
        final String ssid = new String(binarySsid);

        // generate a random pre shared key (characters 33..124)
        byte binaryPresharedKey[] = new byte[63];
        for (int i = 0; i < binaryPresharedKey.length; i++) {
            // nextInt(125 - 33) yields 0..91, so each byte lies in 33..124; 63 such bytes form the
            // key.
            binaryPresharedKey[i] = (byte) ((33 + SECURE_RANDOM.nextInt(125 - 33)) & 0xFF);
        }
        final String presharedKey = new String(binaryPresharedKey);

        gateKeeper.openWifiAccessPointResult(200, "OK", ssid, presharedKey);
    }

    @Override
    public void onOpenWifiDirectRequest(@NotNull GateKeeper gateKeeper) {
        kLogger.log("[GTK  CCU]" + Formatter.indent("Open Wifi Direct group request received"));

        // generate a random P2PDevice
        byte binaryP2pDevice[] = new byte[16];
        for (int i = 0; i < binaryP2pDevice.length; i++) {
            binaryP2pDevice[i] = (byte) (ThreadLocalRandom.current().nextInt(65, 90) & 0xFF);
        }
        final String p2pDevice = new String(binaryP2pDevice);
       // nextInt(9999 - 1000) yields 0..8998, so the PIN falls in 1000..9998 and always has four
       // digits.
       gateKeeper.openWifiDirectResult(200, "OK", p2pDevice, 1000 + SECURE_RANDOM.nextInt(9999 - 1000));
    }

    @Override
    public void onServiceErrorMsg(@NotNull GateKeeper gateKeeper, @NotNull String errorMsg) {
        kLogger.logErr("[GTK  CCU]" + Formatter.indent(errorMsg));
    }

    @Override
    public void onServiceLogMsg(@NotNull GateKeeper gateKeeper, @NotNull String logMsg) {
        kLogger.log("[GTK  CCU]" + Formatter.indent(logMsg));
    }

    @Override
    public void onServiceOffline(@NotNull GateKeeper gateKeeper) {
        // Online and offline events reuse onServiceLogMsg, so they get the same prefix and
        // indentation as other log lines.
        onServiceLogMsg(gateKeeper, "service is offline");
    }

    @Override
    public void onServiceOnline(@NotNull GateKeeper gateKeeper) {
        onServiceLogMsg(gateKeeper, "service is online");
    }

}
