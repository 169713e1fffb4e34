/*
 * Hashes a string as a seed-7 polynomial with multiplier 31, letting Int overflow wrap, then flips
 * a negative result's sign.
 */
package com.zenribex.litpromx.modules.lpmain.util

object HashCustomStringToInt {
    fun hash(hashString: String): Int{
        var hash = 7
        try{
            for (value in hashString.iterator()) {
                hash = hash*31 + value.code
            }
        }catch(e: Exception){
            e.printStackTrace()
        }
        return if (hash < 0) hash*-1 else hash
    }
}
