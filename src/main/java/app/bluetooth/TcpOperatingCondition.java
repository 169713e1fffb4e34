/*
 * Reads an operating condition over TCP with the KMRC framework, running the work through
 * CcuServices. get() stores the config name, profile name and identifier and passes this object to
 * CcuServices.execute. run() then resolves the identifier to an address and calls the superclass
 * get.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.OperatingConditionImpl;

public class TcpOperatingCondition extends OperatingConditionImpl implements Runnable {

    /**
     * These fields hold get() arguments until run() uses them; each begins as an empty string.
     */
    @NonNull
    private String configName = "";
    @NonNull
    private String profileName = "";
    @NonNull
    private String ccuIdentifier = "";

    public TcpOperatingCondition() {
        super(Framework.KMRC, KTransportProtocol.TCP);
    }


    @Override
    public void get(@NonNull String configName, @NonNull String profileName, @NonNull String ccuIdentifier) {
        this.configName = configName;
        this.profileName = profileName;
        this.ccuIdentifier = ccuIdentifier;
        CcuServices.execute(this);
    }

    @Override
    public void run() {
        // If CcuIdentifier throws IllegalArgumentException, the unchanged identifier serves as the
        // address.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // super is needed because get() in this class only schedules this object.
        super.get(configName, profileName, address);
    }
}
