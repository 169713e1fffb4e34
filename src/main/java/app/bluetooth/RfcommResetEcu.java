/*
 * Triggers an ECU reset over Bluetooth RFCOMM. After a Bluetooth availability check it connects to
 * the paired device for the CCU identifier on the CCUUSERSETTINGS transport and passes that
 * connection with the two strings to the inherited trigger overload.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.ResetEcuImpl;

public class RfcommResetEcu extends ResetEcuImpl {

    public RfcommResetEcu() {
        super(KTransportProtocol.RFCOMM);
    }

    @Override
    public void trigger(@NonNull String prop, @NonNull String configName, @NonNull String ccuIdentifier) {
        try {
            // RrInternallException from either step becomes an error() callback.
            BluetoothHelper.checkBluetoothAvailable();
            trigger(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCUUSERSETTINGS), prop, configName);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
