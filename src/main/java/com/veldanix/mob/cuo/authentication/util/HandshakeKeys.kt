package com.veldanix.mob.cuo.authentication.util

/**
 * Keys, IVs and secrets of the handshake phase (TLS 1.3 key schedule): app = client side,
 * cu = CUO (server) side.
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
    val derivedSecret: ByteArray,
)
