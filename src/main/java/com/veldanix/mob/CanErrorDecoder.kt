/*
 * Turns an 8-byte CAN error frame into the names of its set fault bits. Bytes are read in order,
 * each from its least significant bit first.
 */
package com.veldanix.mob

typealias CanErrorByte = Byte

/**
 * toInt sign-extends, but positions 0 to 7 still read the byte's own bits.
 */
fun CanErrorByte.bitAt(position: Int) =  (this.toInt() shr position) and 1

fun CanErrorByte.isConfirmedDtc() = asBitList()[3] == 1

/**
 * Has 36 entries, so bit positions 36 to 63 have no name and getOrNull drops them.
 */
val errorMap = listOf(
     "_XARXFLRH","_XARXFANRL","_XARXFANRH","_XAPXTRCPSWP","_XAPXTRCPSWL","_XAPXTRCPSWH","_XAPXEEP","_XAPXCRK",

     "_XARXPCVL","_XARXPCVH","_XARXIJ2","_XARXIJ1","_XARXIG1","_XARXHR1L","_XARXHR1H","_XARXFLRL",

     "_XAVXROLLH","_XAVXPML","_XAVXPMH","_XAVXHG1L","_XAVXHG1H","_XAVXGPPLT","_XAVXGPL","_XAVXGPH",

     "_XAVXVB","_XAVXTWL","_XAVXTWH","_XAVXTHL","_XAVXTHH","_XAVXTAL","_XAVXTAH","_XAVXROLLL",

     "_XAPMAP1BTSTUCK","_XAPMAP2BTSTUCK","_XAPTCBTSTUCK","_XAPQSBTSTUCK")

fun CanErrorByte.asBitList() = (0..7).map { bitAt(it) }

fun decodeCanError(bytes: ByteArray) =
    if (bytes.size != 8) {
        throw IllegalArgumentException("input bytes must be of size 8")
    } else {
        // For example, a first byte of 0x05 sets bits 0 and 2, giving entries 0 and 2.
        bytes.flatMap { it.asBitList() }.let { activeFaults ->
           activeFaults.mapIndexedNotNull {index,fault -> if (fault == 1 ) errorMap.getOrNull(index) else null   }
        }

    }
