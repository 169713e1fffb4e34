/*
 * Triggers a CCU reset over TCP through CcuServices. trigger() stores its three strings and passes
 * this object to CcuServices.execute. run() converts the identifier into an address and calls the
 * superclass trigger.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.ResetCcuImpl;

public class TcpResetCcu extends ResetCcuImpl implements Runnable {

    @NonNull
    private String name = "";
    @NonNull
    private String token = "";
    @NonNull
    private String ccuIdentifier = "";

    public TcpResetCcu() {
        super(KTransportProtocol.TCP);
    }

    @Override
    public void run() {
        // An identifier that CcuIdentifier rejects with IllegalArgumentException is passed on
        // unchanged as the address.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // super avoids the overriding trigger(), which would only schedule this object again.
        super.trigger(name, token, address);
    }

    @Override
    public void trigger(@NonNull String name, @NonNull String token, @NonNull String ccuIdentifier) {
        this.name = name;
        this.token = token;
        this.ccuIdentifier = ccuIdentifier;
        CcuServices.execute(this);
    }
}
