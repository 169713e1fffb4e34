/*
 * Claims a vehicle over Bluetooth RFCOMM in two phases. claim() checks Bluetooth and the model's
 * plugins and keeps only paired, unregistered devices that carry the model's Bluetooth name. It
 * then starts a connectability probe on service UUIDs chosen from the plugins, with this object as
 * the listener. onResult() takes the probe outcome, requires exactly one connectable device, and
 * then either claims through a client socket or reports success to the listeners directly.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.veldanix.bikeapp.ccu.CcuServiceProvider;
import com.veldanix.bikeapp.ccu.impl.helper.BluetoothHelper;
import com.veldanix.bikeapp.platform.AppLogger;
import com.veldanix.bikeapp.util.ConnectivityUtils;
import com.veldanix.bikeapp.util.RfcommHelper;
import com.veldanix.bikeapp.util.tbt.TbtSessionHandler;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrInternallException;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.Claiming;
import com.veldanix.mob.ccu.impl.ClaimingImpl;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mobsdk.transport.BtAndroidClientKSocket;
import com.veldanix.mobsdk.transport.BtControl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RfcommClaiming extends ClaimingImpl implements BtControl.RfcommConnectableListener {

    private final AppLogger logger;
    private final Context context;

    public RfcommClaiming(Context context, AppLogger logger, @NotNull BikeModel bikeModel, String expectedVin)
            throws RrInternallException {
        // The RFCOMM operating-condition service comes from CcuServiceProvider; if that throws
        // RrInternallException, the object is never built.
        super(bikeModel, KTransportProtocol.RFCOMM, expectedVin,
                CcuServiceProvider.getOperatingCondition(KTransportProtocol.RFCOMM));
        this.context = context;
        this.logger = logger;
    }

    public boolean isOffRoad(BikeModel bikeModel) {
        // A null segment becomes the empty string, so it never counts as off-road. "Enduro"
        // lower-cases to "enduro" and matches.
        String segment = bikeModel.segment != null ? bikeModel.segment.toLowerCase() : "";
        return "motocross".equals(segment) || "enduro".equals(segment);
    }


    @Override
    public void claim(@NotNull BikeModel bikeModel, @NotNull List<String> registeredVins, @Nullable String vin) {
        // STARTED goes out before any check, so a failing check gives listeners STARTED followed
        // by an error.
        event(CcuServiceEvent.STARTED);
        try {
            BluetoothHelper.checkBluetoothAvailable();
        } catch (RrInternallException e) {
            error(e.result());
            return;
        }

        // On-road models need the navigation plugin and off-road models need wifiConfigService;
        // both failures report the same error.
        if (!isOffRoad(bikeModel) && !bikeModel.plugins.navigation.available) {
            error(new Result(CcuServiceError.BIKE_MODEL_DOES_NOT_SUPPORT_CONNECTIVITY_SERVICE));
            return;
        }
        else if (isOffRoad(bikeModel) && !bikeModel.plugins.wifiConfigService.available) {
            error(new Result(CcuServiceError.BIKE_MODEL_DOES_NOT_SUPPORT_CONNECTIVITY_SERVICE));
            return;
        }

        // The wifiConfigService device name drives the paired-device lookup for every model,
        // on-road ones included.
        if (bikeModel.plugins.wifiConfigService.bluetoothDeviceName.isEmpty()) {
            error(new Result(CcuServiceError.INVALID_BLUETOOTH_DEVICE_NAME));
            return;
        }

        BtControl control = BtControl.getInstance();
        Set<BluetoothDevice> devices = control.getPairedDevicesbyName(bikeModel.plugins.wifiConfigService.bluetoothDeviceName);
        if (devices.size() == 0) {
            logger.warning("Unable to claim: no paired device found with name " +
                    bikeModel.plugins.wifiConfigService.bluetoothDeviceName);
            error(new Result(CcuServiceError.NO_PAIRED_DEVICE_EXISTS));
            return;
        }

        // devices whose address is listed in registeredVins are removed from the candidate list
        for (String knownVin : registeredVins) {
            // Removal is immediately followed by break, so the loop never keeps iterating a set it
            // has just changed, and each registered entry drops at most one device. With paired A
            // and B, registeredVins [A] leaves B, while [A, B] leaves nothing.
            for (BluetoothDevice d : devices) {
                if (d.getAddress().equals(knownVin)) {
                    devices.remove(d);
                    break;
                }
            }
        }

        if (devices.size() == 0) {
            error(new Result(CcuServiceError.ALL_PAIRED_DEVICES_ARE_CONNECTED));
            return;
        }

        // The branches are checked in order and the first match picks the probed service, so a
        // model with userSettings is probed only on CCUWIFICONFIG even if it has navigation. The
        // probe's answer arrives in onResult().
        if (bikeModel.plugins.userSettings.available) {
            logger.info("[ClaimingRfcomImpl] [claim] try connect to wifi config service ");
            control.isRfcommConnectable(devices, TransportMap.CCUWIFICONFIG.uuidString(), this);
        } else if (bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav.equals("ETBT")) {
            logger.info("[ClaimingRfcomImpl] [claim] try connect to tbt+ service");
            control.isRfcommConnectable(devices, TransportMap.EXTENDED_TBT.uuidString(), this);
        } else if (ConnectivityUtils.hasEtbtNavigation(bikeModel)) {
            logger.info("[ClaimingRfcomImpl] [claim] try connect to tbt and tbt+ service");
            // RfcommHelper probes the candidates on both EXTENDED_TBT and NAVIGATION, again with
            // this object as the listener.
            RfcommHelper.INSTANCE.connectCandidates(devices, new String[] {TransportMap.EXTENDED_TBT.uuidString(), TransportMap.NAVIGATION.uuidString()}, this, context, logger, null);
        } else if (bikeModel.plugins.navigation.available && bikeModel.plugins.navigation.nav.equals("TBT")) {
            logger.info("[ClaimingRfcomImpl] [claim] try connect to tbt service");
            control.isRfcommConnectable(devices, TransportMap.NAVIGATION.uuidString(), this);
        } else {
            // No branch matched, so no probe is started for this claim.
            error(new Result(CcuServiceError.NO_VEHICLE_CONNECTABLE));
        }
    }

    @Override
    public void onResult(Map<BluetoothDevice, String> devices, Map<BluetoothDevice, String> allDevices) {
        // Zero connectable devices attaches allDevices to the error; more than one attaches no
        // map.
        if (devices.size() == 0) {
            error(new DeviceNamesResult(CcuServiceError.NO_VEHICLE_CONNECTABLE, allDevices));
            return;
        } else if (devices.size() > 1) {
            error(new DeviceNamesResult(CcuServiceError.MULTIPLE_VEHICLES_CONNECTABLE, null));
            return;
        }

        Map.Entry<BluetoothDevice, String> entry = devices.entrySet().iterator().next();
        BluetoothDevice device = entry.getKey();
        // The device's Bluetooth address becomes the vin for both claim paths.
        String vin = device.getAddress();

        // bikeModel here is the inherited field, not the argument given to claim().
        if (bikeModel.plugins.userSettings.available) {
            // vehicles with user settings are claimed through a client socket to the wifi config service
           super.claim(new BtAndroidClientKSocket(device, TransportMap.CCUWIFICONFIG.uuidString()), vin);
        } else {
            String password = "password";

            // Each listener must implement Claiming.Listener or the cast throws
            // ClassCastException; the address is stored in TbtSessionHandler as well.
            for (CcuServiceListener listener : listeners) {
                ((Claiming.Listener) listener).onSuccess(KTransportProtocol.RFCOMM, vin, password,  expectedVin, new VehicleStatus());
                TbtSessionHandler.INSTANCE.setConnectedAddress(vin);
            }
            // COMPLETED is emitted here only on the path without a socket.
            event(CcuServiceEvent.COMPLETED);
        }
    }
}
