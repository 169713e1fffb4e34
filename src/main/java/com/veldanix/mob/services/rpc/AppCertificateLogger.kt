/*
 * Callable hook for an RPC request that logs, at info, that the APP certificate for its frame is
 * being written, then logs the request bytes hex-encoded at debug.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.cuo.authentication.util.encodeHex

internal class AppCertificateLogger(
    private val service: AuthenticationService,
    private val frameNumber: Int,
) : (RPCRequest) -> Unit {
    override fun invoke(rpcRequest: RPCRequest) {
        with(service) {
            logger?.info("$TAG writing APP certificate message $frameNumber ")
            val loggedAppCert = rpcRequest.request.encodeHex()
            logger?.debug("$TAG[outgoing RPC] APP Certificate (frame $frameNumber) = [$loggedAppCert]")
        }
    }
}
