/*
 * Translates place-group and place-category identifier strings into Android string and drawable
 * resource IDs, so UI code can label and draw a point of interest from its raw type string. Four
 * lookup functions take a nullable String receiver. Each resolves it with an exact, case-sensitive
 * `when` match and falls back to a fixed resource for null or unrecognized input. Group and
 * category identifiers are mostly separate key sets, each with its own text and icon table, so
 * callers must pick the function that matches the kind of identifier they hold. Two thin wrappers
 * hand identifiers to PlaceGroups. A List overload picks an icon from the first category only.
 */
package com.brilabex.navi.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.places.PlaceGroups

@StringRes
fun String?.toGroupStringRes(): Int {
    // Matching uses String equality, so keys must match exactly, including case: "SYParking"
    // resolves to R.string.parking, while "syparking" or " SYParking" fall through to
    // unknown_group. "SYUnknown" is kept apart from the fallback and maps to R.string.all_places.
    // A group explicitly marked unknown is therefore labelled as the all-places entry, whereas
    // null or an unlisted key becomes unknown_group. Adding a group needs a branch here and a
    // matching one in toGroupIconDrawableRes so that its label and icon stay in step.
    return when (this) {
        "SYAccommodation" -> R.string.accommodation
        "SYBankATM" -> R.string.bankatm
        "SYEmergency" -> R.string.emergency
        "SYEVStation" -> R.string.charging_station
        "SYFoodandDrink" -> R.string.food_and_drink
        "SYGuides" -> R.string.guides
        "SYParking" -> R.string.parking
        "SYPetrolStation" -> R.string.petrol_station
        "SYServicesandEducation" -> R.string.services_and_education
        "SYShopping" -> R.string.shopping
        "SYSocialLife" -> R.string.social_life
        "SYSport" -> R.string.sport
        "SYTourism" -> R.string.tourism
        "SYTransportation" -> R.string.transportation
        "SYVehicleServices" -> R.string.vehicle_services
        "SYUnknown" -> R.string.all_places
        else -> R.string.unknown_group
    }
}

/**
 * Returns the string resource that names a single place category. Null and unlisted keys share the
 * group function's fallback, R.string.unknown_group, so the returned label alone cannot tell a
 * missing category from a missing group. Like the other lookups, it returns an ID that callers
 * must resolve through Android resources.
 */
