/*
 * Process-wide singleton over the default Bluetooth adapter: it reports whether Bluetooth LE is
 * available and enabled, asks the user to turn Bluetooth on, lists bonded devices, and probes off
 * the calling thread which devices accept a client socket connection. Availability is fixed once,
 * when the singleton is built. The name and paired-device queries return null or an empty set when
 * there is no adapter or when, on Android 12 (API 31) and later, BLUETOOTH_CONNECT is not granted.
 */
package com.veldanix.mobsdk.transport;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArraySet;

import androidx.core.content.ContextCompat;

import com.veldanix.kmrc.io.ksocket.LinkingListener;
import com.veldanix.mobsdk.MobSdk;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BtControl {

    private BluetoothAdapter bluetoothAdapter = null;
    private boolean available = false;

    /**
     * Runs once, on the first getInstance call, so MobSdk must already hold a context; available
     * turns true only when the device reports the Bluetooth LE feature.
     */
    private BtControl() {
        PackageManager packageManager = MobSdk.getContext().getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            available = true;
        }
    }

    /**
     * Returns UNAVAILABLE or PERMISSION_MISSING before touching the adapter, and otherwise the
     * current state, except that DISABLED starts the system enable request and becomes
     * TRYTOENABLE. The user's answer comes back to the activity's onActivityResult under reqCode.
     */
    public State enable(Activity activity, int reqCode) {
        if (!available){
            return State.UNAVAILABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
            return State.PERMISSION_MISSING;
        }

        State st = getState();

        if(st == State.DISABLED){

            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableIntent, reqCode);
            st = State.TRYTOENABLE;
        }
        return st;
    }

    public String getLocalBluetoothName(){
        if(bluetoothAdapter == null){
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(MobSdk.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
            return null;
        }
        return bluetoothAdapter.getName();
    }
    public Set<BluetoothDevice> getPairedDevices() {

        if(bluetoothAdapter == null){
            return Collections.emptySet();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(MobSdk.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
            return Collections.emptySet();
        }

        // Get a set of currently paired devices
        return bluetoothAdapter.getBondedDevices();
    }

    /**
     * Matches by exact, case-sensitive name equality, not by pattern: with deviceNamePattern
     * "Unit-1", a device named "Unit-1" is kept while "unit-1" and "Unit-12" are not, and devices
     * that report no name are skipped.
     */
    public Set<BluetoothDevice> getPairedDevicesbyName(String deviceNamePattern){
        if(bluetoothAdapter == null){
            return Collections.emptySet();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(MobSdk.getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
            return Collections.emptySet();
        }
        // Get a set of currently paired devices
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();

        Set<BluetoothDevice> result = new ArraySet<>();

        for(BluetoothDevice device : bondedDevices){
            if(device.getName() != null &&
                    device.getName().equals(deviceNamePattern) ){
                result.add(device);
            }
        }

        return result;
    }

    public State getState(){
        if(!available){
            return State.UNAVAILABLE;
        }
        if(bluetoothAdapter.isEnabled()){
            return State.ENABLED;
        }
        return State.DISABLED;
    }

    /**
     * Returns at once while a new thread tries each candidate in turn; after the last one it calls
     * listener.onResult once, on that worker thread and not on the caller's. synchronized only
     * covers starting the thread, so two calls can probe at the same time.
     */
    public synchronized void isRfcommConnectable(Set<BluetoothDevice> candidates, String uuidString, RfcommConnectableListener listener){
        final Map<BluetoothDevice,String> connectables = new HashMap<>();
        final Map<BluetoothDevice,String> unconnectables = new HashMap<>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for(BluetoothDevice candidate : candidates){
                    try{

                        BtAndroidClientKSocket socket = new BtAndroidClientKSocket(candidate,uuidString);
                        socket.establishConnection(new LinkingListener() {
                            @Override
                            public void linking() {

                            }
                        });
                        socket.close();
                        // A device is recorded here only after both connect and close finish
                        // without an IOException; an IOException from either moves the device to
                        // unconnectables along with its message.
                        connectables.put(candidate,"Success");

                    }catch(IOException e){
                        unconnectables.put(candidate,"Error: " + e.getMessage());
                    }
                }
                listener.onResult(connectables,unconnectables);
            }
        });
        thread.start();
    }


    public static BtControl getInstance(){ return BtControllHelper.getInstance();}

    public enum State{
        UNAVAILABLE,
        PERMISSION_MISSING,
        ENABLED,
        DISABLED,
        TRYTOENABLE
    }

    public interface RfcommConnectableListener {
        void onResult(Map<BluetoothDevice,String> connectables,Map<BluetoothDevice,String> unconnectables);
    };

    /**
     * INSTANCE is created when this holder class is first used, which the JVM does once and
     * thread-safely.
     */
    private static class BtControllHelper {
        private static final BtControl INSTANCE = new BtControl();

        static BtControl getInstance() {
            return INSTANCE;
        }
    }
}
