package com.brilabex.navi.poidetail

import com.brilabex.sdk.map.`object`.ProxyObject
import com.brilabex.sdk.map.`object`.ViewObject

data class ViewObjectHolder(val viewObject: ViewObject<*>?, val isMyPosition: Boolean = false) {
    companion object {
        val EMPTY = ViewObjectHolder(null)
    }

    // object type 3 is a proxy object, proxy object type 0 a place
    fun isProxyPoi(): Boolean {
        // A null viewObject fails the type check first, so the cast is never reached and the
        // result is false.
        return viewObject?.objectType == 3
                && (viewObject as ProxyObject).proxyObjectType == 0
    }

    fun isEmpty(): Boolean {
        return viewObject == null
    }
}
