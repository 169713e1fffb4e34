package com.veldanix.mobsdk.transport

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.veldanix.kmrc.TransportMap
import java.io.InputStream
import java.io.OutputStream
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket

/**
 * Stand-in for the classic CCU below the Android Bluetooth API (a device, not rebuilt): an RFCOMM
 * socket to a service of the transport map is carried to the TCP port of that service of mob's
 * virtual CCU on loopback, at 127.0.0.N for a paired device whose address ends in N (hex): a device
 * "…:0D" reaches the app's virtual CCU on 127.0.0.13, "…:01" one on 127.0.0.1.
 */
@Implements(BluetoothDevice::class)
class CcuRfcommShadow : ShadowBluetoothDevice() {
    companion object {
        private val ccus: MutableMap<BluetoothSocket, InetSocketAddress> = Collections.synchronizedMap(WeakHashMap())
    }

    @RealObject
    private lateinit var device: BluetoothDevice

    @Implementation
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
        // a new socket per call (the base shadow hands out one shared socket)
        val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
        ccus[socket] = InetSocketAddress("127.0.0." + device.address.substringAfterLast(':').toInt(16),
            TransportMap.values().first { UUID.fromString(it.uuidString()) == uuid }.port())
        return socket
    }

    /**
     * Connecting links the socket to the CCU's port; closing it ends the link as a Bluetooth
     * disconnect does, once the CCU has let the link go.
     */
    @Implements(BluetoothSocket::class)
    class Link : ShadowBluetoothSocket() {
        @RealObject
        private lateinit var socket: BluetoothSocket
        private var tcp: Socket? = null
        private var fromCcu: Thread? = null

        @Implementation
        override fun connect() {
            super.connect()
            val link = reach(ccus.getValue(socket))
            tcp = link
            pump(outputStreamSink, link.getOutputStream())
            fromCcu = pump(link.getInputStream(), inputStreamFeeder)
        }

        /**
         * Until the CCU has accepted the link and closed its end, its listening socket may still
         * hold the link: a client connecting meanwhile would be dropped when the CCU takes this one.
         */
        @Implementation
        override fun close() {
            super.close()
            val link = tcp ?: return
            runCatching { link.shutdownOutput() }
            // an interrupted caller (the RR worker, stopped once the EOF reached the endpoint)
            // keeps its flag: a real close() throws no InterruptedException
            try { fromCcu?.join(10_000) } catch (e: InterruptedException) { Thread.currentThread().interrupt() }
            link.close()
        }

        /**
         * The CCU's RFCOMM service is always there, but the virtual CCU opens its TCP port again
         * only a moment after its last link closed: a refused connect is tried again for 2 s.
         */
        private fun reach(address: InetSocketAddress): Socket {
            val until = System.currentTimeMillis() + 2_000
            while (true) {
                try {
                    return Socket().apply { connect(address) }
                } catch (e: ConnectException) {
                    if (System.currentTimeMillis() > until) throw e
                    Thread.sleep(20)
                }
            }
        }

        private fun pump(from: InputStream, to: OutputStream) = Thread {
            runCatching {
                val buffer = ByteArray(4096)
                while (true) {
                    val n = from.read(buffer)
                    if (n < 0) break
                    to.write(buffer, 0, n)
                    to.flush()
                }
            }
            runCatching { to.close() }
        }.apply { isDaemon = true; start() }
    }
}
