/*
 * Changes a CCU password over TCP through CcuServices. change() stores the credentials and
 * identifier in fields and passes this object to CcuServices.execute. run() later resolves the
 * identifier to an address and calls the superclass change with it.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.ChangePasswordImpl;

import org.jetbrains.annotations.NotNull;

public class TcpChangePassword extends ChangePasswordImpl implements Runnable {

    /**
     * These fields hold change() arguments until run() reads them; each starts as an empty string.
     */
    @NonNull
    private String username = "";
    @NonNull
    private String oldPassword = "";
    @NonNull
    private String newPassword = "";
    @NonNull
    private String ccuIdentifier = "";

    public TcpChangePassword() {
        super(KTransportProtocol.TCP);
    }

    @Override
    public void change(@NotNull String username, @NotNull String oldPassword, @NotNull String newPassword,
                       @NotNull String ccuIdentifier) {
        this.username = username;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.ccuIdentifier = ccuIdentifier;
        CcuServices.execute(this);
    }

    @Override
    public void run() {
        // When CcuIdentifier throws IllegalArgumentException, the original identifier string is
        // used as the address unchanged.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // The explicit super call avoids the overriding change(), which would only reschedule this
        // object.
        super.change(username, oldPassword, newPassword, address);
    }
}