@StringRes
fun String?.toCategoryStringRes(): Int {
    // Two keys also appear in the group table but resolve to different resources here.
    // "SYPetrolStation" gives R.string.petrol_station_category instead of R.string.petrol_station,
    // and "SYEVStation" gives R.string.ev_station instead of R.string.charging_station. The same
    // identifier can therefore read differently depending on which function a caller uses.
    // Group-only keys such as "SYAccommodation" have no branch here and return unknown_group.
    // Kotlin tests branches top to bottom and stops at the first equal one, so reordering branches
    // changes nothing while each key is listed once.
    return when (this) {
        "SYWindmill" -> R.string.windmill
        "SYAirlineAccess" -> R.string.airline_access
        "SYOpenParkingArea" -> R.string.open_parking_area
        "SYVehicleEquipmentProvider" -> R.string.vehicle_equipment_provider
        "SYConventionCentre" -> R.string.convention_centre
        "SYNaturalReserve" -> R.string.natural_reserve
        "SYPetrolStation" -> R.string.petrol_station_category
        "SYCasino" -> R.string.casino
        "SYCastle" -> R.string.castle
        "SYChurch" -> R.string.church
        "SYCinema" -> R.string.cinema
        "SYDoctor" -> R.string.doctor
        "SYGeneral" -> R.string.general
        "SYCemetery" -> R.string.cemetery
        "SYBorderPoint" -> R.string.border_point
        "SYBank" -> R.string.bank
        "SYFood" -> R.string.food
        "SYPort" -> R.string.port
        "SYShop" -> R.string.shop
        "SYToll" -> R.string.toll
        "SYMusicCentre" -> R.string.music_centre
        "SYGovernmentOffice" -> R.string.government_office
        "SYCollegeUniversity" -> R.string.college_university
        "SYWalkingArea" -> R.string.walking_area
        "SYHotelorMotel" -> R.string.hotel_or_motel
        "SYKindergarten" -> R.string.kindergarten
        "SYMosque" -> R.string.mosque
        "SYMuseum" -> R.string.museum
        "SYLibrary" -> R.string.library
        "SYBusStation" -> R.string.bus_station
        "SYArtsCentre" -> R.string.arts_centre
        "SYWaterMill" -> R.string.water_mill
        "SYPrison" -> R.string.prison
        "SYAmusementPark" -> R.string.amusement_park
        "SYTravelAgency" -> R.string.travel_agency
        "SYCashDispenser" -> R.string.cash_dispenser
        "SYSchool" -> R.string.school
        "SYSports" -> R.string.sports
        "SYArcheology" -> R.string.archeology
        "SYLeisureCentre" -> R.string.leisure_centre
        "SYGolfCourse" -> R.string.golf_course
        "SYWinery" -> R.string.winery
        "SYLighthouse" -> R.string.lighthouse
        "SYParkandRecreationArea" -> R.string.park_and_recreation_area
        "SYMensFashion" -> R.string.mens_fashion
        "SYRestArea" -> R.string.rest_area
        "SYMonument" -> R.string.monument
        "SYPastryandSweets" -> R.string.pastry_and_sweets
        "SYKidsPlace" -> R.string.kids_place
        "SYCafePub" -> R.string.cafe_pub
        "SYFactoryGroundPhilips" -> R.string.factory_ground_philips
        "SYConstruction" -> R.string.construction
        "SYSportsHall" -> R.string.sports_hall
        "SYParkAndRide" -> R.string.park_and_ride
        "SYOpticiansSunglasses" -> R.string.opticians_sunglasses
        "SYJewelleryWatches" -> R.string.jewellery_watches
        "SYParkingGarage" -> R.string.parking_garage
        "SYSpeedCameras" -> R.string.speed_cameras_poi
        "SYMotoringOrganizationOffice" -> R.string.motoring_organization_office
        "SYAbbey" -> R.string.abbey
        "SYBeach" -> R.string.beach
        "SYHuntingShop" -> R.string.hunting_shop
        "SYCargoCentre" -> R.string.cargo_centre
        "SYMedia" -> R.string.media
        "SYMetro" -> R.string.metro
        "SYOpera" -> R.string.opera
        "SYRocks" -> R.string.rocks
        "SYTrafficLights" -> R.string.trafficlights
        "SYChildrensFashion" -> R.string.childrens_fashion
        "SYBovagGarage" -> R.string.bovag_garage
        "SYCompany" -> R.string.company
        "SYLifestyleFitness" -> R.string.lifestyle_fitness
        "SYPoliceStation" -> R.string.police_station
        "SYPublicTransportStop" -> R.string.public_transport_stop
        "SYBusinessFacility" -> R.string.business_facility
        "SYMedicalMaterial" -> R.string.medical_material
        "SYNativesReservation" -> R.string.natives_reservation
        "SYAgriculturalIndustry" -> R.string.agricultural_industry
        "SYYachtBasin" -> R.string.yacht_basin
        "SYFerryTerminal" -> R.string.ferry_terminal
        "SYCustoms" -> R.string.customs
        "SYRailwayStation" -> R.string.railway_station
        "SYSwimmingPool" -> R.string.swimming_pool
        "SYCondominium" -> R.string.condominium
        "SYPlaceofWorship" -> R.string.place_of_worship
        "SYFortress" -> R.string.fortress
        "SYCarServices" -> R.string.car_services
        "SYHairAndBeauty" -> R.string.hair_and_beauty
        "SYDentist" -> R.string.dentist
        "SYFirstAidPost" -> R.string.first_aid_post
        "SYFashionMixed" -> R.string.fashion_mixed
        "SYSkiLiftStation" -> R.string.ski_lift_station
        "SYBuildingFootprint" -> R.string.building_footprint
        "SYEntertainment" -> R.string.entertainment
        "SYEmergencyMedicalService" -> R.string.emergency_medical_service
        "SYCaravanSite" -> R.string.caravan_site
        "SYNightlife" -> R.string.nightlife
        "SYAccessoriesFurniture" -> R.string.accessoriesfurniture
        "SYEVStation" -> R.string.ev_station
        "SYATM" -> R.string.atm
        "SYZoo" -> R.string.zoo
        "SYLocalNames" -> R.string.local_names
        "SYCulturalCentre" -> R.string.cultural_centre
        "SYWikipedia" -> R.string.wikipedia
        "SYSportsCentre" -> R.string.sports_centre
        "SYLadiesFashion" -> R.string.ladies_fashion
        "SYExhibitionCentre" -> R.string.exhibition_centre
        "SYShoppingCentre" -> R.string.shopping_centre
        "SYTennisCourt" -> R.string.tennis_court
        "SYPostOffice" -> R.string.post_office
        "SYSupermarket" -> R.string.supermarket
        "SYServices" -> R.string.services
        "SYSkatingRink" -> R.string.skating_rink
        "SYHospitalPolyclinic" -> R.string.hospital_polyclinic
        "SYTransportCompany" -> R.string.transport_company
        "SYElectronicsMobiles" -> R.string.electronics_mobiles
        "SYChevroletCarDealer" -> R.string.chevrolet_car_dealer
        "SYShoesBags" -> R.string.shoes_bags
        "SYSquares" -> R.string.squares
        "SYMilitaryInstallation" -> R.string.military_installation
        "SYTraditionalFashion" -> R.string.traditional_fashion
        "SYHippodrome" -> R.string.hippodrome
        "SYRestaurantArea" -> R.string.restaurant_area
        "SYStadium" -> R.string.stadium
        "SYBreakdownService" -> R.string.breakdown_service
        "SYIceSkatingRink" -> R.string.ice_skating_rink
        "SYPublicPhone" -> R.string.public_phone
        "SYProfessionals" -> R.string.professionals
        "SYMilitaryCemetery" -> R.string.military_cemetery
        "SYRealEstate" -> R.string.real_estate
        "SYWaterSport" -> R.string.water_sport
        "SYEmbassy" -> R.string.embassy
        "SYCarRepairFacility" -> R.string.car_repair_facility
        "SYChevroletCarRepair" -> R.string.chevrolet_car_repair
        "SYGroceries" -> R.string.groceries
        "SYWarehouse" -> R.string.warehouse
        "SYPersonalServices" -> R.string.personal_services
        "SYRentaCarFacility" -> R.string.rent_a_car_facility
        "SYMountainPass" -> R.string.mountain_pass
        "SYMountainPeak" -> R.string.mountain_peak
        "SYCommunityCentre" -> R.string.community_centre
        "SYExchange" -> R.string.exchange
        "SYMobileShop" -> R.string.mobile_shop
        "SYChildrenToys" -> R.string.children_toys
        "SYImportantTouristAttraction" -> R.string.important_tourist_attraction
        "SYMonastery" -> R.string.monastery
        "SYScenicPanoramicView" -> R.string.scenic_panoramic_view
        "SYTheatre" -> R.string.theatre
        "SYRoadSideDiner" -> R.string.road_side_diner
        "SYFashionAccessories" -> R.string.fashion_accessories
        "SYForestArea" -> R.string.forest_area
        "SYCarShippingTerminal" -> R.string.car_shipping_terminal
        "SYHolidayArea" -> R.string.holiday_area
        "SYStatePoliceOffice" -> R.string.state_police_office
        "SYRestaurant" -> R.string.restaurant
        "SYCourthouse" -> R.string.courthouse
        "SYCosmeticsPerfumes" -> R.string.cosmetics_perfumes
        "SYIndustrialBuilding" -> R.string.industrial_building
        "SYCoachandLorryParking" -> R.string.coach_and_lorry_parking
        "SYAirport" -> R.string.airport
        "SYFireBrigade" -> R.string.fire_brigade
        "SYFrontierCrossing" -> R.string.frontier_crossing
        "SYFactories" -> R.string.factories
        "SYTouristInformationOffice" -> R.string.tourist_information_office
        "SYPharmacy" -> R.string.pharmacy
        "SYCarRacetrack" -> R.string.car_racetrack
        "SYVeterinarian" -> R.string.veterinarian
        "SYEcotourismSites" -> R.string.ecotourism_sites
        "SYCarDealer" -> R.string.car_dealer
        "SYFreeport" -> R.string.freeport
        "SYConcertHall" -> R.string.concert_hall
        "SYRentaCarParking" -> R.string.rent_a_car_parking
        "SYCityHall" -> R.string.city_hall
        "SYRecreationFacility" -> R.string.recreation_facility
        "SYDepartmentStore" -> R.string.departement_store
        "SYEmergencyCallStation" -> R.string.emergency_call_station
        "SYBooksCards" -> R.string.books_cards
        "SYMoneyTransfer" -> R.string.money_transfer
        "SYGiftsAntiques" -> R.string.gifts_antiques
        "SYCommercialBuilding" -> R.string.commercial_building
        "SYCampingGround" -> R.string.camping_ground
        else -> R.string.unknown_group
    }
}

