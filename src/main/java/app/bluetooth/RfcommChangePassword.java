/*
 * Changes a CCU password over Bluetooth RFCOMM. It checks that Bluetooth is available, connects to
 * the paired device for the CCU identifier on the CCUWIFICONFIG transport, and hands that
 * connection with the credentials to the superclass.
 */
package app.bluetooth;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.ChangePasswordImpl;

import org.jetbrains.annotations.NotNull;

public class RfcommChangePassword extends ChangePasswordImpl {

    public RfcommChangePassword() {
        super(KTransportProtocol.RFCOMM);
    }

    @Override
    public void change(@NotNull String username, @NotNull String oldPassword, @NotNull String newPassword,
                       @NotNull String ccuIdentifier) {
        // A failed check or connect arrives as RrInternallException and is reported through
        // error(), so the change is skipped.
        try {
            BluetoothHelper.checkBluetoothAvailable();
            super.change(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCUWIFICONFIG), username,
                    oldPassword, newPassword);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
