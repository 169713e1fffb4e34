package com.veldanix.bikeapp.remote

/**
 * The backend's answer to a bike update as the garage sync reads it: the updated bikes with their
 * bike, delivery and product data. Fields the update operation does not select stay null.
 */
data class UpdateBikeResult(
    val bikes: List<UpdatedBike?>?,
) {
    data class UpdatedBike(
        val bike: Bike?,
        val delivery: Delivery? = null,
        val product: Product? = null,
        val references: List<String>? = null,
    )

    data class Bike(
        val bikeId: String,
        val slaveRoleToken: String? = null,
        val hasCuo: Boolean? = null,
        val vin: String? = null,
        val appId: String? = null,
        val assemblyDate: String? = null,
        val siCode: String? = null,
        val displayDisplayCode: String? = null,
        val priceCategory: String? = null,
        val deliveryCertificateNumber: Double? = null,
    )

    data class Delivery(
        val deliveryDate: String?,
        val invoiceDate: String?,
    )

    data class Product(
        val availableCountries: List<String>? = null,
        val canbusFeature: Boolean? = null,
        val availableInThisCountry: Boolean? = null,
        val canbusFeatureGroups: List<String>? = null,
        val appFeatures: List<String>? = null,
        val enduroPreVIN: Boolean? = null,
    )
}
