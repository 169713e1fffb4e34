/*
 * Uploads motor-tuning data over Bluetooth RFCOMM. It checks that Bluetooth is available, connects
 * to the paired device for the CCU identifier on the CCUUSERSETTINGS transport, and passes that
 * connection with the XML, parameters and UstParams to the inherited upload overload.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.ProfileMotorTuningImpl;
import com.veldanix.mob.services.ust.params.UstParams;

public class RfcommMotorTuning extends ProfileMotorTuningImpl {

    public RfcommMotorTuning() {
        super(KTransportProtocol.RFCOMM);
    }

    @Override
    public void upload(@NonNull String xmlAsString, @NonNull String parameters, @NonNull String ccuIdentifier,
                       @NonNull UstParams ustParams) {
        try {
            // If the check or the connect throws RrInternallException, its result goes to error()
            // and nothing is uploaded.
            BluetoothHelper.checkBluetoothAvailable();
            upload(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCUUSERSETTINGS), xmlAsString,
                    parameters, ustParams);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