/**
 * Returns the drawable for a place group and covers the same sixteen listed keys as
 * toGroupStringRes. Several group icons reuse category artwork: "SYTransportation" draws
 * ic_category_plane, "SYServicesandEducation" draws ic_category_school and "SYSocialLife" draws
 * ic_category_theatre.
 */
@DrawableRes
fun String?.toGroupIconDrawableRes(): Int {
    // Unlike the label lookup, "SYUnknown" and the else branch resolve to the same
    // ic_category_place_general. Null, an unlisted key and an explicit unknown group all draw one
    // generic icon, so the function always returns a drawable. "SYEVStation" is the only group
    // entry whose icon lies outside the ic_category_ prefix; it uses ic_ev_station.
    return when (this) {
        "SYAccommodation" -> R.drawable.ic_category_accomodation
        "SYBankATM" -> R.drawable.ic_category_atm
        "SYEmergency" -> R.drawable.ic_category_hospital
        "SYEVStation" -> R.drawable.ic_ev_station
        "SYFoodandDrink" -> R.drawable.ic_category_eat_food
        "SYGuides" -> R.drawable.ic_category_info_point
        "SYParking" -> R.drawable.ic_category_parking
        "SYPetrolStation" -> R.drawable.ic_category_petrol_station
        "SYServicesandEducation" -> R.drawable.ic_category_school
        "SYShopping" -> R.drawable.ic_category_shopping
        "SYSocialLife" -> R.drawable.ic_category_theatre
        "SYSport" -> R.drawable.ic_category_sport
        "SYTourism" -> R.drawable.ic_category_attractions
        "SYTransportation" -> R.drawable.ic_category_plane
        "SYVehicleServices" -> R.drawable.ic_category_vehicle_services
        "SYUnknown" -> R.drawable.ic_category_place_general
        else -> R.drawable.ic_category_place_general
    }
}

