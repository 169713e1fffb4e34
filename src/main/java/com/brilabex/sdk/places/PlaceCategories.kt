/*
 * Defines the full set of place category identifiers as string constants, each made of the prefix
 * "SY" followed by a category word. The class holds no state, and callers read the values through
 * its companion, as PlaceCategories.Bank in Kotlin. Every entry is a const val, so it can serve as
 * an annotation argument or a when-branch label. The strings are compared as exact, case-sensitive
 * text. A caller matching a category must use these constants rather than rebuild the string from
 * the Kotlin name, because several of them differ from their names in letter case.
 */
package com.brilabex.sdk.places

/**
 * Identifiers of possible POI categories
 */
class PlaceCategories {
    /**
     * Const vals in a companion object compile to static final String fields on PlaceCategories,
     * so Java code reads them as PlaceCategories.Bank without going through Companion, and no
     * instance of the outer class is needed to reach them.
     */
    companion object {
        /**
         * The compiler copies const values into each call site, so editing a string here has no
         * effect on already-compiled code that uses it until that code is rebuilt.
         */
        const val Abbey = "SYAbbey"
        const val AccessoriesFurniture = "SYAccessoriesFurniture"
        const val AgriculturalIndustry = "SYAgriculturalIndustry"
        const val AirlineAccess = "SYAirlineAccess"
        const val Airport = "SYAirport"
        const val AmusementPark = "SYAmusementPark"
        const val Archeology = "SYArcheology"
        const val ArtsCentre = "SYArtsCentre"
        const val Bank = "SYBank"
        const val Beach = "SYBeach"
        const val BooksCards = "SYBooksCards"
        const val BorderPoint = "SYBorderPoint"
        const val BovagGarage = "SYBovagGarage"
        const val BreakdownService = "SYBreakdownService"
        /**
         * Stripping the SY prefix gives back the Kotlin name only where the casing matches, which
         * is not the case for the entries noted below.
         */
        const val BuildingFootprint = "SYBuildingFootprint"
        const val BusStation = "SYBusStation"
        const val BusinessFacility = "SYBusinessFacility"
        const val CafePub = "SYCafePub"
        const val CampingGround = "SYCampingGround"
        const val CarDealer = "SYCarDealer"
        const val CarRacetrack = "SYCarRacetrack"
        const val CarRepairFacility = "SYCarRepairFacility"
        const val CarServices = "SYCarServices"
        const val ChevroletCarDealer = "SYChevroletCarDealer"
        const val ChevroletCarRepair = "SYChevroletCarRepair"
        const val CarShippingTerminal = "SYCarShippingTerminal"
        const val CaravanSite = "SYCaravanSite"
        const val CargoCentre = "SYCargoCentre"
        /**
         * CashDispenser and ATM, which is declared last, hold different strings, so a check for
         * one does not match places tagged with the other.
         */
        const val CashDispenser = "SYCashDispenser"
        const val Casino = "SYCasino"
        const val Castle = "SYCastle"
        const val Cemetery = "SYCemetery"
        const val ChildrenToys = "SYChildrenToys"
        const val ChildrensFashion = "SYChildrensFashion"
        const val Church = "SYChurch"
        const val Cinema = "SYCinema"
        const val CityHall = "SYCityHall"
        /**
         * The Kotlin name capitalizes And but the stored value uses a lowercase and, as in
         * SYCoachandLorryParking; because string comparison is case-sensitive, "SY" +
         * "CoachAndLorryParking" would not equal this constant.
         */
        const val CoachAndLorryParking = "SYCoachandLorryParking"
        const val CollegeUniversity = "SYCollegeUniversity"
        const val CommercialBuilding = "SYCommercialBuilding"
        const val CommunityCentre = "SYCommunityCentre"
        const val Company = "SYCompany"
        const val ConcertHall = "SYConcertHall"
        const val Condominium = "SYCondominium"
        const val Construction = "SYConstruction"
        const val ConventionCentre = "SYConventionCentre"
        const val CosmeticsPerfumes = "SYCosmeticsPerfumes"
        const val Courthouse = "SYCourthouse"
        const val CulturalCentre = "SYCulturalCentre"
        const val Customs = "SYCustoms"
        const val Dentist = "SYDentist"
        const val DepartmentStore = "SYDepartmentStore"
        const val Doctor = "SYDoctor"
        const val EVStation = "SYEVStation"
        const val EcotourismSites = "SYEcotourismSites"
        const val ElectronicsMobiles = "SYElectronicsMobiles"
        const val Embassy = "SYEmbassy"
        const val EmergencyCallStation = "SYEmergencyCallStation"
        const val EmergencyMedicalService = "SYEmergencyMedicalService"
        const val Entertainment = "SYEntertainment"
        const val Exchange = "SYExchange"
        const val ExhibitionCentre = "SYExhibitionCentre"
        const val Factories = "SYFactories"
        const val FactoryGroundPhilips = "SYFactoryGroundPhilips"
        const val FashionAccessories = "SYFashionAccessories"
        const val FashionMixed = "SYFashionMixed"
        const val FerryTerminal = "SYFerryTerminal"
        const val FireBrigade = "SYFireBrigade"
        const val FirstAidPost = "SYFirstAidPost"
        const val Food = "SYFood"
        const val ForestArea = "SYForestArea"
        const val Fortress = "SYFortress"
        const val Freeport = "SYFreeport"
        const val FrontierCrossing = "SYFrontierCrossing"
        const val General = "SYGeneral"
        const val GiftsAntiques = "SYGiftsAntiques"
        const val GolfCourse = "SYGolfCourse"
        const val GovernmentOffice = "SYGovernmentOffice"
        const val Groceries = "SYGroceries"
        /**
         * Unlike the entries with a lowercase joining word, this value keeps the capital A and
         * matches its Kotlin name exactly.
         */
        const val HairAndBeauty = "SYHairAndBeauty"
        const val Hippodrome = "SYHippodrome"
        const val HolidayArea = "SYHolidayArea"
        const val HospitalPolyclinic = "SYHospitalPolyclinic"
        /**
         * The value uses a lowercase or (SYHotelorMotel), not the Or in the name.
         */
        const val HotelOrMotel = "SYHotelorMotel"
        const val HuntingShop = "SYHuntingShop"
        /**
         * IceSkatingRink and SkatingRink, further down, are separate identifiers with different
         * strings.
         */
        const val IceSkatingRink = "SYIceSkatingRink"
        const val ImportantTouristAttraction = "SYImportantTouristAttraction"
        const val IndustrialBuilding = "SYIndustrialBuilding"
        const val JewelleryWatches = "SYJewelleryWatches"
        const val KidsPlace = "SYKidsPlace"
        const val Kindergarten = "SYKindergarten"
        const val LadiesFashion = "SYLadiesFashion"
        const val LeisureCentre = "SYLeisureCentre"
        const val Library = "SYLibrary"
        const val LifestyleFitness = "SYLifestyleFitness"
        const val Lighthouse = "SYLighthouse"
        const val LocalNames = "SYLocalNames"
        const val Media = "SYMedia"
        const val MedicalMaterial = "SYMedicalMaterial"
        const val MensFashion = "SYMensFashion"
        const val Metro = "SYMetro"
        const val MilitaryCemetery = "SYMilitaryCemetery"
        const val MilitaryInstallation = "SYMilitaryInstallation"
        const val MobileShop = "SYMobileShop"
        const val Monastery = "SYMonastery"
        const val MoneyTransfer = "SYMoneyTransfer"
        const val Monument = "SYMonument"
        const val Mosque = "SYMosque"
        const val MotoringOrganizationOffice = "SYMotoringOrganizationOffice"
        const val MountainPass = "SYMountainPass"
        const val MountainPeak = "SYMountainPeak"
        const val Museum = "SYMuseum"
        const val MusicCentre = "SYMusicCentre"
        const val NativesReservation = "SYNativesReservation"
        const val NaturalReserve = "SYNaturalReserve"
        const val Nightlife = "SYNightlife"
        const val OpenParkingArea = "SYOpenParkingArea"
        const val Opera = "SYOpera"
        const val OpticiansSunglasses = "SYOpticiansSunglasses"
        /**
         * The value has a lowercase and, but the next entry, ParkAndRide, keeps a capital A, so
         * the two are cased differently even though their names follow the same pattern.
         */
        const val ParkAndRecreationArea = "SYParkandRecreationArea"
        const val ParkAndRide = "SYParkAndRide"
        const val ParkingGarage = "SYParkingGarage"
        /**
         * This is another value with a lowercase and: SYPastryandSweets.
         */
        const val PastryAndSweets = "SYPastryandSweets"
        const val PersonalServices = "SYPersonalServices"
        const val PetrolStation = "SYPetrolStation"
        const val Pharmacy = "SYPharmacy"
        /**
         * The value is SYPlaceofWorship, with a lowercase of.
         */
        const val PlaceOfWorship = "SYPlaceofWorship"
        const val PoliceStation = "SYPoliceStation"
        const val Port = "SYPort"
        const val PostOffice = "SYPostOffice"
        const val Prison = "SYPrison"
        const val Professionals = "SYProfessionals"
        const val PublicPhone = "SYPublicPhone"
        const val PublicTransportStop = "SYPublicTransportStop"
        const val RailwayStation = "SYRailwayStation"
        const val RealEstate = "SYRealEstate"
        const val RecreationFacility = "SYRecreationFacility"
        /**
         * Both RentACar entries store a lowercase a in the middle (SYRentaCarFacility,
         * SYRentaCarParking), unlike the capital A in their Kotlin names.
         */
        const val RentACarFacility = "SYRentaCarFacility"
        const val RentACarParking = "SYRentaCarParking"
        const val RestArea = "SYRestArea"
        const val Restaurant = "SYRestaurant"
        const val RestaurantArea = "SYRestaurantArea"
        const val RoadSideDiner = "SYRoadSideDiner"
        const val Rocks = "SYRocks"
        const val ScenicPanoramicView = "SYScenicPanoramicView"
        const val School = "SYSchool"
        const val Services = "SYServices"
        const val ShoesBags = "SYShoesBags"
        const val Shop = "SYShop"
        const val ShoppingCentre = "SYShoppingCentre"
        const val SkatingRink = "SYSkatingRink"
        const val SkiLiftStation = "SYSkiLiftStation"
        const val SpeedCameras = "SYSpeedCameras"
        const val Sports = "SYSports"
        const val SportsCentre = "SYSportsCentre"
        const val SportsHall = "SYSportsHall"
        const val Squares = "SYSquares"
        const val Stadium = "SYStadium"
        const val StatePoliceOffice = "SYStatePoliceOffice"
        const val Supermarket = "SYSupermarket"
        const val SwimmingPool = "SYSwimmingPool"
        const val TennisCourt = "SYTennisCourt"
        const val Theatre = "SYTheatre"
        const val Toll = "SYToll"
        const val TouristInformationOffice = "SYTouristInformationOffice"
        const val TraditionalFashion = "SYTraditionalFashion"
        const val TrafficLights = "SYTrafficLights"
        const val TransportCompany = "SYTransportCompany"
        const val TravelAgency = "SYTravelAgency"
        /**
         * Unknown is an ordinary category string like the rest, and nothing in this class assigns
         * it to places that lack a category.
         */
        const val Unknown = "SYUnknown"
        const val VehicleEquipmentProvider = "SYVehicleEquipmentProvider"
        const val Veterinarian = "SYVeterinarian"
        const val WalkingArea = "SYWalkingArea"
        const val Warehouse = "SYWarehouse"
        const val WaterMill = "SYWaterMill"
        const val WaterSport = "SYWaterSport"
        const val Wikipedia = "SYWikipedia"
        const val Windmill = "SYWindmill"
        const val Winery = "SYWinery"
        const val YachtBasin = "SYYachtBasin"
        const val Zoo = "SYZoo"
        /**
         * ATM comes after Zoo, outside the alphabetical order of the other entries. The order has
         * no effect, because the constants are reached by name and not by position.
         */
        const val ATM = "SYATM"
    }
}
