package com.veldanix.bikeapp.util

import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit

/** The units [article] supports that are also among [availableUnits], in the article's order. */
fun availableConnectivityUnits(article: BikeModel, availableUnits: Collection<ConnectivityUnit>): List<ConnectivityUnit> =
    article.supportedConnectivityUnits.filter { it in availableUnits }.distinct()

/** Vehicle errors (the operating condition screen) are read through the bike's base service. */
fun supportsVehicleErrors(article: BikeModel): Boolean = article.plugins.baseService.available
