/*
 * Authenticates the app to a CUO over a BLE RPC link, either by reusing stored application keys or
 * by running a full certificate handshake. initAuthentication launches initAuthenticationInternal
 * on mainScope, which registers callbacks, allows one run at a time and loads certificate data.
 * initAuthKeys then either gets a stored key approved by the CUO or calls startAuthentication,
 * which sends App Hello and starts receiveMessages. That coroutine drains notificationQueue
 * through handleNotification until the CU Hello, Certificate, Certificate Verify and Handshake
 * Finished messages are verified, then calls sendAppHandshakeMessages repeatedly to send the app's
 * replies and derive application keys. The STATE string is the shared state: its setter notifies
 * subscribers on success, and fail moves it to ERROR, which every loop and send step checks before
 * continuing.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.ResultListener
import com.veldanix.mob.cuo.authentication.util.ApplicationKeys
import com.veldanix.mob.cuo.authentication.util.HandshakeKeys
import com.veldanix.mob.cuo.authentication.util.decodePublicKey
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.cuo.authentication.util.generateKeyPair
import com.veldanix.mob.cuo.authentication.util.hash256
import com.veldanix.mob.services.rpc.models.rpc.core.AuthenticationFinishedNotification
import com.veldanix.mob.services.rpc.models.rpc.core.AuthenticationNotification
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.authentication.RPCFramedPayloadRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import com.veldanix.mob.services.rpc.models.rpc.core.utils.shortsToByteArray

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles authentication with a CUO.
 */
