package com.veldanix.mob.services.rpc

/**
 * Returns all elements of the array, each preceded by a space; with [separator] set,
 * " |" follows the fourth element.
 */
fun Array<*>.toRpcString(separator: Boolean = true): String {
    // For example, [1, 2, 3, 4, 5] gives " 1 2 3 4 | 5".
    var string = ""
    for ((index, item) in this.withIndex()) {
        string += " $item"
        // For readability purpose
        if (index == 3 && separator) string += " |"
    }
    return string
}
