/*
 * Triggers an ECU reset over TCP through CcuServices. trigger() stores the two names and the
 * identifier in fields and passes this object to CcuServices.execute. run() later resolves the
 * identifier to an address and calls the superclass trigger with the stored names.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.ResetEcuImpl;

public class TcpResetEcu extends ResetEcuImpl implements Runnable {

    /**
     * These fields carry trigger() arguments to run(); they are empty strings until trigger() is
     * first called.
     */
    @NonNull
    private String residentialProgName = "";
    @NonNull
    private String calibrationCboName = "";
    @NonNull
    private String ccuIdentifier = "";

    public TcpResetEcu() {
        super(KTransportProtocol.TCP);
    }


    @Override
    public void run() {
        // When CcuIdentifier throws IllegalArgumentException, the raw identifier is used as the
        // address.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // super is needed because this class's trigger() only hands this object to CcuServices.
        super.trigger(residentialProgName, calibrationCboName, address);
    }

    @Override
    public void trigger(@NonNull String residentialProgName, @NonNull String calibrationCboName, @NonNull String ccuIdentifier) {
        this.residentialProgName = residentialProgName;
        this.calibrationCboName = calibrationCboName;
        this.ccuIdentifier = ccuIdentifier;
        CcuServices.execute(this);
    }
}
