/*
 * Translates detailed place category identifiers into the broader group identifiers declared here,
 * and lists the categories that belong to each group. All of the data sits in one private map from
 * group identifier to its list of categories. getGroupFromCategory searches that map from the
 * category side, and getGroupCategories reads it directly by key. The map is built once when the
 * companion object is initialized and is never changed afterwards, so both lookups keep no state
 * and can be called in any order. Identifiers that are not in the map fall back to Unknown or to
 * an empty list.
 */
package com.brilabex.navi.places

/**
 * All content lives in the companion object, so callers reach the constants and both functions
 * through the class name and never need an instance.
 */
class PlaceGroups {
    companion object {
        /**
         * Each of these fifteen group identifiers is a key of groupsMap. Unknown is not a key, so
         * it only appears as the miss result of getGroupFromCategory and maps to an empty list in
         * getGroupCategories.
         */
        const val FoodAndDrink = "SYFoodandDrink"
        const val Shopping = "SYShopping"
        const val Accommodation = "SYAccommodation"
        const val BankATM = "SYBankATM"
        const val Transportation = "SYTransportation"
        /**
         * This string is also the only category in its own group's list, so
         * getGroupFromCategory("SYEVStation") returns the same string it was given.
         */
        const val EVStation = "SYEVStation"
        const val Tourism = "SYTourism"
        const val SocialLife = "SYSocialLife"
        const val ServicesAndEducation = "SYServicesandEducation"
        const val Sport = "SYSport"
        const val VehicleServices = "SYVehicleServices"
        const val Emergency = "SYEmergency"
        /**
         * Guides holds the single category "SYWikipedia", so that is the only input that returns
         * this group.
         */
        const val Guides = "SYGuides"
        const val Parking = "SYParking"
        /**
         * Like EVStation, this value is also the only category in its own list, so passing it as a
         * category maps it back to itself.
         */
        const val PetrolStation = "SYPetrolStation"

        // Default fallback category
        const val Unknown = "SYUnknown"

        // Maps each group to the categories it contains
        private val groupsMap = hashMapOf(
            FoodAndDrink to listOf(
                    "SYWinery",
                    "SYRoadSideDiner",
                    "SYRestaurantArea",
                    "SYCafePub",
                    "SYPastryandSweets",
                    "SYRestaurant",
                    "SYFood"
            ),
            Accommodation to listOf("SYHotelorMotel"),
            Shopping to listOf(
                    "SYDepartmentStore",
                    "SYWarehouse",
                    "SYShoppingCentre",
                    "SYHairAndBeauty",
                    "SYGroceries",
                    "SYMobileShop",
                    "SYShop",
                    "SYSupermarket",
                    "SYAccessoriesFurniture",
                    "SYBooksCards",
                    "SYChildrensFashion",
                    "SYChildrenToys",
                    "SYCosmeticsPerfumes",
                    "SYElectronicsMobiles",
                    "SYFashionMixed",
                    "SYFashionAccessories",
                    "SYTraditionalFashion",
                    "SYGiftsAntiques",
                    "SYJewelleryWatches",
                    "SYLadiesFashion",
                    "SYLifestyleFitness",
                    "SYMensFashion",
                    "SYOpticiansSunglasses",
                    "SYShoesBags",
                    "SYSports"
            ),
            Transportation to listOf(
                    "SYSkiLiftStation",
                    "SYCarShippingTerminal",
                    "SYAirport",
                    "SYBusStation",
                    "SYPort",
                    "SYFerryTerminal",
                    "SYAirlineAccess",
                    "SYRailwayStation",
                    "SYPublicTransportStop",
                    "SYMetro"
            ),
            Tourism to listOf(
                    "SYTouristInformationOffice",
                    "SYMuseum",
                    "SYTravelAgency",
                    "SYZoo",
                    "SYScenicPanoramicView",
                    "SYCampingGround",
                    "SYCaravanSite",
                    "SYRecreationFacility",
                    "SYBeach",
                    "SYMountainPeak",
                    "SYNativesReservation",
                    "SYBuildingFootprint",
                    "SYCastle",
                    "SYFortress",
                    "SYHolidayArea",
                    "SYLighthouse",
                    "SYMonument",
                    "SYNaturalReserve",
                    "SYRocks",
                    "SYWalkingArea",
                    "SYWaterMill",
                    "SYWindmill",
                    "SYMountainPass",
                    "SYArcheology",
                    "SYEcotourismSites",
                    "SYImportantTouristAttraction",
                    "SYParkandRecreationArea",
                    "SYForestArea"
            ),
            SocialLife to listOf(
                    "SYTheatre",
                    "SYCulturalCentre",
                    "SYCasino",
                    "SYCinema",
                    "SYOpera",
                    "SYConcertHall",
                    "SYMusicCentre",
                    "SYLeisureCentre",
                    "SYNightlife",
                    "SYGeneral",
                    "SYEntertainment",
                    "SYAbbey",
                    "SYAmusementPark",
                    "SYArtsCentre",
                    "SYChurch",
                    "SYLibrary",
                    "SYMonastery",
                    "SYHuntingShop",
                    "SYKidsPlace",
                    "SYMosque",
                    "SYPlaceofWorship"
            ),
            ServicesAndEducation to listOf(
                    "SYCityHall",
                    "SYPostOffice",
                    "SYPublicPhone",
                    "SYTransportCompany",
                    "SYCargoCentre",
                    "SYCommunityCentre",
                    "SYCustoms",
                    "SYEmbassy",
                    "SYFrontierCrossing",
                    "SYSchool",
                    "SYToll",
                    "SYCollegeUniversity",
                    "SYBusinessFacility",
                    "SYExhibitionCentre",
                    "SYKindergarten",
                    "SYFreeport",
                    "SYCompany",
                    "SYCourthouse",
                    "SYConventionCentre",
                    "SYCondominium",
                    "SYCommercialBuilding",
                    "SYFactoryGroundPhilips",
                    "SYMilitaryCemetery",
                    "SYIndustrialBuilding",
                    "SYCemetery",
                    "SYGovernmentOffice",
                    "SYAgriculturalIndustry",
                    "SYConstruction",
                    "SYFactories",
                    "SYMedia",
                    "SYMedicalMaterial",
                    "SYPersonalServices",
                    "SYProfessionals",
                    "SYRealEstate",
                    "SYServices",
                    "SYBorderPoint",
                    "SYExchange",
                    "SYMoneyTransfer",
                    "SYSquares",
                    "SYMilitaryInstallation",
                    "SYCashDispenser",
                    "SYLocalNames",
                    "SYPrison",
                    "SYStatePoliceOffice"

            ),
            Sport to listOf(
                    "SYSportsCentre",
                    "SYStadium",
                    "SYHippodrome",
                    "SYIceSkatingRink",
                    "SYTennisCourt",
                    "SYSkatingRink",
                    "SYWaterSport",
                    "SYYachtBasin",
                    "SYGolfCourse",
                    "SYSportsHall",
                    "SYCarRacetrack",
                    "SYSwimmingPool"
            ),
            VehicleServices to listOf(
                    "SYRentaCarFacility",
                    "SYBovagGarage",
                    "SYMotoringOrganizationOffice",
                    "SYVehicleEquipmentProvider",
                    "SYTrafficLights",
                    "SYRestArea",
                    "SYParkAndRide",
                    "SYCarRepairFacility",
                    "SYCarDealer",
                    "SYSpeedCameras",
                    "SYCarServices",
                    "SYChevroletCarDealer",
                    "SYChevroletCarRepair"
            ),
            Emergency to listOf(
                    "SYHospitalPolyclinic",
                    "SYPoliceStation",
                    "SYFirstAidPost",
                    "SYEmergencyCallStation",
                    "SYDoctor",
                    "SYDentist",
                    "SYVeterinarian",
                    "SYEmergencyMedicalService",
                    "SYPharmacy",
                    "SYFireBrigade",
                    "SYBreakdownService"
            ),
            Guides to listOf("SYWikipedia"),
            Parking to listOf(
                    "SYRentaCarParking",
                    "SYCoachandLorryParking",
                    "SYParkingGarage",
                    "SYOpenParkingArea"
            ),
            PetrolStation to listOf(
                    "SYPetrolStation"
            ),
            EVStation to listOf(
                    "SYEVStation"
            ),
            BankATM to listOf(
                    "SYBank",
                    "SYATM"
            )
        )

        /**
         * Finds the group by a linear scan over every group's list, because the map is keyed by
         * group and not by category. Matching is exact and case-sensitive through String equality.
         * For example, "SYMetro" is found in the Transportation list and returns
         * "SYTransportation", and "SYCastle" returns "SYTourism". A null category matches nothing,
         * because no list holds null.
         */
        fun getGroupFromCategory(category: String?): String {
            // HashMap iteration order does not follow the order written in hashMapOf. The first
            // list that contains the category wins, so if a category were ever added to two lists,
            // the group returned would depend on hash order rather than on source order.
            for (entry in groupsMap) {
                // contains compares element by element from the start of each list, so a miss
                // costs the full length of that list before the scan moves to the next group.
                if (entry.value.contains(category)) {
                    // Returning on the first hit means the remaining groups are never examined.
                    return entry.key
                }
            }
            // Reached for null, empty, misspelled or differently cased input. It is also reached
            // when a group identifier is passed by mistake, except for "SYPetrolStation" and
            // "SYEVStation", which double as categories.
            return Unknown
        }

        /**
         * This is the inverse direction of getGroupFromCategory and costs a single hash lookup.
         * For example, getGroupCategories(BankATM) returns ["SYBank", "SYATM"] in the order they
         * are written.
         */
        fun getGroupCategories(group: String): List<String> {
            // An unrecognized group, including Unknown itself, yields a new empty list rather than
            // null, so callers can iterate the result without a null check. For known groups, the
            // list stored in the map is returned, typed as read-only List.
            return groupsMap[group] ?: listOf()
        }
    }

}
