package com.veldanix.mob.cuo.authentication.util

/**
 * The handshake keys, IVs and secrets of the CUO authentication (TLS 1.3 like key schedule): app
 * = client, CU = server.
 */
class HandshakeKeys(
    val appHandshakeKey: ByteArray,
    val appHandshakeIV: ByteArray,
    val cuHandshakeKey: ByteArray,
    val cuHandshakeIV: ByteArray,
    val handshakeSecret: ByteArray,
    val cuHandshakeTrafficSecret: ByteArray,
    val appHandshakeTrafficSecret: ByteArray,
    val transcriptHash: ByteArray,
    val derivedSecret: ByteArray
)
