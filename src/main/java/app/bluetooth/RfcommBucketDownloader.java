/*
 * Runs a bucket download over Bluetooth RFCOMM. It first checks that Bluetooth is available, then
 * connects to the paired device for the CCU identifier on the CCULOGGING transport, and passes
 * that connection to the inherited download overload.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.impl.BucketDownloaderImpl;

import org.jetbrains.annotations.NotNull;

public class RfcommBucketDownloader extends BucketDownloaderImpl {

    public RfcommBucketDownloader() {
        super(KTransportProtocol.RFCOMM);
    }

    @Override
    public void download(@NonNull String absoluteServerFilePath, @NonNull String absoluteClientFilePath,
                         @NonNull String extensionFilter, @NonNull String ccuIdentifier, @NotNull String token) {
        // An RrInternallException from either the availability check or the connect goes to
        // error() with its result, and no download starts.
        try {
            BluetoothHelper.checkBluetoothAvailable();
            download(BluetoothHelper.connectPairedDevice(ccuIdentifier, TransportMap.CCULOGGING), absoluteServerFilePath,
                    absoluteClientFilePath, extensionFilter, token);
        } catch (RrInternallException e) {
            error(e.result());
        }
    }
}
