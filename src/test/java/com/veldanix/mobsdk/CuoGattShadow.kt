package com.veldanix.mobsdk

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * The GATT link to a [CuoBike] below the Android Bluetooth API: discovery finds the bike's RPC
 * service, writes reach the bike, and what the bike sends comes back as characteristic changes,
 * all on the main looper as Android delivers GATT callbacks.
 */
@Implements(BluetoothGatt::class)
class CuoGattShadow : ShadowBluetoothGatt() {
    companion object {
        /** The bike answering on every GATT connection of the test. */
        var bike: CuoBike? = null
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }

        /** What the bike sends, delivered to every open GATT client after delayMs. */
        fun deliver(gatts: () -> List<BluetoothGatt>, characteristic: UUID, value: ByteArray, delayMs: Long) {
            timer.schedule({
                Handler(Looper.getMainLooper()).post {
                    for (gatt in gatts()) {
                        val shadow = org.robolectric.shadow.api.Shadow.extract<CuoGattShadow>(gatt)
                        if (shadow.isClosed) continue
                        val gattCharacteristic = bike!!.service.getCharacteristic(characteristic)
                        gattCharacteristic.value = value
                        shadow.gattCallback?.onCharacteristicChanged(gatt, gattCharacteristic)
                    }
                }
            }, delayMs, TimeUnit.MILLISECONDS)
        }
    }

    @RealObject
    private lateinit var gatt: BluetoothGatt

    private val main = Handler(Looper.getMainLooper())

    /** The app closes its GATT client: the bike's link (and session) ends. */
    @Implementation
    override fun close() {
        if (!isClosed) bike?.linkDropped()
        super.close()
    }

    @Implementation
    override fun discoverServices(): Boolean {
        main.post { gattCallback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    @Implementation
    override fun getServices(): List<BluetoothGattService> = listOfNotNull(bike?.service)

    @Implementation
    override fun getService(uuid: UUID): BluetoothGattService? = bike?.service?.takeIf { it.uuid == uuid }

    @Implementation
    override fun requestMtu(mtu: Int): Boolean {
        main.post { gattCallback.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    @Implementation
    override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean = true

    @Implementation
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
        main.post { gattCallback.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        val value = characteristic.value.copyOf()
        main.post {
            gattCallback.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS)
            bike?.onWrite(characteristic.uuid, value)
        }
        return true
    }
}
