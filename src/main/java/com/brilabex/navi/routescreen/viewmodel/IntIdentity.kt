/*
 * Returns its Int argument unchanged; for example, 5 gives 5.
 */
package com.brilabex.navi.routescreen.viewmodel

object IntIdentity : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
