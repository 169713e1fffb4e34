/*
 * Triggers a CCU reset over Bluetooth RFCOMM. It checks that Bluetooth is available, connects to
 * the paired device for the CCU identifier on the CCUBASE transport, and hands the connection with
 * the two strings to the inherited trigger overload.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.ResetCcuImpl;

public class RfcommResetCcu extends ResetCcuImpl {

    public RfcommResetCcu() {
        super(KTransportProtocol.RFCOMM);
    }

    @Override
    public void trigger(@NonNull String prop, @NonNull String configName, @NonNull String ccuIdentifier) {
        try {
            // RrInternallException from either step becomes an error() callback.
            BluetoothHelper.checkBluetoothAvailable();
            trigger(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCUBASE), prop, configName);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