/**
 * Returns the drawable for a single category identifier; the List overload at the end of this file
 * also calls it. The table is many-to-one, and many categories share a generic picture.
 * "SYWindmill", "SYLighthouse" and "SYRocks" all resolve to ic_category_attractions, "SYPharmacy"
 * and "SYMedicalMaterial" both resolve to ic_category_drugs, and the fashion categories share
 * ic_category_fashion.
 */
@DrawableRes
fun String?.toCategoryIconDrawableRes(): Int {
    // Null and unlisted keys fall to ic_category_place_general. That drawable is also the explicit
    // result for listed keys such as "SYGeneral", "SYMedia", "SYCompany" and "SYServices", so a
    // caller cannot use the returned ID to detect an unrecognized category. "SYPetrolStation" and
    // "SYEVStation", the two keys shared with the group table, get the same drawables here as in
    // toGroupIconDrawableRes; between the two levels only their labels differ.
    return when (this) {
        "SYWindmill" -> R.drawable.ic_category_attractions
        "SYAirlineAccess" -> R.drawable.ic_category_terminal
        "SYOpenParkingArea" -> R.drawable.ic_category_parking
        "SYVehicleEquipmentProvider" -> R.drawable.ic_category_car_service
        "SYConventionCentre" -> R.drawable.ic_category_conference
        "SYNaturalReserve" -> R.drawable.ic_category_nature_park_forest
        "SYPetrolStation" -> R.drawable.ic_category_petrol_station
        "SYCasino" -> R.drawable.ic_category_casino
        "SYCastle" -> R.drawable.ic_category_castle
        "SYChurch" -> R.drawable.ic_category_church
        "SYCinema" -> R.drawable.ic_category_cinema
        "SYDoctor" -> R.drawable.ic_category_hospital
        "SYGeneral" -> R.drawable.ic_category_place_general
        "SYCemetery" -> R.drawable.ic_category_cemetery
        "SYBorderPoint" -> R.drawable.ic_category_border_crossing
        "SYBank" -> R.drawable.ic_category_bank
        "SYFood" -> R.drawable.ic_category_eat_food
        "SYPort" -> R.drawable.ic_category_dock
        "SYShop" -> R.drawable.ic_category_shopping
        "SYToll" -> R.drawable.ic_category_toll
        "SYMusicCentre" -> R.drawable.ic_category_philharmonic
        "SYGovernmentOffice" -> R.drawable.ic_category_bureau
        "SYCollegeUniversity" -> R.drawable.ic_category_school
        "SYWalkingArea" -> R.drawable.ic_category_attractions
        "SYHotelorMotel" -> R.drawable.ic_category_accomodation
        "SYKindergarten" -> R.drawable.ic_category_kindergarten
        "SYMosque" -> R.drawable.ic_category_mosque
        "SYMuseum" -> R.drawable.ic_category_museum
        "SYLibrary" -> R.drawable.ic_category_library
        "SYBusStation" -> R.drawable.ic_category_bus
        "SYArtsCentre" -> R.drawable.ic_category_gallery
        "SYWaterMill" -> R.drawable.ic_category_attractions
        "SYPrison" -> R.drawable.ic_category_jail_prison
        "SYAmusementPark" -> R.drawable.ic_category_amusement_park
        "SYTravelAgency" -> R.drawable.ic_category_attractions
        "SYCashDispenser" -> R.drawable.ic_category_bill
        "SYSchool" -> R.drawable.ic_category_school
        "SYSports" -> R.drawable.ic_category_sport
        "SYArcheology" -> R.drawable.ic_category_attractions
        "SYLeisureCentre" -> R.drawable.ic_category_spa
        "SYGolfCourse" -> R.drawable.ic_category_golf
        "SYWinery" -> R.drawable.ic_category_wine
        "SYLighthouse" -> R.drawable.ic_category_attractions
        "SYParkandRecreationArea" -> R.drawable.ic_category_park
        "SYMensFashion" -> R.drawable.ic_category_fashion
        "SYRestArea" -> R.drawable.ic_category_resting_stop
        "SYMonument" -> R.drawable.ic_category_monument
        "SYPastryandSweets" -> R.drawable.ic_category_cake
        "SYKidsPlace" -> R.drawable.ic_category_playground
        "SYCafePub" -> R.drawable.ic_category_cafe
        "SYFactoryGroundPhilips" -> R.drawable.ic_category_factory
        "SYConstruction" -> R.drawable.ic_category_place_general
        "SYSportsHall" -> R.drawable.ic_category_stadium
        "SYParkAndRide" -> R.drawable.ic_category_parking
        "SYOpticiansSunglasses" -> R.drawable.ic_category_shopping
        "SYJewelleryWatches" -> R.drawable.ic_category_jewelery
        "SYParkingGarage" -> R.drawable.ic_category_parking_garage_house
        "SYSpeedCameras" -> R.drawable.ic_speedcam
        "SYMotoringOrganizationOffice" -> R.drawable.ic_category_car_rental
        "SYAbbey" -> R.drawable.ic_category_church
        "SYBeach" -> R.drawable.ic_category_beach
        "SYHuntingShop" -> R.drawable.ic_category_supermarket
        "SYCargoCentre" -> R.drawable.ic_category_warehouse_storage
        "SYMedia" -> R.drawable.ic_category_place_general
        "SYMetro" -> R.drawable.ic_category_metro_station
        "SYOpera" -> R.drawable.ic_category_opera
        "SYRocks" -> R.drawable.ic_category_attractions
        "SYTrafficLights" -> R.drawable.ic_category_traffic_lights
        "SYChildrensFashion" -> R.drawable.ic_category_fashion
        "SYBovagGarage" -> R.drawable.ic_category_parking_garage_house
        "SYCompany" -> R.drawable.ic_category_place_general
        "SYLifestyleFitness" -> R.drawable.ic_category_fitness_2
        "SYPoliceStation" -> R.drawable.ic_category_police_station
        "SYPublicTransportStop" -> R.drawable.ic_category_bus_stop
        "SYBusinessFacility" -> R.drawable.ic_category_bureau
        "SYMedicalMaterial" -> R.drawable.ic_category_drugs
        "SYNativesReservation" -> R.drawable.ic_category_attractions
        "SYAgriculturalIndustry" -> R.drawable.ic_category_tractor_farm
        "SYYachtBasin" -> R.drawable.ic_category_dock
        "SYFerryTerminal" -> R.drawable.ic_category_ferry
        "SYCustoms" -> R.drawable.ic_category_border_crossing
        "SYRailwayStation" -> R.drawable.ic_category_train_station
        "SYSwimmingPool" -> R.drawable.ic_category_pool_swim
        "SYCondominium" -> R.drawable.ic_category_apartment_house
        "SYPlaceofWorship" -> R.drawable.ic_category_pray
        "SYFortress" -> R.drawable.ic_category_castle
        "SYCarServices" -> R.drawable.ic_car
        "SYHairAndBeauty" -> R.drawable.ic_category_shopping
        "SYDentist" -> R.drawable.ic_category_dentist
        "SYFirstAidPost" -> R.drawable.ic_category_first_aid
        "SYFashionMixed" -> R.drawable.ic_category_fashion
        "SYSkiLiftStation" -> R.drawable.ic_category_cable_car_cableway
        "SYBuildingFootprint" -> R.drawable.ic_category_attractions
        "SYEntertainment" -> R.drawable.ic_category_theatre
        "SYEmergencyMedicalService" -> R.drawable.ic_category_first_aid
        "SYCaravanSite" -> R.drawable.ic_category_caravan
        "SYNightlife" -> R.drawable.ic_category_bar
        "SYAccessoriesFurniture" -> R.drawable.ic_category_furniture_sofa
        "SYEVStation" -> R.drawable.ic_ev_station
        "SYATM" -> R.drawable.ic_category_atm
        "SYZoo" -> R.drawable.ic_category_zoo
        "SYLocalNames" -> R.drawable.ic_category_place_general
        "SYCulturalCentre" -> R.drawable.ic_category_theatre
        "SYWikipedia" -> R.drawable.ic_category_info_point
        "SYSportsCentre" -> R.drawable.ic_category_stadium
        "SYLadiesFashion" -> R.drawable.ic_category_fashion
        "SYExhibitionCentre" -> R.drawable.ic_category_bureau
        "SYShoppingCentre" -> R.drawable.ic_category_shopping
        "SYTennisCourt" -> R.drawable.ic_category_tennis
        "SYPostOffice" -> R.drawable.ic_category_post
        "SYSupermarket" -> R.drawable.ic_category_supermarket
        "SYServices" -> R.drawable.ic_category_place_general
        "SYSkatingRink" -> R.drawable.ic_category_sport
        "SYHospitalPolyclinic" -> R.drawable.ic_category_hospital
        "SYTransportCompany" -> R.drawable.ic_category_transport_company
        "SYElectronicsMobiles" -> R.drawable.ic_category_android
        "SYChevroletCarDealer" -> R.drawable.ic_car
        "SYShoesBags" -> R.drawable.ic_category_shoes
        "SYSquares" -> R.drawable.ic_category_place_general
        "SYMilitaryInstallation" -> R.drawable.ic_category_army_tank
        "SYTraditionalFashion" -> R.drawable.ic_category_fashion
        "SYHippodrome" -> R.drawable.ic_category_stadium
        "SYRestaurantArea" -> R.drawable.ic_category_restaurant
        "SYStadium" -> R.drawable.ic_category_stadium
        "SYBreakdownService" -> R.drawable.ic_category_car_service
        "SYIceSkatingRink" -> R.drawable.ic_category_sport
        "SYPublicPhone" -> R.drawable.ic_call
        "SYProfessionals" -> R.drawable.ic_category_place_general
        "SYMilitaryCemetery" -> R.drawable.ic_category_cemetery
        "SYRealEstate" -> R.drawable.ic_category_apartment_house
        "SYWaterSport" -> R.drawable.ic_category_pool_swim
        "SYEmbassy" -> R.drawable.ic_category_citty_hall
        "SYCarRepairFacility" -> R.drawable.ic_category_car_service
        "SYChevroletCarRepair" -> R.drawable.ic_category_car_service
        "SYGroceries" -> R.drawable.ic_category_groceries
        "SYWarehouse" -> R.drawable.ic_category_warehouse_storage
        "SYPersonalServices" -> R.drawable.ic_dashboard_account
        "SYRentaCarFacility" -> R.drawable.ic_category_car_rental
        "SYMountainPass" -> R.drawable.ic_category_mountines
        "SYMountainPeak" -> R.drawable.ic_category_peak
        "SYCommunityCentre" -> R.drawable.ic_category_bureau
        "SYExchange" -> R.drawable.ic_category_exchange_money
        "SYMobileShop" -> R.drawable.ic_category_android
        "SYChildrenToys" -> R.drawable.ic_category_toys
        "SYImportantTouristAttraction" -> R.drawable.ic_category_attractions
        "SYMonastery" -> R.drawable.ic_category_church
        "SYScenicPanoramicView" -> R.drawable.ic_category_mountines
        "SYTheatre" -> R.drawable.ic_category_theatre
        "SYRoadSideDiner" -> R.drawable.ic_category_eat_food
        "SYFashionAccessories" -> R.drawable.ic_category_fashion
        "SYForestArea" -> R.drawable.ic_category_nature_park_forest
        "SYCarShippingTerminal" -> R.drawable.ic_category_ferry_terminal
        "SYHolidayArea" -> R.drawable.ic_category_beach
        "SYStatePoliceOffice" -> R.drawable.ic_category_police_station
        "SYRestaurant" -> R.drawable.ic_category_restaurant
        "SYCourthouse" -> R.drawable.ic_category_court
        "SYCosmeticsPerfumes" -> R.drawable.ic_category_parfumes
        "SYIndustrialBuilding" -> R.drawable.ic_category_factory
        "SYCoachandLorryParking" -> R.drawable.ic_category_parking
        "SYAirport" -> R.drawable.ic_category_plane
        "SYFireBrigade" -> R.drawable.ic_category_fire
        "SYFrontierCrossing" -> R.drawable.ic_category_border_crossing
        "SYFactories" -> R.drawable.ic_category_factory
        "SYTouristInformationOffice" -> R.drawable.ic_category_info_point
        "SYPharmacy" -> R.drawable.ic_category_drugs
        "SYCarRacetrack" -> R.drawable.ic_category_stadium
        "SYVeterinarian" -> R.drawable.ic_category_vet
        "SYEcotourismSites" -> R.drawable.ic_category_nature_park_forest
        "SYCarDealer" -> R.drawable.ic_car
        "SYFreeport" -> R.drawable.ic_category_place_general
        "SYConcertHall" -> R.drawable.ic_category_philharmonic
        "SYRentaCarParking" -> R.drawable.ic_category_car_rental
        "SYCityHall" -> R.drawable.ic_category_citty_hall
        "SYRecreationFacility" -> R.drawable.ic_category_spa
        "SYDepartmentStore" -> R.drawable.ic_category_supermarket
        "SYEmergencyCallStation" -> R.drawable.ic_category_emergency_phone
        "SYBooksCards" -> R.drawable.ic_category_book_store
        "SYMoneyTransfer" -> R.drawable.ic_category_exchange_money
        "SYGiftsAntiques" -> R.drawable.ic_category_present
        "SYCommercialBuilding" -> R.drawable.ic_category_apartment_house
        "SYCampingGround" -> R.drawable.ic_category_camping
        else -> R.drawable.ic_category_place_general
    }
}

/**
 * Passes this string unchanged to PlaceGroups.getGroupCategories and returns its result. The
 * return type is inferred from that call, so changing the PlaceGroups signature changes this
 * function's type for every caller. The receiver is non-null, unlike the neighbouring lookups, so
 * a nullable identifier must be checked before it is used here.
 */
fun String.toCategories() = PlaceGroups.getGroupCategories(this)

/**
 * Accepts a nullable receiver and forwards it, null included, to PlaceGroups.getGroupFromCategory.
 * How null or an unknown category is answered is decided there, not here. The return type is
 * inferred from that call.
 */
fun String?.toPoiGroup() = PlaceGroups.getGroupFromCategory(this)

/**
 * Picks one icon for a place that carries several category identifiers by looking only at the
 * first. firstOrNull returns String?, so the call resolves to the String? extension above rather
 * than to this List overload, and nothing recurses. An empty list yields null and therefore
 * ic_category_place_general. ["SYBank", "SYATM"] yields ic_category_bank, while ["SYUnlisted",
 * "SYBank"] yields the generic icon, because later entries are never examined.
 */
@DrawableRes
fun List<String>.toCategoryIconDrawableRes() = firstOrNull().toCategoryIconDrawableRes()
