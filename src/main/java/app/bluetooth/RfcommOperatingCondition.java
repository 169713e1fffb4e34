/*
 * Reads an operating condition over Bluetooth RFCOMM, using the KMRC framework. After a Bluetooth
 * availability check it connects to the paired device for the CCU identifier on the CCUBASE
 * transport and passes that connection with the config and profile names to the superclass get.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.OperatingConditionImpl;

public class RfcommOperatingCondition extends OperatingConditionImpl {

    public RfcommOperatingCondition() {
        super(Framework.KMRC, KTransportProtocol.RFCOMM);
    }

    @Override
    public void get(@NonNull String configName, @NonNull String profileName, @NonNull String ccuIdentifier) {
        try {
            // A failed check or connect is reported through error() instead of reaching the
            // superclass.
            BluetoothHelper.checkBluetoothAvailable();
            super.get(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCUBASE), configName, profileName);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
