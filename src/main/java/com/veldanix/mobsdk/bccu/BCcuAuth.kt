/*
 * Runs the app side of a handshake with a peer. The first message (M1) is answered with a random
 * M2, and a native call derives an IV and a secret from both. Later messages are decrypted with
 * that secret and decoded into a request byte. Each is answered with an encrypted status byte
 * built by the native encoder. Requests go from a status query, to key array computation, to key
 * index assignment, which picks one of 16 stored keys as the key used by encrypt and decrypt. All
 * progress lives in one State value that is replaced by copy, persisted through StateManager once
 * a key is chosen, and restored when M1 is seen again.
 */
package com.veldanix.mobsdk.bccu

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mobsdk.auth.BccuAuthNativeWrapper

/**
 * keyManager keeps the key array across sessions and stateManager persists State for heartbeat
 * restoration; with a null logger nothing is logged.
 */
class BCcuAuth(
    val keyManager: KeyManager,
    private val stateManager: StateManager,
    private val logger: BaseLogger?,
    private val logTag: String?,
    private val dataGenerator: DataGenerator = RandomDataGenerator
) {
    /**
     * Becomes true on the first successful key index assignment and is never reset, so later
     * assignments are logged as heartbeats.
     */
    private var _isInitialized = false
    val isInitialized: Boolean
        get() = _isInitialized

    /**
     * Starts with every field null, so the first message takes the M1 branch of handleAuthMessage.
     */
    private var state: State = State()

    /**
     * Parsed request byte: 0 asks for app ID and key array status, 1 asks to compute the key
     * array, and 16..31 assigns a key index.
     */
    private abstract class Request {
        object AppIdKeyArrStatus : Request()
        object ComputeKeyArr : Request()
        class AssignKeyIndex(val keyIndex: Int) : Request()

        companion object {
            /**
             * Example: 0x13 (19) lies in 16..31 and gives AssignKeyIndex(3). Any other value,
             * including every negative byte, gives null, which handleAuthMessage answers with
             * ReceivedInvalidRequestType.
             */
            fun fromRawValue(rawValue: Byte): Request? {
                return when (rawValue) {
                    0.toByte() -> AppIdKeyArrStatus
                    1.toByte() -> ComputeKeyArr
                    // values 16..31 carry the key index in the lower four bits
                    in 16..31 -> AssignKeyIndex((rawValue.toInt() and 0xF))
                    else -> null
                }
            }
        }
    }

    /**
     * Uses the handshake secret, not the assigned key, and throws Error until handleM1Message has
     * set the secret and IV.
     */
    private fun decryptWithSecret(message: ByteArray): ByteArray {
        val secret = state.secret ?: throw Error("failed to decrypt: secret not set")
        val iv = state.iv ?: throw Error("failed to decrypt: key not set")
        return decrypt(message, secret, iv)
    }

    private fun encryptWithSecret(message: ByteArray): ByteArray {
        val secret = state.secret ?: throw Error("failed to encrypt: secret not set")
        val iv = state.iv ?: throw Error("failed to encrypt: key not set")
        return encrypt(message, secret, iv)
    }

    /**
     * Records the incoming M1 with the generated M2 and the natively derived IV and secret; copy
     * keeps any earlier key. M2 is returned unencrypted as the reply.
     */
    private fun handleM1Message(m1: ByteArray): ByteArray {
        logger?.debug("${logTag} M1 received: ${encodeHex(m1)}")
        val m2 = dataGenerator.generateM2();
        logger?.debug("${logTag} M2 generated: ${encodeHex(m2)}");

        val encParms = BccuAuthNativeWrapper._getEncParmsWrapper(m1, m2)

        state = state.copy(
            m1 = m1,
            m2 = m2,
            iv = encParms.iv,
            secret = encParms.secret
        )

        logger?.debug("${logTag} new auth state: ${state}")
        return m2
    }

    /**
     * Encodes a reply from the fixed response request ID, the status byte, the app ID and fresh
     * bytes from dataGenerator; callers encrypt the result with the secret.
     */
    private fun responseAuthStatusMessage(status: Byte): ByteArray {
        val encodedData = BccuAuthNativeWrapper._encodeAppInitMsgWrapper(
            requestIdOfResponse,
            status,
            appId,
            dataGenerator.generateResponseBase()
        )
        return encodedData.data
    }

    /**
     * Uses the key chosen by AssignKeyIndex, or one restored from stored state, and throws Error
     * while no key or IV is set.
     */
    fun decrypt(message: ByteArray) :  ByteArray {
        val key = state.key ?: throw Error("failed to decrypt: key not set")
        val iv = state.iv ?: throw Error("failed to decrypt: key not set")
        return decrypt(message, key, iv)
    }

    /**
     * Counterpart of decrypt with the same key and IV rules.
     */
    fun encrypt(message: ByteArray) : ByteArray {
        val key = state.key ?: throw Error("failed to encrypt: key not set")
        val iv = state.iv ?: throw Error("failed to encrypt: key not set")
        return encrypt(message, key, iv)
    }

    /**
     * Dispatches on state: a message equal to the stored M1 triggers a heartbeat restore, a null
     * M1 means this message is M1, and anything else is an encrypted request. Results are a
     * Response holding bytes to send back, or an Error; exceptions from decryption or decoding are
     * not caught here.
     */
    fun handleAuthMessage(message: ByteArray) : HandleAuthMessageResult {

        logger?.debug("${logTag} handleAuthMessage: message=${encodeHex(message)}")

        return when {
            // contentEquals with a null m1 is false for a non-null message, so before M1 arrives
            // this branch is skipped.
            state.m1.contentEquals(message) -> {

                logger?.info("${logTag} received m1 again -> we assume this is a heartbeat message and restore the state")
                val storedState = stateManager.state
                if (storedState == null) {
                    logger?.error("${logTag} Error: no state available to restore")
                    return HandleAuthMessageResult.Error(
                        BccuAuthError.ReceivedHeartbeatButNoKeysAvailable()
                    )
                }
                else if(storedState == this.state) {
                    logger?.error("${logTag} Error: state did not change")
                    return HandleAuthMessageResult.Error(
                        BccuAuthError.UnableToDecryptHeartbeat()
                    )
                }
                else {
                    this.state = storedState
                    logger?.debug("${logTag} restored state: ${storedState}")
                    // The message is dispatched again against the restored state. If it still
                    // equals M1 and the stored state is unchanged, the next pass finds both states
                    // equal and returns the error above, so recursion stops after one level.
                    handleAuthMessage(message)
                }
            }
            (state.m1 == null) -> {
                logger?.info("${logTag} m1 null -> handling m1 message")
                HandleAuthMessageResult.Response(handleM1Message(message))
            }
            else -> {

                // Once M1 is set, every other message is treated as encrypted with the handshake
                // secret and decoded natively into request and seed fields.
                val decryptedData = decryptWithSecret(message)
                val bccuInitMsg = BccuAuthNativeWrapper._decodeBccuInitMsgWrapper(decryptedData)
                val requestType = Request.fromRawValue(bccuInitMsg.request)

                val isAuthRequest = (requestType == Request.AppIdKeyArrStatus)
                if (isAuthRequest){
                    logger?.info("${logTag} Received App ID & Key Array request")

                    // The status reply only reports whether a key array is stored: an empty list
                    // gives initialConnection, and any keys give validKeyArrayAvailable.
                    val keys = keyManager.retrieveKeys()
                    if (keys.isEmpty()) {
                        logger?.info("${logTag} No keys available -> Send InitialConnection response")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(
                                responseAuthStatusMessage(ResponseAppStatus.initialConnection)
                            )
                        )
                    }
                    else {
                        logger?.info("${logTag} Keys available -> Send ValidKeyArrayAvailable response")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(
                                responseAuthStatusMessage(ResponseAppStatus.validKeyArrayAvailable)
                            )
                        )
                    }
                }
                else if (requestType == Request.ComputeKeyArr) {
                    logger?.info("${logTag} Received compute key array request")
                    val seed = bccuInitMsg.seed;
                    // Key derivation takes the whole decrypted message plus secret, IV and seed.
                    // The !! operands are non-null here because decryptWithSecret has already
                    // succeeded with both values.
                    val keys = BccuAuthNativeWrapper._createKeysWrapper(
                        decryptedData,
                        state.secret!!,
                        state.iv!!,
                        seed
                    ).map { key ->
                        key.keys
                    }

                    // Exactly 16 keys are required, matching the 4-bit index range 0..15. Any
                    // other count, or a failed store, yields keyArrayGenerationError and leaves
                    // state untouched.
                    if (keys.count() == 16) {
                        logger?.info("${logTag} Store Keys")
                        if (keyManager.storeKeys(keys)) {
                            return HandleAuthMessageResult.Response(
                                encryptWithSecret(
                                    responseAuthStatusMessage(ResponseAppStatus.keyArrayGeneratedSuccessfully)
                                )
                            )
                        }
                        else {
                            logger?.info("${logTag} Failed to store Keys -> keyArrayGenerationError")
                            return HandleAuthMessageResult.Response(
                                encryptWithSecret(
                                    responseAuthStatusMessage(ResponseAppStatus.keyArrayGenerationError)
                                )
                            )
                        }
                    }
                    else{
                        logger?.info("${logTag} Received keys array size was not 16 -> keyArrayGenerationError")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(
                                responseAuthStatusMessage(ResponseAppStatus.keyArrayGenerationError)
                            )
                        )
                    }
                }
                else if (requestType is Request.AssignKeyIndex){
                    logger?.info("${logTag} Received assign key index request - key index = ${requestType.keyIndex}")
                    // Keys are read from keyManager, not from state, so an index can be assigned
                    // in a later session without recomputing the array.
                    val keys = keyManager.retrieveKeys()
                    if(keys.isEmpty()){
                        logger?.info("${logTag} No keys available -> send KeyConfirmationError")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(
                                responseAuthStatusMessage(ResponseAppStatus.keyConfirmationError)
                            )
                        )
                    }
                    else if(!(requestType.keyIndex >= 0 && requestType.keyIndex < 16)){
                        logger?.info("${logTag} invalid key index ${requestType.keyIndex} -> send KeyConfirmationError")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(
                                responseAuthStatusMessage(ResponseAppStatus.keyConfirmationError)
                            )
                        )
                    }
                    else{

                        // Choosing the key and persisting the state here is what enables encrypt,
                        // decrypt and later heartbeat restoration.
                        state = state.copy(key = keys[requestType.keyIndex])
                        stateManager.storeState(state)

                        logger?.debug("${logTag} new auth state: ${state}")

                        if(_isInitialized) {
                            logger?.info("${logTag} received heartbeat ❤️")
                        }
                        else {
                            _isInitialized = true
                            logger?.info("${logTag} Authentication done :)")
                        }

                        // Echoes the index in the request's encoding; for example, index 3 gives
                        // 16 or 3 = 19.
                        val keyNumberConfirmation = ResponseAppStatus.confirmKeyNumber(requestType.keyIndex)
                        logger?.info("${logTag} Send ConfirmKeyNumber status ${keyNumberConfirmation} with key index ${requestType.keyIndex}")
                        return HandleAuthMessageResult.Response(
                            encryptWithSecret(responseAuthStatusMessage(keyNumberConfirmation))
                        )
                    }
                }
                else{
                    // Reached when fromRawValue returns null; state is left unchanged.
                    logger?.info("${logTag} Error: invalid request type ${bccuInitMsg.request} received")
                    return HandleAuthMessageResult.Error(BccuAuthError.ReceivedInvalidRequestType())
                }
            }
        }
    }

    /**
     * retrieveKeys returns an empty list when no array is stored, and storeKeys reports success as
     * a Boolean that chooses the reply status.
     */
    interface KeyManager {
        fun retrieveKeys(): List<ByteArray>
        fun storeKeys(keys: List<ByteArray>) : Boolean
    }

    /**
     * state is read on heartbeat restore, where null means there is nothing to restore; storeState
     * is called after each key assignment.
     */
    interface StateManager {
        fun storeState(state: State?) : Boolean
        val state : State?
    }

    /**
     * generateM2 supplies the M2 reply, and generateResponseBase supplies the extra bytes of each
     * status response.
     */
    interface DataGenerator {
        fun generateM2() : ByteArray
        fun generateResponseBase() : ByteArray
    }

    /**
     * Default generator, returning 16 fresh SecureRandom bytes for both values.
     */
    private object RandomDataGenerator : DataGenerator {
        override fun generateM2() : ByteArray {
            return secureRandomBytes(16)
        }

        override fun generateResponseBase() : ByteArray {
            return secureRandomBytes(16)
        }
    }

    /**
     * Generated data-class equality would compare the ByteArray fields by reference, so equals and
     * hashCode are overridden to compare contents. The heartbeat branch relies on this to detect
     * an unchanged stored state.
     */
    data class State(
        val m1: ByteArray? = null,
        val m2: ByteArray? = null,
        val iv: ByteArray? = null,
        val secret: ByteArray? = null,
        val key: ByteArray? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as State

            if (m1 != null) {
                if (other.m1 == null) return false
                if (!m1.contentEquals(other.m1)) return false
            } else if (other.m1 != null) return false
            if (m2 != null) {
                if (other.m2 == null) return false
                if (!m2.contentEquals(other.m2)) return false
            } else if (other.m2 != null) return false
            if (iv != null) {
                if (other.iv == null) return false
                if (!iv.contentEquals(other.iv)) return false
            } else if (other.iv != null) return false
            if (secret != null) {
                if (other.secret == null) return false
                if (!secret.contentEquals(other.secret)) return false
            } else if (other.secret != null) return false
            if (key != null) {
                if (other.key == null) return false
                if (!key.contentEquals(other.key)) return false
            } else if (other.key != null) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier fold over content hashes, so States that are equal also
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = m1?.contentHashCode() ?: 0
            result = 31 * result + (m2?.contentHashCode() ?: 0)
            result = 31 * result + (iv?.contentHashCode() ?: 0)
            result = 31 * result + (secret?.contentHashCode() ?: 0)
            result = 31 * result + (key?.contentHashCode() ?: 0)
            return result
        }

        // secret and key are masked so that logging the state does not leak them
        override fun toString(): String {

            return """
                (m1=${m1?.let { encodeHex(it) }}, m2=${m2?.let { encodeHex(it) }},iv=${iv?.let { encodeHex(it) }}, secret=${secret?.let { "<redacted>" }}, key=${key?.let { "<redacted>" }})
            """.trimIndent()
        }
    }

    /**
     * Response carries bytes to send to the peer; Error carries a BccuAuthError and no reply.
     */
    open class HandleAuthMessageResult {
        class Response(val message: ByteArray) : HandleAuthMessageResult()
        class Error(val authError: BccuAuthError) : HandleAuthMessageResult()
    }

    /**
     * Status bytes 0..4 are fixed codes, while confirmKeyNumber reuses the 16..31 range of the
     * request encoding.
     */
    private object ResponseAppStatus {
        const val initialConnection: Byte = 0
        const val validKeyArrayAvailable: Byte = 1
        const val keyArrayGeneratedSuccessfully: Byte = 2
        const val keyArrayGenerationError: Byte = 3
        const val keyConfirmationError: Byte = 4

        fun confirmKeyNumber(keyIndex: Int): Byte {
            return (16 or keyIndex).toByte()
        }
    }

}
