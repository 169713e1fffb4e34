package com.veldanix.mobsdk

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.veldanix.mob.cuo.authentication.hkdf.HkdfUtil
import com.veldanix.mob.cuo.authentication.util.ApplicationKeys
import com.veldanix.mob.cuo.authentication.util.HandshakeKeys
import com.veldanix.mob.cuo.authentication.util.decodePublicKey
import com.veldanix.mob.cuo.authentication.util.generateKeyPair
import com.veldanix.mob.cuo.authentication.util.hash256
import com.veldanix.mob.services.rpc.AuthenticationService
import com.veldanix.mob.services.rpc.AuthenticationUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPair
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The CUO side of the BLE GATT RPC, for tests: the RPC service (request, response and notification
 * characteristics), the certificate/ECDH handshake as the CUO runs it, and get and set requests on
 * a table of datapoint values. Every message it sends goes through [send].
 */
class CuoBike(
    private val pki: TestPki,
    values: Map<Short, ByteArray>,
    private val send: (characteristic: UUID, value: ByteArray, delayMs: Long) -> Unit,
) {
    companion object {
        val RPC_SERVICE: UUID = UUID.fromString("71ced1ac-0600-44f5-9454-806ff70b3e02")
        val RPC_WRITE: UUID = UUID.fromString("71ced1ac-0601-44f5-9454-806ff70b3e02")
        val RPC_RESPONSE: UUID = UUID.fromString("71ced1ac-0602-44f5-9454-806ff70b3e02")
        val RPC_NOTIFICATION: UUID = UUID.fromString("71ced1ac-0603-44f5-9454-806ff70b3e02")
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val OPCODE_GET: Short = 1
        private const val OPCODE_SET: Short = 2
        private const val OPCODE_LOGGER_CONTROL: Short = 6
        private const val OPCODE_AUTH: Short = 0x13
        private const val OPCODE_WRITE_WIFI_CONFIG: Short = 8
        private const val OPCODE_WIFI_CONTROL: Short = 9
        private const val OPCODE_WEBSERVER_BASIC_AUTH: Short = 0x0D
        private const val OPCODE_PERIPHERAL_SENSOR_COMMAND: Short = 0x0A
        private const val OPCODE_GET_CONNECTED: Short = 11
        private const val OPCODE_GET_PAIRED_SENSOR: Short = 22
        private const val OPCODE_HAS_LOG_FILES: Short = 20
        private const val OTA_STATUS: Short = 203
    }

    val service = BluetoothGattService(RPC_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(RPC_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        for (uuid in listOf(RPC_RESPONSE, RPC_NOTIFICATION)) {
            addCharacteristic(BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
                addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    }

    /** The datapoint values the CUO answers get requests with. */
    val values = values.toMutableMap()
    private var frames = byteArrayOf()
    private lateinit var appHello: ByteArray
    private lateinit var cuHello: ByteArray
    private lateinit var handshakeKeys: HandshakeKeys
    private val transcript = mutableMapOf<String, ByteArray>()
    var applicationKeys: ApplicationKeys? = null
        private set
    /** The key sets of the last full handshake; a later link uses one by its index (key usage). */
    private var keySets: List<ApplicationKeys> = emptyList()
    val requests = mutableListOf<Short>()

    fun onWrite(characteristic: UUID, value: ByteArray) {
        if (characteristic != RPC_WRITE) return
        val request = applicationKeys?.let { AuthenticationUtils.applicationDecrypt(value, it.appApplicationKey, it.appApplicationIV) } ?: value
        val opCode = le(request, 0)
        val sid = request[2]
        val data = request.copyOfRange(4, request.size)
        requests += opCode
        when (opCode) {
            OPCODE_AUTH -> handshake(sid, data)
            OPCODE_GET -> {
                val datapoint = le(data, 0)
                val value = if (datapoint == OTA_STATUS) byteArrayOf(otaStatus.toByte()) else values[datapoint]
                if (value == null) respond(sid, rpcError = 3) else respond(sid, data.copyOfRange(0, 2) + value)
            }
            OPCODE_SET -> {
                // the datapoint takes the value (a later get answers it)
                values[le(data, 0)] = data.copyOfRange(2, data.size)
                respond(sid)
            }
            // the logger's command: 0 stop, 1 start, 2 auto logging on, 3 off, 4 format
            OPCODE_LOGGER_CONTROL -> {
                loggerCommands += le(data, 0).toInt()
                // 2 logs automatically from now on, 3 stops that, 4 formats the storage: its logs are gone
                when (le(data, 0).toInt()) {
                    2 -> autoLogging = true
                    3 -> autoLogging = false
                    4 -> trackLogs.clear()
                }
                respond(sid)
            }
            OPCODE_WEBSERVER_BASIC_AUTH -> {
                val (user, password) = zeroTerminated(data)
                basicAuth = user to password
                respond(sid)
            }
            OPCODE_WRITE_WIFI_CONFIG -> {
                // ssid and password, each after its length byte, then the ip
                val ssid = String(data, 1, data[0].toInt())
                val password = String(data, 2 + ssid.length, data[1 + ssid.length].toInt())
                accessPoint = ssid to password
                respond(sid)
            }
            OPCODE_WIFI_CONTROL -> {
                respond(sid)
                // the access point is up: datapoint 47 (wifi_available) changes to 1
                if (le(data, 0) == 1.toShort()) notifyStatus(47, byteArrayOf(1))
            }
            OPCODE_PERIPHERAL_SENSOR_COMMAND -> {
                respond(sid)
                // the command, then the sensor's address (bytes in reverse order) for pair and unpair
                when (le(data, 0).toInt()) {
                    0 -> pairedSensor = data.copyOfRange(2, 8)
                    1 -> pairedSensor = null
                    2 -> { scanning = true; sensorsInRange.forEach { (address, name) -> notifySensorFound(address, name) } }
                    3 -> scanning = false
                }
            }
            // the sensors connected now (their count), none here
            OPCODE_GET_CONNECTED -> respond(sid, byteArrayOf(0))
            // the paired sensor's address, all 0xFF when none is paired
            OPCODE_GET_PAIRED_SENSOR -> respond(sid, pairedSensor ?: ByteArray(6) { (-1).toByte() })
            // the track logs' status: 0 none stored, 1 logs available
            OPCODE_HAS_LOG_FILES -> respond(sid, byteArrayOf(if (trackLogs.isEmpty()) 0 else 1))
            else -> respond(sid, rpcError = 1)
        }
    }

    /** The logger commands the CUO was given, in order. */
    val loggerCommands = mutableListOf<Int>()

    /** Heart-rate sensors in the CUO's radio range (address to name), reported while it scans. */
    private val sensorsInRange = mutableMapOf<String, String>()
    private var scanning = false
    private var pairedSensor: ByteArray? = null

    /** The address of the heart-rate sensor the CUO is paired with, once the app paired one. */
    val pairedSensorAddress: String?
        get() = pairedSensor?.reversedArray()?.joinToString(":") { "%02X".format(it) }

    /** A heart-rate sensor comes into range; a scanning CUO reports it. */
    fun sensorInRange(address: String, name: String) {
        sensorsInRange[address] = name
        if (scanning) notifySensorFound(address, name)
    }

    private fun notifySensorFound(address: String, name: String) {
        // address (reverse byte order), name, one 16 bit service UUID (heart rate), no 128 bit UUIDs
        val mac = address.split(":").map { it.toInt(16).toByte() }.reversed().toByteArray()
        notify(2, mac + byteArrayOf(name.length.toByte()) + name.toByteArray() + byteArrayOf(1) + le(0x180D) + byteArrayOf(0))
    }

    /**
     * The track logs the CUO stored (file name, as its log index lists it, to its deflated content, as its web server
     * serves them: [CuoFixture.startWebServer]).
     */
    val trackLogs = java.util.concurrent.ConcurrentSkipListMap<String, ByteArray>()

    /** The CUO logged a ride: [log] (a BCL file) stored deflated as its track log [name]. */
    fun logRide(name: String, log: ByteArray) {
        trackLogs[name] = java.io.ByteArrayOutputStream().also { out -> java.util.zip.DeflaterOutputStream(out).use { it.write(log) } }.toByteArray()
    }

    /** Whether the CUO logs the rides automatically (logger control), as the app last set it (or the CUO's reset). */
    var autoLogging = false

    /** Basic auth credentials of the CUO's web server and its access point (ssid, password), once the app set them. */
    var basicAuth: Pair<String, String>? = null
        private set
    var accessPoint: Pair<String, String>? = null
        private set

    private fun zeroTerminated(data: ByteArray): Pair<String, String> {
        val end = data.indexOf(0)
        return String(data, 0, end) to String(data, end + 1, data.indexOfLast { it == 0.toByte() } - end - 1)
    }

    /** The CUO's firmware update status (datapoint 203, ota_update_status): 0 not active, 4-14 flashing (0-100 %). */
    var otaStatus = 0
        private set

    /**
     * The CUO restarts (e.g. at the end of flashing, with [firmwareVersion] as datapoint 3): its
     * session ends and the update is no longer active; the link drops ([CuoFixture.rebootCuo]).
     */
    fun reboot(firmwareVersion: String? = null) {
        firmwareVersion?.let { values[3] = it.toByteArray() }
        otaStatus = 0
        scanning = false
        linkDropped()
    }

    /** The BLE link is gone: its session (the application keys in use) ends. */
    fun linkDropped() {
        applicationKeys = null
        frames = byteArrayOf()
    }

    /** The firmware update status changes (e.g. while the CUO flashes) and the CUO notifies it. */
    fun reportOtaStatus(status: Int) {
        otaStatus = status
        notifyStatus(OTA_STATUS, byteArrayOf(status.toByte()))
    }

    private fun notifyStatus(datapoint: Short, value: ByteArray) = notify(3, le(datapoint) + value)

    private fun notify(notifyCode: Short, payload: ByteArray) {
        val keys = applicationKeys!!
        send(RPC_NOTIFICATION, AuthenticationUtils.applicationEncrypt(le(notifyCode) + le(payload.size.toShort()) + payload, keys.cuApplicationKey, keys.cuApplicationIV), 50)
    }

    private fun handshake(sid: Byte, data: ByteArray) {
        frames += data.copyOfRange(1, data.size)
        if (data[0] != 0.toByte()) {
            respond(sid)
            return
        }
        val message = frames
        frames = byteArrayOf()
        if (message.copyOfRange(0, 2).contentEquals(AuthenticationService.MESSAGE_APP_KEY_USAGE)) {
            // the app uses a key set of an earlier handshake by its index: approved (status 20), in the clear
            applicationKeys = keySets[le(message, 2).toInt()]
            send(RPC_RESPONSE, byteArrayOf(sid, 0, 20, 0), 0)
            return
        }
        if (!::handshakeKeys.isInitialized || message.copyOfRange(0, 2).contentEquals(AuthenticationService.MESSAGE_APP_HELLO)) {
            // App Hello (a new handshake): id, 32 random bytes, the app's ephemeral public key
            applicationKeys = null
            appHello = hash256(message)
            val ephemeral: KeyPair = generateKeyPair()
            val cuHelloMessage = AuthenticationService.MESSAGE_CU_HELLO + AuthenticationUtils.generateRandomData32() + ephemeral.public.encoded
            cuHello = hash256(cuHelloMessage)
            val keys = AuthenticationUtils.calculateHandshakeKeys(ephemeral.private, decodePublicKey(message.copyOfRange(34, message.size)), cuHello, appHello)
            // the answer to App Hello goes out in the clear
            if (::handshakeKeys.isInitialized) send(RPC_RESPONSE, byteArrayOf(sid, 0, 0, 0), 0) else respond(sid)
            handshakeKeys = keys
            val certificate = AuthenticationService.MESSAGE_CU_CERTIFICATE + pki.cuoCertificate.encoded
            val verify = AuthenticationService.MESSAGE_CU_CERTIFICATE_VERIFY + AuthenticationUtils.signatureGeneration(appHello + cuHello, pki.cuoKeys.private)
            val finishedKey = HkdfUtil.hkdfExpandLabel(handshakeKeys.cuHandshakeTrafficSecret, "finished", byteArrayOf(), 32)
            val finished = AuthenticationService.MESSAGE_CU_HANDSHAKE_FINISHED + Mac.getInstance("HmacSHA256").run {
                init(SecretKeySpec(finishedKey, "HmacSHA256"))
                doFinal(hash256(appHello + cuHello + hash256(certificate) + hash256(verify)))
            }
            transcript["cuCertificate"] = certificate
            transcript["cuVerify"] = verify
            transcript["cuFinished"] = finished
            notifyHandshake(cuHelloMessage, encrypt = false)
            listOf(certificate, verify, finished).forEach { notifyHandshake(it, encrypt = true) }
            return
        }
        val plain = AuthenticationUtils.handshakeDecrypt(message, handshakeKeys.appHandshakeKey, handshakeKeys.appHandshakeIV)
        val id = plain.copyOfRange(0, 2)
        respond(sid)
        when {
            id.contentEquals(AuthenticationService.MESSAGE_APP_CERTIFICATE) -> transcript["appCertificate"] = plain
            id.contentEquals(AuthenticationService.MESSAGE_APP_CERTIFICATE_VERIFY) -> transcript["appVerify"] = plain
            id.contentEquals(AuthenticationService.MESSAGE_APP_HANDSHAKE_FINISHED) -> {
                keySets = AuthenticationUtils.appApplicationKeysCalc(
                    handshakeKeys.handshakeSecret, appHello, cuHello,
                    transcript.getValue("cuCertificate"), transcript.getValue("cuVerify"), transcript.getValue("cuFinished"),
                    transcript.getValue("appCertificate"), transcript.getValue("appVerify"), plain
                )
                val keys = keySets[0]
                applicationKeys = keys
                // authentication finished (notification 5, no payload), under the application keys,
                // once the app has worked out the same keys
                val finished = le(5) + le(0)
                send(RPC_NOTIFICATION, AuthenticationUtils.applicationEncrypt(finished, keys.cuApplicationKey, keys.cuApplicationIV), 300)
            }
        }
    }

    private fun notifyHandshake(message: ByteArray, encrypt: Boolean) {
        val data = if (encrypt) AuthenticationUtils.handshakeEncrypt(message, handshakeKeys.cuHandshakeKey, handshakeKeys.cuHandshakeIV) else message
        val payload = byteArrayOf(0) + data
        send(RPC_NOTIFICATION, le(4) + le(payload.size.toShort()) + payload, 50)
    }

    private fun respond(sid: Byte, data: ByteArray = byteArrayOf(), rpcError: Byte = 0) {
        val response = byteArrayOf(sid, data.size.toByte(), 0, rpcError) + data
        val keys = applicationKeys
        val sent = when {
            keys != null -> AuthenticationUtils.applicationEncrypt(response, keys.cuApplicationKey, keys.cuApplicationIV)
            ::handshakeKeys.isInitialized -> AuthenticationUtils.handshakeEncrypt(response, handshakeKeys.cuHandshakeKey, handshakeKeys.cuHandshakeIV)
            else -> response
        }
        send(RPC_RESPONSE, sent, 0)
    }

    private fun le(bytes: ByteArray, at: Int): Short = ByteBuffer.wrap(bytes, at, 2).order(ByteOrder.LITTLE_ENDIAN).short
    private fun le(value: Short): ByteArray = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array()
}
