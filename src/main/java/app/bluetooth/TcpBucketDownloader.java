/*
 * Runs a bucket download over TCP through CcuServices. download() saves its arguments in fields
 * and passes this object to CcuServices.execute. run() turns the CCU identifier into an address
 * and calls the inherited download with the saved values.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.BucketDownloaderImpl;

import org.jetbrains.annotations.NotNull;

public class TcpBucketDownloader extends BucketDownloaderImpl implements Runnable {

    /**
     * These fields carry the arguments from download() to run(); they hold empty strings until the
     * first download().
     */
    @NonNull
    private String absoluteServerFilePath = "";
    @NonNull
    private String absoluteClientFilePath = "";

    @NonNull
    private String extensionFilter = "";

    @NonNull
    private String ccuIdentifier = "";

    @NonNull
    private String token = "";

    public TcpBucketDownloader() {
        super(KTransportProtocol.TCP);
    }

    @Override
    public void download(@NonNull String absoluteServerFilePath, @NotNull String absoluteClientFilePath,
                         @NotNull String extensionFilter, @NotNull String ccuIdentifier, @NotNull String token) {
        this.absoluteServerFilePath = absoluteServerFilePath;
        this.absoluteClientFilePath = absoluteClientFilePath;
        this.extensionFilter = extensionFilter;
        this.ccuIdentifier = ccuIdentifier;
        this.token = token;
        CcuServices.execute(this);
    }

    @Override
    public void run() {
        // If CcuIdentifier rejects the string with IllegalArgumentException, the raw identifier is
        // passed on as the address instead of failing.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // super is needed because download() in this class only schedules work and would hand this
        // object to CcuServices again.
        super.download(absoluteServerFilePath, absoluteClientFilePath, extensionFilter, address, token);
    }
}
