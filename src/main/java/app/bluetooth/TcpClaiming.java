/*
 * Claims a vehicle over TCP through CcuServices. claim() stores the registered identifiers and the
 * requested identifier, then passes this object to CcuServices.execute. run() validates and
 * resolves the identifier and rejects any that is already registered, either by equal string or by
 * equal resolved IP address. It then hands the address to the superclass claim.
 */
package app.bluetooth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.bikeapp.ccu.CcuServiceProvider;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.CcuIdentifier;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.impl.ClaimingImpl;
import com.veldanix.mob.resolver.datamodel.BikeModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class TcpClaiming extends ClaimingImpl implements Runnable {

    /**
     * run() checks this model, which was set at construction; the model passed to claim() is not
     * used.
     */
    @NonNull
    private final BikeModel bikeModel;
    @Nullable
    private String ccuIdentifier;
    @NonNull
    private List<String> registeredIdentifiers = new ArrayList<>();

    public TcpClaiming(@NonNull BikeModel bikeModel, String expectedVin) throws RrInternallException {
        super(bikeModel, KTransportProtocol.TCP, expectedVin,
                CcuServiceProvider.getOperatingCondition(KTransportProtocol.TCP));
        this.bikeModel = bikeModel;
    }


    @Override
    public void claim(@NonNull BikeModel bikeModel, @NonNull List<String> registeredVins, @Nullable String vin) {
        // The list is kept by reference, and the same list reaches the superclass claim.
        registeredIdentifiers = registeredVins;
        ccuIdentifier = vin;
        CcuServices.execute(this);
    }

    @Override
    public void run() {
        // A null vin from claim() ends here with INVALID_CCU_IDENTIFIER.
        if (ccuIdentifier == null) {
            error(new Result(CcuServiceError.INVALID_CCU_IDENTIFIER));
            return;
        }

        if (!bikeModel.plugins.navigation.available) {
            error(new Result(CcuServiceError.BIKE_MODEL_DOES_NOT_SUPPORT_CONNECTIVITY_SERVICE));
            return;
        }

        String address;

        try {
            // This local shadows the field, so the field is reached as this.ccuIdentifier.
            CcuIdentifier ccuIdentifier = new CcuIdentifier(this.ccuIdentifier);
            address = ccuIdentifier.getAddress();
        } catch (IllegalArgumentException e) {
            error(new Result(CcuServiceError.INVALID_CCU_IDENTIFIER));
            return;
        }

        InetAddress inetAddress;

        try {
            // getByName parses a literal IP directly but may run a DNS lookup for a host name; a
            // failed lookup gives UNKNOWN_CCU_IDENTIFIER.
            inetAddress = InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            error(new Result(CcuServiceError.UNKNOWN_CCU_IDENTIFIER));
            return;
        }

        for (String id : registeredIdentifiers) {
            try {
                // This construction only validates the identifier; an invalid one throws
                // IllegalArgumentException and is skipped by the catch below.
                new CcuIdentifier(id);

                if (id.equals(this.ccuIdentifier)) {
                    error(new Result(CcuServiceError.CCU_ALREADY_REGISTERED));
                    return;
                }

                // Comparing resolved addresses also catches two identifiers that differ as strings
                // but name the same host, such as a host name and its IP address.
                InetAddress registeredAddress = InetAddress.getByName(new CcuIdentifier(id).getAddress());

                if (inetAddress.equals(registeredAddress)) {
                    error(new Result(CcuServiceError.CCU_ALREADY_REGISTERED));
                    return;
                }

            } catch (IllegalArgumentException e) {
                // Ignore registered identifiers that are invalid
            } catch (UnknownHostException e) {
                // Ignore registered identifiers that refer to an address that cannot be resolved
            }
        }

        // The parsed address, not the original identifier, is what the superclass claims.
        super.claim(bikeModel, registeredIdentifiers, address);
    }
}