@Suppress("unused")
class AuthenticationService(
    private val rpcClient: RPCClient,
    private val keyManager: KeyManager,
    private val certificateManager: CertificateManager,
    internal val logger: BaseLogger? = null,
    internal val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    /**
     * Shared by every instance: the certificate fields are overwritten by each
     * initAuthenticationInternal run and read by the checks and send steps, and the byte codes are
     * compared against incoming message ids and error payloads.
     */
    companion object {
        /**
         * When false, initAuthenticationInternal calls the completion listener at once and no
         * handshake or key check runs.
         */
        var AUTHENTICATION_ENABLED = false

        /**
         * Encoded app certificate from certificateManager; it is sent in the App Certificate
         * message and decoded again to self-check the app signature.
         */
        var appPersistentCertificate: ByteArray? = null
        /**
         * Private key that signs helloMessage to produce appCertificateVerify.
         */
        var appPersistentCertificatePrivateKey: PrivateKey? = null
        /**
         * Certificates that appValidateCertificate checks the CU certificate against;
         * hasValidCertificationData refuses to start a handshake while it is null.
         */
        var validationChain: List<X509Certificate>? = null

        /**
         * Each id is one short passed through shortsToByteArray. handleNotification compares them
         * with the first two bytes of a message, so a match depends on that two-byte width.
         */
        val MESSAGE_APP_HELLO = shortsToByteArray(arrayOf<Short>(0x0A))
        /**
         * The CU message ids are accepted in this order only, one per WAIT_FOR_CU_* state in
         * handleNotification.
         */
        val MESSAGE_CU_HELLO = shortsToByteArray(arrayOf<Short>(0x14))
        val MESSAGE_CU_CERTIFICATE = shortsToByteArray(arrayOf<Short>(0x15))
        val MESSAGE_CU_CERTIFICATE_VERIFY = shortsToByteArray(arrayOf<Short>(0x16))
        val MESSAGE_CU_HANDSHAKE_FINISHED = shortsToByteArray(arrayOf<Short>(0x17))

        /**
         * The app message ids are prefixed to the app payloads before handshake encryption, and
         * are also prefixed again when building the transcripts for finished data and application
         * keys.
         */
        val MESSAGE_APP_CERTIFICATE = shortsToByteArray(arrayOf<Short>(0x0B))
        val MESSAGE_APP_CERTIFICATE_VERIFY = shortsToByteArray(arrayOf<Short>(0x0C))
        val MESSAGE_APP_HANDSHAKE_FINISHED = shortsToByteArray(arrayOf<Short>(0x0D))
        val MESSAGE_APP_KEY_USAGE = shortsToByteArray(arrayOf<Short>(0x0E))

        /**
         * handleNotification checks for this id before dispatching on STATE, so an error message
         * is handled in every state.
         */
        val MESSAGE_ERROR = shortsToByteArray(arrayOf<Short>(0x63))

        /**
         * The APP-side codes are what handleErrorData expects from the CUO. The CU-side codes are
         * raised locally through fail when the app's own checks of the CU fail.
         */
        val ERROR_CU_CERTIFICATE_VALIDATION_FAILED = shortsToByteArray(arrayOf<Short>(0x01))
        val ERROR_APP_CERTIFICATE_VALIDATION_FAILED = shortsToByteArray(arrayOf<Short>(0x02))
        val ERROR_CU_SIGNATURE_VERIFICATION_FAILED = shortsToByteArray(arrayOf<Short>(0x03))
        val ERROR_APP_SIGNATURE_VERIFICATION_FAILED = shortsToByteArray(arrayOf<Short>(0x04))
        val ERROR_CU_HANDSHAKE_VERIFICATION_FAILED = shortsToByteArray(arrayOf<Short>(0x05))
        val ERROR_APP_HANDSHAKE_VERIFICATION_FAILED = shortsToByteArray(arrayOf<Short>(0x06))
        /**
         * Raised locally when a handshake-phase message cannot be decrypted outside
         * WAIT_FOR_CU_HELLO.
         */
        val ERROR_INTEGRITY_CHECK_FAILED = shortsToByteArray(arrayOf<Short>(0x32))
        /**
         * Raised locally by handleNotification on a frame out of order, and also recognised when
         * the CUO reports it.
         */
        val ERROR_WRONG_FRAME_ORDER = shortsToByteArray(arrayOf<Short>(0x33))
        val ERROR_GENERIC_ERROR = shortsToByteArray(arrayOf<Short>(0x63))

        /**
         * OP-Code for authentication with a CUO.
         */
        val OPCODE_AUTH: Short = 0x13
    }

    /**
     * Completion listeners. Every call that reaches the registration step adds one, so callers
     * that arrive during a running handshake are notified when it finishes.
     */
    internal var authenticationSubscribers = mutableListOf<ResultListener>()
    /**
     * Only the latest error handler is kept; each initAuthenticationInternal call replaces it.
     */
    private var errorSubscriber: Consumer<AuthenticationException>? = null

    /**
     * compareAndSet on this flag registers the connection listener once per instance.
     */
    private var subscribedToConnection = AtomicBoolean(false)
    /**
     * compareAndSet on this flag makes the notification subscription happen once; later runs call
     * initAuthKeys directly instead.
     */
    internal var subscribedToNotifications = AtomicBoolean(false)
    /**
     * Job of the receive-then-send coroutine started by receiveMessages.
     */
    internal var authLoopHandler: Job? = null

    /**
     * Set by compareAndSet when a run starts and cleared by authFinished and fail. While false,
     * receiveNotification drops incoming notifications.
     */
    var authenticationInProgress = AtomicBoolean(false)
    /**
     * Written only by the STATE setter; appEncrypt, appDecrypt and appCuDecrypt refuse to work
     * while it is false.
     */
    var authenticationSuccessful = AtomicBoolean(false)

    /**
     * Step: App Send Hello
     * Step: CUO Send Hello
     */
    private lateinit var helloMessage: ByteArray
    /**
     * Holds the hash of the App Hello message set in startAuthentication, not the raw bytes; every
     * later key and transcript calculation receives this hash.
     */
    private lateinit var appHello: ByteArray
    /**
     * 32 random bytes from generateRandomData32 that are placed between the message id and the
     * public key in App Hello.
     */
    private lateinit var appRandom: ByteArray
    /**
     * The public half is sent in App Hello. The private half is combined with the CU's ephemeral
     * public key in calculateHandshakeKeys.
     */
    private lateinit var appEphemeralKeys: KeyPair
    /**
     * First holds the raw CU Hello buffer, then is replaced by its hash in the same step, so later
     * uses see only the hash.
     */
    private lateinit var cuHello: ByteArray
    /**
     * Hash of the concatenated app and CU hello hashes; here it is only written to the log.
     */
    private lateinit var helloHash: ByteArray

    /**
     * Step: App Receive CUO Certificate
     */
    private lateinit var cuCertificate: ByteArray

    /**
     * Step: App Receive CUO Certificate Verify
     */
    private lateinit var cuCertificateVerify: ByteArray

    /**
     * Step: App Send Certificate
     */
    private lateinit var appCertificateVerify: ByteArray

    /**
     * Step: App Generates Handshake Keys
     */
    private lateinit var appHandshakeKeys: HandshakeKeys

    /**
     * Step: App Generates Handshake Hashes
     */
    private lateinit var appHandshakeFinished: ByteArray

    /**
     * Step: App Receives Handshake Hashes from CUO
     */
    private lateinit var cuHandshakeFinished: ByteArray

    /**
     * Step: App Generates Application Keys
     */
    private lateinit var appApplicationKeys: ApplicationKeys

    /**
     * Set true only after the CU Handshake Finished message verifies. While true, the second loop
     * in receiveMessages keeps calling sendAppHandshakeMessages; authFinished and fail clear it.
     */
    private var sendAppHandshakeMessages = false
    /**
     * Keeps the receive loop of receiveMessages polling the queue. handleNotification clears it
     * after the last CU message, and fail clears it on error.
     */
    private var receiveCuHandshakeMessages = false

    /**
     * Frame number of the previous notification. Frames count down to 0, so a pending message
     * expects exactly one less; 0 means no message is being assembled.
     */
    internal var lastFrameNumber: Byte = 0x00

    /**
     * Time of the last STATE change, or -1 before the first one.
     * waitForCuAuthenticationFinishedNotification measures its timeout from this value.
     */
    private var stateBegin: Long = -1

    /**
     * String state machine. Besides storing the value, the setter logs how long the previous state
     * lasted, restarts stateBegin and reacts to AUTH_FINISHED and NOT_INITIALIZED.
     */
    var STATE: String = "NOT_INITIALIZED"
        internal set(value) {
            // TAG reads STATE, and the field still holds the old value here, so this line shows
            // the old state in both places.
            logger?.info("$TAG state changed from $field to $value (${System.currentTimeMillis() - stateBegin}ms)")
            // Restarting the timer on every change gives WAIT_FOR_CU_AUTHENTICATION_FINISHED a
            // fresh 15 s window when it is entered.
            stateBegin = System.currentTimeMillis()

            field = value
            if (value == "AUTH_FINISHED") {
                authenticationSuccessful.set(true)
                // The listeners are iterated over a copy, so a listener that adds or removes
                // subscribers during the callback does not break the loop.
                authenticationSubscribers.toList().forEach {
                    it.onFinished()
                }
            } else if (value == "NOT_INITIALIZED") {
                // Only NOT_INITIALIZED clears the success flag; moving to ERROR leaves it
                // unchanged.
                authenticationSuccessful.set(false)
            }
        }

    /**
     * Shared end point of the stored-key path in initAuthKeys and the full handshake. Clearing
     * sendAppHandshakeMessages ends the send loop in receiveMessages.
     */
    private fun authFinished() {
        STATE = "AUTH_FINISHED"
        authenticationInProgress.set(false)
        sendAppHandshakeMessages = false
        logger?.info("$TAG CUO authentication successfully done")
    }

    /**
     * Called when the CUO sends the authentication finished notification.
     */
    private fun cuoAuthenticationFinished() {
        // The notification is accepted only in the final waiting state; an early or repeated one
        // is logged and ignored.
        if (STATE == "WAIT_FOR_CU_AUTHENTICATION_FINISHED") {
            logger?.info("$TAG received authentication finished notification")
        } else {
            logger?.warning("$TAG received authentication finished notification, but state is $STATE")
            return
        }
        authFinished()
    }

    /**
     * Switches to the error state and passes an [AuthenticationException] to the error subscriber.
     */
    internal fun fail(
        errorCode: Short,
        message: String,
        cause: Throwable? = null,
        skipReportCuo: Boolean = false,
    ) {
        // All local errors and errors reported by the CUO end here. After this call, errorState is
        // true and both loops and every send step stop at their next check.
        logger?.error("$TAG $message")

        // The setter runs before the exception is built, so authenticationSubscribers are not
        // notified on error.
        STATE = "ERROR"
        val e = AuthenticationException(errorCode, message, cause)

        // Clearing both loop flags ends the receiveMessages coroutine in whichever phase it is in.
        sendAppHandshakeMessages = false
        receiveCuHandshakeMessages = false

        // Lets a later initAuthentication call start a new run.
        authenticationInProgress.set(false)

        // The handler is whatever the latest initAuthenticationInternal call registered; if none
        // has been set yet, the error is only logged.
        errorSubscriber?.accept(e)

        // Drops any partly assembled frames, so the next message starts from an empty buffer.
        incomingBuffer = byteArrayOf()
    }

    /**
     * Passes the error code as first element from the given data to [AuthenticationService.fail].
     */
    private fun fail(
        errorCode: ByteArray,
        message: String,
        cause: Throwable? = null,
    ) {
        // Uses only the first short of the byte code; for example, ERROR_WRONG_FRAME_ORDER turns
        // back into 0x33.
        fail(byteArrayToShorts(errorCode)[0], message, cause, false)
    }

    /**
     * Decrypts a notification and finishes the authentication if it contains an [AuthenticationFinishedNotification].
     */
    internal fun handleCuoAuthenticationFinishedNotification(c: BtCharacteristic) {
        // Application keys exist only after the CUO approves a stored key or after the handshake
        // derives new ones, so notifications before that are ignored.
        if (!this::appApplicationKeys.isInitialized) {
            logger?.error("$TAG no app application keys set")
            return
        }

        val decrypted =
            try {
                // A normal notification decrypts with the CU-direction application key and IV
                // taken as is.
                AuthenticationUtils.applicationDecrypt(c.value, appApplicationKeys.cuApplicationKey, appApplicationKeys.cuApplicationIV)
            } catch (e: AEADBadTagException) {
                // retry without the first 5 bytes
                val raw = c.value.drop(5).toByteArray()
                // If the first attempt fails its tag check, the same data minus its first five
                // bytes is treated as an error report. An exception from this second attempt is
                // not caught here and reaches the caller.
                val decryptedRaw = AuthenticationUtils.applicationDecrypt(raw, appApplicationKeys.cuApplicationKey, appApplicationKeys.cuApplicationIV)

                logger?.debug("$TAG incoming error during auth finished notification waiting")
                // The decrypted error body starts with a two-byte message id. After skipping it,
                // handleErrorData expects exactly a two-byte code.
                handleErrorData(decryptedRaw.drop(2).toByteArray()) // skip the 2-byte message id
                return
            }

        // The notification completes the run if any entry in the parsed response is an
        // AuthenticationFinishedNotification; otherwise it is only logged.
        val notificationResponse = NotificationResponse(decrypted)
        if (notificationResponse.notifications.any { it is AuthenticationFinishedNotification }) {
            cuoAuthenticationFinished()
        } else {
            logger?.warning(
                "$TAG got notification (${encodeHex(decrypted)}) during $STATE, but " +
                    "AuthenticationFinishedNotification was expected",
            )
        }
    }

    /**
     * Turns a two-byte error report from the CUO into a fail call. Known codes keep their value;
     * for example, a payload equal to ERROR_APP_SIGNATURE_VERIFICATION_FAILED becomes fail(0x04,
     * ...).
     */
    internal fun handleErrorData(data: ByteArray) {
        logger?.error("$TAG received error from CUO: ${encodeHex(data)}")

        if (data.size == 2) {
            if (data.contentEquals(ERROR_APP_CERTIFICATE_VALIDATION_FAILED)) {
                fail(0x02, "CUO reported certificate validation failed", null, true)
            } else if (data.contentEquals(ERROR_APP_SIGNATURE_VERIFICATION_FAILED)) {
                fail(0x04, "CUO reported signature validation failed", null, true)
            } else if (data.contentEquals(ERROR_APP_HANDSHAKE_VERIFICATION_FAILED)) {
                fail(0x06, "CUO reported handshake verification failed", null, true)
            } else if (data.contentEquals(ERROR_WRONG_FRAME_ORDER)) {
                fail(0x33, "CUO reported wrong frame order", null, true)
            } else if (data.contentEquals(ERROR_GENERIC_ERROR)) {
                fail(0x63, "CUO reported generic error", null, true)
            } else {
                // An unknown two-byte code is passed on as its own first short.
                fail(byteArrayToShorts(data)[0], "CUO reported error ${encodeHex(data)}", null, true)
            }
        } else {
            // Payloads of any other size count as malformed and give the generic code 0x63.
            fail(
                0x63,
                "error notification is invalid (size = ${data.size} bytes, expected = 2 bytes)",
                null,
                false,
            )
        }
    }

    /**
     * Handles exception properly, to check whether the [RPCClient.RPCErrorException] extends from an actual operation problem,
     * and to check for BLE timeout.
     */
    private fun handleException(
        e: Throwable,
        messageString: String,
    ) {
        // Sorts exceptions into three cases: an RPC error on the auth op code counts as an error
        // reported by the CUO, a BLE timeout gives code 0x62, and any other exception gives 0x63.
        if (e is RPCClient.RPCErrorException) {
            logger?.error("$TAG received RPC operation error during $messageString (opCode ${e.opCode.toInt()})")

            // RPC errors on other op codes are only logged and leave STATE unchanged.
            if (e.opCode.toInt() == OPCODE_AUTH.toInt()) {
                // The response's operationError byte is widened to a short and encoded the same
                // way as the error constants, so handleErrorData can compare them; a status of
                // 0x33, for example, maps to ERROR_WRONG_FRAME_ORDER.
                val data = shortsToByteArray(arrayOf(e.rpcResponse.operationError.toInt().toShort()))
                logger?.debug("$TAG incoming error via exception handling")
                handleErrorData(data)
            }
        } else if (e is BleTaskExecutor.TimeoutException) {
            logger?.error("$TAG timeout happened during task ${e.task}")

            fail(0x62, "timeout", e, true)
        } else {
            logger?.error("$TAG an exception occurred during $messageString")
            logger?.debug("$TAG exception message = ${e.message}")
            e.printStackTrace()

            fail(0x63, e.message ?: "unknown error", e, true)
        }
    }

    /**
     * Assembles one message from frames that count down, removes handshake encryption, and moves
     * through the CU message sequence according to STATE.
     */
    private fun handleNotification(notification: AuthenticationNotification) {
        logger?.debug("$TAG handle authentication notification: ${encodeHex(notification.rawNotification)}")

        val data = notification.data

        // A frame is accepted when no message is pending, whatever its number, or when it is
        // exactly one below the previous frame. For example, frames 2, 1, 0 are accepted in turn,
        // while 2 followed by 0 fails.
        if (lastFrameNumber == 0x00.toByte() || notification.frameNumber == (lastFrameNumber - 0x01).toByte()) {
            // Byte is signed, so any frame number of 0x80 or above reads as negative and is
            // rejected.
            if (notification.frameNumber < 0x00) {
                // wrong frame order received / first frame is smaller than 0x00
                logger?.debug("$TAG wrong frame number detected for notification ${notification.rawNotification}")
                fail(
                    ERROR_WRONG_FRAME_ORDER,
                    "current frame number is incorrect (${notification.frameNumber}). " +
                        "expected ${lastFrameNumber - 0x01} (last frame number was $lastFrameNumber)",
                )
                return
            }

            // For frame 0 this stores 0, which resets the counter for the next message.
            lastFrameNumber = notification.frameNumber

            // frame number > 0 => waiting for full message
            if (notification.frameNumber > 0x00) {
                logger?.debug("$TAG received frame ${notification.frameNumber}. waiting for more ...")
                // Frames above 0 are only collected; decryption waits until frame 0 completes the
                // buffer.
                incomingBuffer = incomingBuffer.plus(data)
                return
            }
        } else {
            // wrong frame order received
            logger?.debug("$TAG wrong frame number detected for notification ${notification.rawNotification}")
            fail(
                ERROR_WRONG_FRAME_ORDER,
                "current frame number is incorrect (${notification.frameNumber}). " +
                    "expected ${lastFrameNumber - 0x01} (last frame number was $lastFrameNumber)",
            )
            return
        }

        incomingBuffer = incomingBuffer.plus(data)

        logger?.debug("$TAG received complete message (state is $STATE)")

        try {
            // handshakeDecryptForce returns the buffer unchanged while handshake keys do not
            // exist. Once they do, a tag failure is tolerated only in WAIT_FOR_CU_HELLO, because
            // CU Hello comes in plaintext.
            incomingBuffer = handshakeDecryptForce(incomingBuffer)
            logger?.debug("$TAG message was handshake encrypted")
        } catch (e: AEADBadTagException) {
            logger?.debug("$TAG message was not handshake encrypted")
            if (STATE == "WAIT_FOR_CU_HELLO") {
                // CUO_HELLO is always received unencrypted
                logger?.debug("$TAG skipping decryption for CU_HELLO (expected)")
            } else {
                // fail also clears incomingBuffer, so the corrupted message is discarded.
                fail(ERROR_INTEGRITY_CHECK_FAILED, e.message ?: "", e)
                return
            }
        }

        logger?.verbose("$TAG incoming buffer = ${encodeHex(incomingBuffer)}")

        // Every message is a two-byte id followed by its body, so the buffer needs at least two
        // bytes here.
        val messageId = incomingBuffer.copyOfRange(0, 2)
        val messageIdShort = byteArrayToShorts(messageId)[0]
        val data2 = incomingBuffer.copyOfRange(2, incomingBuffer.size)

        // Errors are checked before the state dispatch, so they are handled in every state.
        if (messageId.contentEquals(MESSAGE_ERROR)) {
            logger?.warning("$TAG error should have been handled before")
            handleErrorData(data2)
            return
        }

        // Each waiting state accepts one message id. Any other id is logged by
        // handleUnexpectedNotification and then fails with the generic code.
        when (STATE) {
            "WAIT_FOR_CU_HELLO" -> {
                if (!messageId.contentEquals(MESSAGE_CU_HELLO)) {
                    handleUnexpectedNotification(incomingBuffer)
                    fail(
                        ERROR_GENERIC_ERROR,
                        "unexpected message (expected ${byteArrayToShorts(MESSAGE_CU_HELLO)[0]} but was $messageIdShort)",
                    )
                } else {
                    // The raw buffer includes the message id; it is logged here and then replaced
                    // by its hash.
                    cuHello = incomingBuffer
                    logger?.debug("$TAG [incoming RPC N] CU HELLO = [${encodeHex(cuHello)}] (size = ${cuHello.size})")

                    cuHello = hash256(cuHello)
                    // helloHash hashes the two hashes; it is separate from helloMessage, which
                    // keeps the two hashes unhashed.
                    helloHash = hash256(appHello + cuHello)
                    // helloMessage is the data both sides sign: the CU signature is checked
                    // against it in WAIT_FOR_CU_CERTIFICATE_VERIFY, and the app signs it in
                    // SEND_APP_CERTIFICATE.
                    helloMessage = appHello + cuHello
                    logger?.debug("$TAG unhashed hello hash (hex) = [${encodeHex(appHello + cuHello)}]")
                    logger?.debug("$TAG   hashed hello hash (hex) = [${encodeHex(helloHash)}]")

                    // the CU hello message is op code + random 32 byte + cu ephemeral public key (encoded)
                    val cuEphemeralEncodedPublic = incomingBuffer.drop(34).toByteArray()
                    // The 34 dropped bytes are the two-byte message id plus the 32 random bytes,
                    // which leaves the encoded CU ephemeral public key.
                    val cuEphemeralPublic = decodePublicKey(cuEphemeralEncodedPublic)
                    logger?.debug("$TAG decoded CU public key (hex) = [${encodeHex(cuEphemeralEncodedPublic)}]")

                    val appEphemeralPrivate: PrivateKey = appEphemeralKeys.private

                    // From here on, handshakeDecryptForce and handshakeEncrypt have keys, so the
                    // later CU messages are decrypted and the app messages can be encrypted.
                    appHandshakeKeys =
                        AuthenticationUtils.calculateHandshakeKeys(appEphemeralPrivate, cuEphemeralPublic, cuHello, appHello)

                    STATE = "WAIT_FOR_CU_CERTIFICATE"
                }
            }
            "WAIT_FOR_CU_CERTIFICATE" -> {
                if (!messageId.contentEquals(MESSAGE_CU_CERTIFICATE)) {
                    handleUnexpectedNotification(incomingBuffer)
                    fail(
                        ERROR_GENERIC_ERROR,
                        "unexpected message (expected ${byteArrayToShorts(MESSAGE_CU_CERTIFICATE)[0]} but was $messageIdShort)",
                    )
                } else {
                    // Only the body is kept; the transcript calculations add
                    // MESSAGE_CU_CERTIFICATE back in front of it.
                    cuCertificate = data2
                    logger?.debug("$TAG [incoming RPC N] CU Certificate = [${encodeHex(incomingBuffer)}]")

                    try {
                        // An empty certificate fails with the generic code rather than the
                        // validation code.
                        if (cuCertificate.isEmpty()) {
                            fail(ERROR_GENERIC_ERROR, "Certificate is empty")
                            return
                        }

                        // If validationChain were null here, the resulting exception would be
                        // caught below and reported as a validation failure.
                        if (!AuthenticationUtils.appValidateCertificate(cuCertificate, validationChain!!)) {
                            fail(ERROR_CU_CERTIFICATE_VALIDATION_FAILED, "CU certificate could not be validated")
                            return
                        }

                        logger?.info("$TAG CUO certificate validation successful")
                    } catch (e2: Exception) {
                        fail(ERROR_CU_CERTIFICATE_VALIDATION_FAILED, "error during CU certificate validation", e2)
                        return
                    }

                    STATE = "WAIT_FOR_CU_CERTIFICATE_VERIFY"
                }
            }
            "WAIT_FOR_CU_CERTIFICATE_VERIFY" -> {
                if (!messageId.contentEquals(MESSAGE_CU_CERTIFICATE_VERIFY)) {
                    handleUnexpectedNotification(incomingBuffer)
                    fail(
                        ERROR_GENERIC_ERROR,
                        "unexpected message (expected ${byteArrayToShorts(MESSAGE_CU_CERTIFICATE_VERIFY)[0]} but was $messageIdShort)",
                    )
                } else {
                    // Body of the CU Certificate Verify message, the CU signature over
                    // helloMessage.
                    cuCertificateVerify = data2
                    logger?.debug("$TAG [incoming RPC N] CU Certificate Verify = [${encodeHex(incomingBuffer)}]")

                    try {
                        // The public key in the already validated CU certificate is used to check
                        // that the CU signed the same helloMessage the app will sign.
                        val key = AuthenticationUtils.decodeCertificate(cuCertificate).publicKey
                        if (!AuthenticationUtils.verifySignature(cuCertificateVerify, key, helloMessage)) {
                            fail(ERROR_CU_SIGNATURE_VERIFICATION_FAILED, "CU signature cannot be verified")
                            return
                        }

                        logger?.info("$TAG CUO signature verification successful")
                    } catch (e3: Exception) {
                        fail(ERROR_CU_SIGNATURE_VERIFICATION_FAILED, "error during CU certificate verification", e3)
                        return
                    }

                    STATE = "WAIT_FOR_CU_HANDSHAKE_FINISHED"
                }
            }
            "WAIT_FOR_CU_HANDSHAKE_FINISHED" -> {
                if (!messageId.contentEquals(MESSAGE_CU_HANDSHAKE_FINISHED)) {
                    handleUnexpectedNotification(incomingBuffer)
                    fail(
                        ERROR_GENERIC_ERROR,
                        "unexpected message (expected ${byteArrayToShorts(MESSAGE_CU_HANDSHAKE_FINISHED)[0]} but was $messageIdShort)",
                    )
                } else {
                    // CU finished data; it is checked now and later added to the app's finished
                    // and application key transcripts.
                    cuHandshakeFinished = data2
                    logger?.debug("$TAG [incoming RPC N] CU Handshake Finished = [${encodeHex(incomingBuffer)}]")

                    try {
                        // Each transcript entry has its message id added back in front, rebuilding
                        // the messages as they were before encryption.
                        val cuHandshakeTrafficSecret = appHandshakeKeys.cuHandshakeTrafficSecret
                        val cuoCertificateMessage = MESSAGE_CU_CERTIFICATE.plus(cuCertificate)
                        val cuoCertificateVerifyMessage = MESSAGE_CU_CERTIFICATE_VERIFY.plus(cuCertificateVerify)

                        // Checks the CU finished data against the CU handshake traffic secret and
                        // the transcript of both hellos, the CU certificate message and the CU
                        // certificate verify message.
                        if (!AuthenticationUtils.appVerifyHandshake(
                                cuHandshakeFinished,
                                cuHandshakeTrafficSecret,
                                appHello,
                                cuHello,
                                cuoCertificateMessage,
                                cuoCertificateVerifyMessage,
                            )
                        ) {
                            fail(ERROR_CU_HANDSHAKE_VERIFICATION_FAILED, "CU handshake cannot be verified")
                            return
                        }

                        logger?.info("$TAG CUO handshake verification successful")
                    } catch (e4: Exception) {
                        fail(ERROR_CU_HANDSHAKE_VERIFICATION_FAILED, "error during CU certificate verification", e4)
                        return
                    }

                    logger?.info("$TAG received all CUO Handshake messages")
                    // Flipping these flags ends the receive loop and starts the send loop in
                    // receiveMessages. STATE stays WAIT_FOR_CU_HANDSHAKE_FINISHED until that loop
                    // sets SEND_APP_CERTIFICATE.
                    receiveCuHandshakeMessages = false
                    logger?.info("$TAG sending App Handshake messages")
                    sendAppHandshakeMessages = true
                }
            }
            "SEND_APP_HELLO" -> {
                // nothing to handle in this state
            }
            else -> {
                // Any other state, such as AUTH_FINISHED or ERROR, fails with the generic code.
                fail(ERROR_GENERIC_ERROR, "unknown state $STATE")
            }
        }

        // Reached after every branch that does not return, so each complete message starts the
        // next one from an empty buffer.
        incomingBuffer = byteArrayOf()
    }

    /**
     * Only logs which known CU message arrived at the wrong time. The catch keeps a failure while
     * inspecting the buffer from escaping.
     */
    private fun handleUnexpectedNotification(incomingBuffer: ByteArray) {
        try {
            val messageId = incomingBuffer.copyOfRange(0, 2)
            if (messageId.contentEquals(MESSAGE_CU_CERTIFICATE)) {
                logger?.warning("$TAG incoming message was MESSAGE_CU_CERTIFICATE")
            } else if (messageId.contentEquals(MESSAGE_CU_CERTIFICATE_VERIFY)) {
                logger?.warning("$TAG incoming message was MESSAGE_CU_CERTIFICATE_VERIFY")
            } else if (messageId.contentEquals(MESSAGE_CU_HELLO)) {
                logger?.warning("$TAG incoming message was MESSAGE_CU_HELLO")
            } else if (messageId.contentEquals(MESSAGE_CU_HANDSHAKE_FINISHED)) {
                logger?.warning("$TAG incoming message was MESSAGE_CU_HANDSHAKE_FINISHED")
            } else {
                logger?.warning("$TAG incoming message does not contain a known message id (${encodeHex(messageId)})")
            }
        } catch (e: Exception) {
            logger?.debug("$TAG exception during trying to handle unexpected message: ${e.message}")
        }
    }

    // region init authentication

    private fun hasValidCertificationData(): Boolean {
        // The items are checked in order, and only the first missing one is reported through fail,
        // with its own negative code.
        if (appPersistentCertificate == null) {
            logger?.error("$TAG certificate is missing")
            fail(-22, "certificate is missing", null, true)
            return false
        }
        if (appPersistentCertificatePrivateKey == null) {
            logger?.error("$TAG key is missing")
            fail(-21, "key is missing", null, true)
            return false
        }
        if (validationChain == null) {
            logger?.error("$TAG validation chain is missing")
            fail(-23, "validation chain is missing", null, true)
            return false
        }

        return true
    }

    /**
     * Tries to reuse stored application keys before a full handshake. The CUO answers a key usage
     * request with a status: 20 approves the key, 21 selects again, 22 or any other status starts
     * a full handshake.
     */
    internal suspend fun initAuthKeys(transport: IBLETransport) {
        STATE = "CHECK_KEYS"
        logger?.info("$TAG checking for existing keys ...")

        // Returns stored keys with their index for this device, or null when there are none; null
        // goes straight to the full handshake.
        val keySelection = keyManager.selectKey(transport.deviceAddress)
        if (keySelection == null) {
            logger?.info("$TAG no local stored keys, running full authentication ...")
            startAuthentication(transport)
            return
        }

        logger?.debug("$TAG using stored key with index ${keySelection.second} temporarily")
        // The hash is taken over the two keys and the two IVs concatenated in exactly this order,
        // and it is sent with the index so the CUO can match the key set.
        val keyHash =
            hash256(
                keySelection.first.appApplicationKey +
                    keySelection.first.cuApplicationKey +
                    keySelection.first.appApplicationIV +
                    keySelection.first.cuApplicationIV,
            )

        val result =
            rpcClient.executeKeyUsageRequest(keySelection.second.toShort(), keyHash) {
                val requestString = encodeHex(it.request)
                logger?.debug("$TAG [outgoing RPC] KEY USAGE REQUEST = [$requestString]")
            }

        // An RPC error exception still carries a response whose operationError holds the key usage
        // status, so it is unpacked instead of failing. Other failures go through handleException
        // and give null, which ends this method.
        val response: RPCResponse? =
            result.fold({ success: RPCResponse -> success }, { failure: Throwable ->
                if (failure is RPCClient.RPCErrorException) {
                    failure.rpcResponse
                } else {
                    handleException(failure, "Key Usage Request")
                    null
                }
            })

        if (response != null) {
            logger?.debug("$TAG [incoming RPC] response for KEY USAGE REQUEST = [${encodeHex(response.byteData)}]")

            when (response.operationError) {
                20.toByte() -> {
                    logger?.info("$TAG KEY USAGE RESPONSE: key index approved")
                    // no key exchange needed => authentication successful
                    appApplicationKeys = keySelection.first
                    authFinished()
                }
                21.toByte() -> {
                    logger?.info("$TAG KEY USAGE RESPONSE: key index invalid, rechecking keys")
                    // Calls itself, so selection repeats until selectKey returns a key the CUO
                    // approves, returns null, or the CUO answers with another status.
                    initAuthKeys(transport)
                }
                22.toByte() -> {
                    logger?.info("$TAG KEY USAGE RESPONSE: no keys available")
                    // Before the full handshake starts, addKeys is called with an empty list for
                    // this device.
                    keyManager.addKeys(listOf(), transport.deviceAddress)
                    startAuthentication(transport)
                }
                else -> {
                    logger?.info("$TAG invalid KEY USAGE RESPONSE (status ${response.operationError} unknown), running authentication ...")
                    keyManager.addKeys(listOf(), transport.deviceAddress)
                    startAuthentication(transport)
                }
            }
        }
    }

    /**
     * Entry point on mainScope. It handles disabled or finished authentication, registers
     * callbacks, allows only one run, loads certificate data, sets up subscriptions once, and then
     * starts key checking.
     */
    private suspend fun initAuthenticationInternal(
        errorHandler: Consumer<AuthenticationException>,
        completed: ResultListener,
    ) {
        if (!AUTHENTICATION_ENABLED) {
            logger?.info("$TAG authentication is DISABLED")
            completed.onFinished()
            return
        } else {
            logger?.info("$TAG authentication is ENABLED")
        }

        // An already authenticated instance answers at once without registering the listener.
        if (STATE == "AUTH_FINISHED") {
            completed.onFinished()
            return
        }

        // Registration comes before the in-progress check, so a second caller during a run is
        // still notified when that run finishes; its error handler replaces the earlier one.
        authenticationSubscribers.add(completed)
        errorSubscriber = errorHandler

        // Frame 3 of the current thread's stack only supplies a class name for the log lines
        // below.
        val stackTrace = Thread.currentThread().stackTrace[3]
        val parent = stackTrace.className.split(".").last()

        // Only the caller that switches the flag from false to true starts a run; the others
        // return after registering.
        if (!authenticationInProgress.compareAndSet(false, true)) {
            logger?.warning("$TAG authentication is already in progress (started from $parent, state = $STATE)")
            return
        }
        logger?.info("$TAG authentication is now in progress (started from $parent)")

        // These are loaded again on every run into the companion fields, which every instance
        // shares.
        appPersistentCertificate = certificateManager.getEncodedCertificate()
        appPersistentCertificatePrivateKey = certificateManager.getPrivateKey()
        validationChain = certificateManager.getValidationChain()

        // The connection listener is added once per instance, however many runs follow.
        if (subscribedToConnection.compareAndSet(false, true)) {
            logger?.info("$TAG subscribing to connection")
            // resets the authentication once the connection is lost
            transport.addConnectionListener(AuthenticationBleListener(this))
        } else {
            logger?.info("$TAG subscription for connection is already active")
        }

        // On the first run, transport.subscribe gets two callbacks, both launched on mainScope:
        // one starts initAuthKeys and the other passes each characteristic to
        // handleAuthNotification. Later runs skip subscribing and call initAuthKeys directly.
        if (subscribedToNotifications.compareAndSet(false, true)) {
            logger?.info("$TAG preparing notification subscription")
            transport.subscribe(
                BtCharacteristic("71ced1ac-0600-44f5-9454-806ff70b3e02", "71ced1ac-0603-44f5-9454-806ff70b3e02"),
                { mainScope.launch { initAuthKeys(transport) } },
                { c -> mainScope.launch { handleAuthNotification(c) } },
            )
        } else {
            logger?.info("$TAG subscription for notifications is already active")
            initAuthKeys(transport = transport)
        }
    }

    /**
     * Notifications arriving while no run is in progress are dropped. Queued ones are consumed by
     * the loop in receiveMessages.
     */
    internal fun receiveNotification(n: AuthenticationNotification) {
        if (authenticationInProgress.get()) {
            notificationQueue.add(n)
        }
    }

    /**
     * This method waits for the corresponding notifications (message bodies) and
     * calls and initiates the next message sendings.
     */
    private fun receiveMessages(transport: IBLETransport) {
        // Set before launching, so the first loop runs at once.
        receiveCuHandshakeMessages = true

        authLoopHandler =
            mainScope.launch {
                // Reset after each handled notification, so the 15 s limit measures silence since
                // the last CU message, not the total receive time.
                var lastReceivedTime = System.currentTimeMillis()
                while (receiveCuHandshakeMessages) {
                    // Both timeout branches set a named state first, but fail immediately switches
                    // to ERROR, so that state only shows up in the transition log.
                    if (System.currentTimeMillis() - lastReceivedTime >= 15000) {
                        STATE = "RECEIVE_CU_HANDSHAKE_MESSAGES_TIMEOUT"
                        fail(ERROR_GENERIC_ERROR, "timeout during receiving cu handshake messages")
                        return@launch
                    }

                    // At most one notification is handled per 10 ms tick.
                    if (notificationQueue.isNotEmpty()) {
                        handleNotification(notificationQueue.poll())
                        lastReceivedTime = System.currentTimeMillis()
                    }
                    delay(10)
                }

                // Reaching this point with the send flag false means fail ended the receive loop,
                // so nothing is sent.
                if (!sendAppHandshakeMessages) {
                    return@launch
                }

                // lastReceivedTime is not updated inside the send loop, so 20 s covers the whole
                // send phase, including the wait for the CU finished notification.
                STATE = "SEND_APP_CERTIFICATE"
                lastReceivedTime = System.currentTimeMillis()
                while (sendAppHandshakeMessages) {
                    if (System.currentTimeMillis() - lastReceivedTime >= 20000) {
                        STATE = "SEND_APP_HANDSHAKE_MESSAGES_TIMEOUT"
                        fail(ERROR_GENERIC_ERROR, "timeout during sending app handshake messages")
                        return@launch
                    }
                    if (errorState) {
                        logger?.warning("$TAG error state occurred while sending app handshake messages")
                        return@launch
                    }
                    // Each call performs the step for the current STATE, and the steps advance
                    // STATE themselves. Repeated calls therefore go from certificate to verify to
                    // finished to waiting, and the loop ends when authFinished or fail clears the
                    // flag.
                    sendAppHandshakeMessages(transport)
                    delay(10)
                }
            }
    }

    /**
     * One state per call. Each sending state encrypts its payload with the app handshake key,
     * sends it under OPCODE_AUTH, checks errorState, computes what the next step needs, and then
     * advances STATE.
     */
    private suspend fun sendAppHandshakeMessages(transport: IBLETransport) {
        when (STATE) {
            "SEND_APP_CERTIFICATE" -> {
                // region app certificate message

                val messagePayload = handshakeEncrypt(MESSAGE_APP_CERTIFICATE.plus(appPersistentCertificate!!))

                // The encrypted certificate message can span several RPC frames, one builder per
                // frame, and each is marked as authentication traffic.
                val builders = mutableListOf<RPCFramedPayloadRequestBuilder>()

                RPCFramedPayloadRequestBuilder.generateFromPayload(
                    OPCODE_AUTH,
                    messagePayload,
                ).forEach {
                    it.isAuthentication = true
                    builders.add(it)
                }

                logger?.info("$TAG sending ${builders.size} messages for APP certificate")
                logger?.debug(
                    "$TAG Payload Size = ${messagePayload.size}, MTU Size = ${RPCFramedPayloadRequestBuilder.Companion.CURRENT_MTU_SIZE}",
                )
                // frame equals (size - 1) - i; for 3 builders, it gives 2, 1, 0. It is used only
                // in the log lines; the builders were created by generateFromPayload.
                builders.forEachIndexed { i, builder ->
                    // frames are numbered in descending order, the last frame is frame 0
                    val frameNumber = builders.size - 1
                    val frame = kotlin.math.abs(i - frameNumber)

                    logger?.debug("$TAG sending APP Certificate message (frame $frame)")

                    // A failed earlier frame may have set ERROR through handleException; checking
                    // before each send stops the rest of the frames.
                    if (errorState) {
                        logger?.warning("$TAG error state occurred during sending app certificates")
                        return
                    }

                    val result =
                        rpcClient.execute("App Certificate", builder) {
                            logger?.debug("$TAG [outgoing RPC] APP Certificate (frame $frame) = [${encodeHex(it.request)}]")
                        }

                    // Failures go through handleException, while successes are only logged. An RPC
                    // error on another op code does not change STATE, so sending continues.
                    result.onFailure { t: Throwable -> handleException(t, "App Certificate") }

                    result.onSuccess { r: RPCResponse ->
                        logger?.info("$TAG CUO confirmed APP certificate message $frame")
                        logger?.debug("$TAG[incoming RPC] response to APP Certificate (frame $frame) = [${encodeHex(r.byteData)}]")
                    }
                }

                // endregion

                if (errorState) {
                    logger?.warning("$TAG error state occurred before generating signature")
                    return
                }

                // region app certificate verify message

                val message = helloMessage
                // The app signs the same helloMessage whose CU signature was verified during the
                // receive phase.
                appCertificateVerify = AuthenticationUtils.signatureGeneration(message, appPersistentCertificatePrivateKey!!)
                logger?.debug("$TAG using hello message for signature generation: ${encodeHex(helloMessage)}")
                logger?.debug("$TAG app generated signature: ${encodeHex(appCertificateVerify)}")

                if (errorState) {
                    logger?.warning("$TAG error state occurred before verifying signature")
                    return
                }

                // Before sending, the app checks its own signature with the public key from its
                // own certificate; a mismatch fails locally with the app signature code.
                val key = AuthenticationUtils.decodeCertificate(appPersistentCertificate!!).publicKey
                if (AuthenticationUtils.verifySignature(appCertificateVerify, key, helloMessage)) {
                    logger?.info("$TAG verify signature success")
                } else {
                    logger?.error("${TAG}verify signature failed")
                    fail(ERROR_APP_SIGNATURE_VERIFICATION_FAILED, "verify signature failed")
                    return
                }

                // endregion

                STATE = "SEND_APP_CERTIFICATE_VERIFY"
            }
            "SEND_APP_CERTIFICATE_VERIFY" -> {
                // Certificate Verify fits in one builder and is sent without splitting into
                // frames.
                val payload = handshakeEncrypt(MESSAGE_APP_CERTIFICATE_VERIFY.plus(appCertificateVerify))
                logger?.info("$TAG sending APP Certificate Verify message")

                val builder =
                    RPCFramedPayloadRequestBuilder(
                        OPCODE_AUTH,
                        0,
                        payload,
                    )
                builder.isAuthentication = true

                val result =
                    rpcClient.execute("App Certificate Verify", builder) {
                        logger?.info("$TAG writing APP Certificate Verify message")
                        logger?.debug("$TAG[outgoing RPC] APP Certificate Verify = [${encodeHex(it.request)}]")
                    }

                result.onFailure { t: Throwable -> handleException(t, "App Certificate Verify") }

                result.onSuccess { r: RPCResponse ->
                    logger?.debug("$TAG [incoming RPC] response to APP Certificate Verify = [${encodeHex(r.byteData)}]")
                    logger?.info("$TAG CUO confirmed APP Certificate Verify message (${r.errorString(OPCODE_AUTH)})")
                }

                if (errorState) {
                    logger?.warning("$TAG error state occurred before generate app verification data")
                    return
                }

                // The app finished data covers the transcript of both hellos and all five earlier
                // messages, each with its message id in front.
                try {
                    val appHandshakeTrafficSecret = appHandshakeKeys.appHandshakeTrafficSecret
                    val cuoCertificateMessage = MESSAGE_CU_CERTIFICATE.plus(cuCertificate)
                    val cuoCertificateVerifyMessage = MESSAGE_CU_CERTIFICATE_VERIFY.plus(cuCertificateVerify)
                    val cuoHandshakeFinishedMessage = MESSAGE_CU_HANDSHAKE_FINISHED.plus(cuHandshakeFinished)
                    val appCertificateMessage = MESSAGE_APP_CERTIFICATE.plus(appPersistentCertificate!!)
                    val appCertificateVerifyMessage = MESSAGE_APP_CERTIFICATE_VERIFY.plus(appCertificateVerify)

                    appHandshakeFinished =
                        AuthenticationUtils.appVerificationDataGeneration(
                            appHandshakeTrafficSecret,
                            appHello,
                            cuHello,
                            cuoCertificateMessage,
                            cuoCertificateVerifyMessage,
                            cuoHandshakeFinishedMessage,
                            appCertificateMessage,
                            appCertificateVerifyMessage,
                        )
                } catch (e: Exception) {
                    handleException(e, "app verification data generation")
                }

                STATE = "SEND_APP_HANDSHAKE_FINISHED"
            }
            "SEND_APP_HANDSHAKE_FINISHED" -> {
                // Depends on appHandshakeFinished being computed in the previous step.
                val payload = handshakeEncrypt(MESSAGE_APP_HANDSHAKE_FINISHED.plus(appHandshakeFinished))
                logger?.info("$TAG sending APP Handshake finished")

                val builder =
                    RPCFramedPayloadRequestBuilder(
                        OPCODE_AUTH,
                        0,
                        payload,
                    )
                builder.isAuthentication = true

                val result =
                    rpcClient.execute("App Handshake Finished", builder) {
                        logger?.info("$TAG writing APP Handshake finished")
                        logger?.debug("$TAG [outgoing RPC] APP Handshake Finished = [${encodeHex(it.request)}]")
                    }

                result.onFailure { t: Throwable -> handleException(t, "App Handshake Finished") }
                result.onSuccess { r: RPCResponse ->
                    logger?.debug("$TAG [incoming RPC] response to APP Handshake Finished = [${encodeHex(r.byteData)}]")
                    logger?.info("$TAG CUO confirmed APP Handshake Finished (${r.errorString(OPCODE_AUTH)})")
                }

                if (errorState) {
                    logger?.warning("$TAG error state occurred during before calculating application keys")
                    return
                }

                // Application keys are derived from the handshake secret over the full transcript,
                // now including the app finished message.
                try {
                    val handshakeSecret = appHandshakeKeys.handshakeSecret
                    val cuoCertificateMessage = MESSAGE_CU_CERTIFICATE.plus(cuCertificate)
                    val cuoCertificateVerifyMessage = MESSAGE_CU_CERTIFICATE_VERIFY.plus(cuCertificateVerify)
                    val cuoHandshakeFinishedMessage = MESSAGE_CU_HANDSHAKE_FINISHED.plus(cuHandshakeFinished)
                    val appCertificateMessage = MESSAGE_APP_CERTIFICATE.plus(appPersistentCertificate!!)
                    val appCertificateVerifyMessage = MESSAGE_APP_CERTIFICATE_VERIFY.plus(appCertificateVerify)
                    val appHandshakeFinishedMessage = MESSAGE_APP_HANDSHAKE_FINISHED.plus(appHandshakeFinished)

                    val list =
                        AuthenticationUtils.appApplicationKeysCalc(
                            handshakeSecret,
                            appHello,
                            cuHello,
                            cuoCertificateMessage,
                            cuoCertificateVerifyMessage,
                            cuoHandshakeFinishedMessage,
                            appCertificateMessage,
                            appCertificateVerifyMessage,
                            appHandshakeFinishedMessage,
                        )
                    // The first entry becomes the active session keys, and the whole list is
                    // stored for this device so that a later initAuthKeys can offer it again.
                    val appApplicationKeys = list[0].use()
                    this@AuthenticationService.appApplicationKeys = appApplicationKeys

                    keyManager.addKeys(list, transport.deviceAddress)

                    // The setter restarts stateBegin here, which starts the 15 s wait for the CU
                    // finished notification.
                    STATE = "WAIT_FOR_CU_AUTHENTICATION_FINISHED"
                } catch (e: Exception) {
                    handleException(e, "app application keys calc")
                    return
                }
            }
            "WAIT_FOR_CU_AUTHENTICATION_FINISHED" -> {
                // waiting for notification to be finished
                waitForCuAuthenticationFinishedNotification()
            }
        }
    }

    /**
     * Checks whether the authentication times out after waiting for CUO to raise an authentication finished notification.
     * Fails the authentication process if the timeout happens (15s).
     */
    private fun waitForCuAuthenticationFinishedNotification() {
        // Called on every tick of the send loop while waiting. Success arrives separately through
        // handleCuoAuthenticationFinishedNotification, which calls authFinished and so ends the
        // loop.
        if (errorState) {
            logger?.warning("$TAG error state occurred while waiting for cuo authentication finished notification")
            return
        }

        // expect the notification for auth finished
        if (System.currentTimeMillis() - stateBegin >= 15000) {
            fail(
                0x63,
                "did not get notification for CUO authentication finished within 15s seconds.",
                null,
                true,
            )
        }
    }

    /**
     * Begins a full handshake: it checks the connection, sets the frame size, checks certificate
     * data, builds and sends App Hello, and on success starts the receive loop.
     */
    private suspend fun startAuthentication(transport: IBLETransport) {
        logger?.info("$TAG starting CUO authentication")

        // Returns without sending anything; no fail is raised and STATE keeps its current value.
        if (!rpcClient.transport.isConnected) {
            logger?.warning("$TAG not starting authentication, because CUO is not connected")
            return
        }

        // CURRENT_MTU_SIZE is a companion setting of the builder class, so the value applies to
        // every framed request built afterwards.
        val mtuSize = rpcClient.transport.actualMtu
        if (mtuSize != null) {
            logger?.info("$TAG set framed payload MTU size to $mtuSize")
            RPCFramedPayloadRequestBuilder.CURRENT_MTU_SIZE = mtuSize
        } else {
            logger?.warning("$TAG no MTU size received before, default MTU of 185 is used")
        }

        logger?.info("$TAG checking for certification data ...")
        // hasValidCertificationData has already reported the missing item through fail.
        if (!hasValidCertificationData()) {
            return
        }
        logger?.debug("$TAG certification data is available")

        STATE = "AUTH_INIT"
        // App Hello is the message id, then 32 random bytes, then the encoded ephemeral public
        // key; only its hash is kept in appHello.
        appEphemeralKeys = generateKeyPair()
        appRandom = AuthenticationUtils.generateRandomData32()
        val appHelloMessage = MESSAGE_APP_HELLO + appRandom + getEncodedPublicKey(appEphemeralKeys.public)
        appHello = hash256(appHelloMessage)

        // Set before sending: handshakeDecrypt passes data through unencrypted in this state.
        STATE = "SEND_APP_HELLO"

        val builder =
            RPCFramedPayloadRequestBuilder(
                OPCODE_AUTH,
                0,
                appHelloMessage,
            )
        builder.isAuthentication = true

        val result =
            rpcClient.execute("App Hello", builder) {
                logger?.debug("$TAG [outgoing RPC] APP HELLO = [${encodeHex(it.request)}]")
            }

        result.onFailure { t: Throwable -> handleException(t, "App Hello") }
        result.onSuccess { r: RPCResponse ->
            logger?.debug("$TAG [incoming RPC] response for APP HELLO = [${encodeHex(r.byteData)}]")

            // The receive loop starts only once the CUO has accepted App Hello; a failure goes
            // through handleException instead.
            STATE = "WAIT_FOR_CU_HELLO"
            receiveMessages(transport)
        }
    }

    // endregion

    // region utils

    interface KeyManager {
        /**
         * The returned index is sent to the CUO as a short in the key usage request.
         */
        fun selectKey(deviceAddress: String): Pair<ApplicationKeys, Int>?

        /**
         * Saves the new [keys] for an app instance on a CUO device.
         */
        fun addKeys(
            keys: List<ApplicationKeys>,
            deviceAddress: String,
        )

        fun hasKeysRemaining(deviceAddress: String): Boolean
    }

    // endregion

    interface CertificateManager {
        /**
         * A null result from any of these getters is later reported by hasValidCertificationData.
         */
        suspend fun getEncodedCertificate(): ByteArray?

        suspend fun getPrivateKey(): PrivateKey?

        suspend fun getValidationChain(): List<X509Certificate>?
    }

    /**
     * Filled by receiveNotification and drained in order by the receive loop in receiveMessages.
     */
    internal val notificationQueue: Queue<AuthenticationNotification> = LinkedList()

    /**
     * Collects the frame bodies of one message until frame 0 arrives; handleNotification and fail
     * reset it.
     */
    private var incomingBuffer = byteArrayOf()

    /**
     * Decrypts a [payload] using the ApplicationKeys.appApplicationKey/appApplicationIV.
     */
    fun appCuDecrypt(payload: ByteArray): ByteArray {
        // Uses the app-direction key and IV, the same pair appEncrypt uses.
        if (!authenticationSuccessful.get()) {
            throw IllegalStateException("authentication not done")
        }
        return AuthenticationUtils.applicationDecrypt(payload, appApplicationKeys.appApplicationKey, appApplicationKeys.appApplicationIV)
    }

    /**
     * Decrypts a [payload] from the CUO using the ApplicationKeys.cuApplicationKey/cuApplicationIV.
     */
    fun appDecrypt(payload: ByteArray): ByteArray {
        // Uses the CU-direction key and IV, as handleCuoAuthenticationFinishedNotification does.
        if (!authenticationSuccessful.get()) {
            throw IllegalStateException("authentication not done")
        }
        return AuthenticationUtils.applicationDecrypt(payload, appApplicationKeys.cuApplicationKey, appApplicationKeys.cuApplicationIV)
    }

    /**
     * Encrypts a [payload] from the app to the CUO, using the ApplicationKeys.appApplicationKey/appApplicationIV.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Throws IllegalStateException until STATE has reached AUTH_FINISHED.
     */
    fun appEncrypt(payload: ByteArray): ByteArray {
        if (!authenticationSuccessful.get()) {
            throw IllegalStateException("authentication not done")
        }
        return AuthenticationUtils.applicationEncrypt(payload, appApplicationKeys.appApplicationKey, appApplicationKeys.appApplicationIV)
    }

    /**
     * Decrypts a [payload] using the appHandshakeKey/appHandshakeIV.
     */
    fun handshakeCuDecrypt(payload: ByteArray): ByteArray {
        // appHandshakeKeys is lateinit, so calling this before CU Hello has been handled throws.
        return AuthenticationUtils.handshakeDecrypt(payload, appHandshakeKeys.appHandshakeKey, appHandshakeKeys.appHandshakeIV)
    }

    /**
     * Decrypts a [payload] from the CUO to the app using the cuHandshakeKey/cuHandshakeIV.
     */
    fun handshakeDecrypt(payload: ByteArray): ByteArray {
        // These states carry plaintext. In all other states a tag failure is logged and the input
        // is returned unchanged, so the caller cannot tell decrypted data from passed-through
        // data.
        if (
            STATE == "SEND_APP_HELLO" || STATE == "WAIT_FOR_CU_HELLO" || STATE == "CHECK_KEYS"
        ) {
            // these messages are not encrypted
            return payload
        } else {
            try {
                val res = AuthenticationUtils.handshakeDecrypt(payload, appHandshakeKeys.cuHandshakeKey, appHandshakeKeys.cuHandshakeIV)
                return res
            } catch (e: AEADBadTagException) {
                logger?.warning("$TAG could not decrypt with handshake keys: ${encodeHex(payload)} (state = $STATE) (using plain value)\n")
                // ignore decryption error => return the unprocessed value
                return payload
            }
        }
    }

    /**
     * Decrypts a [payload] from the CUO to the app using the cuHandshakeKey/cuHandshakeIV.
     * Throws an [AEADBadTagException] if decryption fails.
     */
    fun handshakeDecryptForce(payload: ByteArray): ByteArray {
        // Before handshake keys exist, the input is returned unchanged. Afterwards, a tag failure
        // propagates, which handleNotification uses to recognise an unencrypted message.
        if (!this::appHandshakeKeys.isInitialized) {
            logger?.debug("$TAG could not force decrypt message because handshake keys are not initialized: ${encodeHex(payload)}")
            return payload
        }
        return AuthenticationUtils.handshakeDecrypt(payload, appHandshakeKeys.cuHandshakeKey, appHandshakeKeys.cuHandshakeIV)
    }

    /**
     * Encrypts a [payload] from the app to CUO, using the appHandshakeKey/appHandshakeIV.
     */
    fun handshakeEncrypt(payload: ByteArray): ByteArray {
        // Needs appHandshakeKeys, so it only works after CU Hello has been handled.
        return AuthenticationUtils.handshakeEncrypt(payload, appHandshakeKeys.appHandshakeKey, appHandshakeKeys.appHandshakeIV)
    }

    // region private values

    private fun getEncodedPublicKey(key: PublicKey): ByteArray {
        // Returns the key in its default encoding, which is what App Hello carries.
        return key.encoded
    }

    private fun getRpcTaskExecutor(): BleTaskExecutor = rpcClient.taskExecutor

    /**
     * Built on each read, so every log line shows the device and the state at the moment it is
     * logged.
     */
    internal val TAG: String
        get() = "[CuoAuthentication][device=${rpcClient.deviceAddress}][STATE=$STATE]"

    internal val transport: IBLETransport
        get() = rpcClient.transport

    // endregion

    // region public values

    val authenticationNotStarted: Boolean
        get() = STATE == "NOT_INITIALIZED"

    /**
     * True only for ERROR; the timeout states set just before fail are overwritten at once.
     */
    val errorState: Boolean
        get() = STATE == "ERROR"

    // endregion

    // region public methods

    fun initAuthentication(
        errorHandler: Consumer<AuthenticationException>,
        completed: ResultListener,
    ) {
        // Returns at once; the result arrives later through completed or errorHandler.
        mainScope.launch {
            initAuthenticationInternal(errorHandler, completed)
        }
    }

    // endregion
}
