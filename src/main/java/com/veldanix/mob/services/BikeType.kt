/*
 * Bike model values read through BaseService.bikeType, plus UNKNOWN and INVALID entries.
 */
package com.veldanix.mob.services

@Suppress("EnumEntryName")
enum class BikeType {
    EMINI,
    X250,
    X350,
    X450,
    UNKNOWN,
    INVALID
}
