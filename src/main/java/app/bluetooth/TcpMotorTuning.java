/*
 * Uploads motor-tuning data over TCP through CcuServices. upload() stores the XML, parameters,
 * identifier and UstParams in fields and passes this object to CcuServices.execute. run() converts
 * the identifier to an address and calls the superclass upload with the stored values.
 */
package app.bluetooth;

import androidx.annotation.NonNull;

import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.ProfileMotorTuningImpl;
import com.veldanix.mob.services.ust.params.UstParams;

public class TcpMotorTuning extends ProfileMotorTuningImpl implements Runnable {

    /**
     * These fields carry upload() arguments to run(); ustParams starts as a new UstParams and the
     * strings start empty.
     */
    @NonNull
    private String xmlAsString = "";
    @NonNull
    private String parameters = "";
    @NonNull
    private String ccuIdentifier = "";
    @NonNull
    private UstParams ustParams = new UstParams();

    public TcpMotorTuning() {
        super(KTransportProtocol.TCP);
    }

    @Override
    public void run() {
        // On IllegalArgumentException from CcuIdentifier, the identifier itself is used as the
        // address.
        String address = ccuIdentifier;
        try {
            CcuIdentifier vic = new CcuIdentifier(ccuIdentifier);
            address = vic.getAddress();
        } catch (IllegalArgumentException ignored) {
        }

        // super is required because this class's upload() only schedules this object and would
        // never send anything.
        super.upload(xmlAsString, parameters, address, ustParams);
    }

    @Override
    public void upload(@NonNull String xmlAsString, @NonNull String parameters, @NonNull String ccuIdentifier,
                       @NonNull UstParams ustParams) {
        this.xmlAsString = xmlAsString;
        this.parameters = parameters;
        this.ccuIdentifier = ccuIdentifier;
        this.ustParams = ustParams;
        CcuServices.execute(this);
    }
}
