package com.brilabex.sdk.places.data

import com.brilabex.sdk.places.PlaceCategories

/**
 * Place categories the app offers as groups of places on the route.
 */
object PoiData {
    const val EV_CHARGING_POINT = PlaceCategories.EVStation
    const val FUEL_STATION = PlaceCategories.PetrolStation
    const val RESTAURANT = PlaceCategories.Restaurant
    const val HOTEL = PlaceCategories.HotelOrMotel
    const val PARKING_AREA = PlaceCategories.OpenParkingArea
    const val RV_PARKING = PlaceCategories.CaravanSite
    const val REST_AREA = PlaceCategories.RestArea
    const val MUSEUM = PlaceCategories.Museum
    const val CAMPING = PlaceCategories.CampingGround
    const val ATM = PlaceCategories.ATM
    const val PHARMACY = PlaceCategories.Pharmacy
    const val DOCTOR = PlaceCategories.Doctor
    const val HOSPITAL = PlaceCategories.HospitalPolyclinic
    const val SCENIC = PlaceCategories.ScenicPanoramicView
}
