package com.brilabex.sdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The routing object defines the routing options.
 *
 * @property routeComputeType The type to compute the route
 * @property vehicle The vehicle to compute the route
 * @property service The service to compute the route
 * @property fuelType The type of fuel
 * @property emissionCategory The emission category
 * @property vehicleMaxSpeed The maximum speed of the vehicle
 * @property recomputeIteration The route recompute iteration
 * @property maxRecomputeCount The maximum route recompute count
 * @property recomputeDistance The route recompute distance
 * @property loadRestrictions The load restrictions
 * @property trailers A number of trailers
 * @property trailerAxles A number of trailer axles
 * @property vehicleAxles A number of vehicle axles
 * @property manufactureYear Year of vehicle manufacturing
 * @property avoidParkways Defines whether to avoid parkways
 * @property arriveInDirection Defines whether the route should arrive in direction
 * @property generateExtendedInfo Defines whether to generate extended info
 * @property computeAlternatives Defines whether alternative routes should be calculated
 * @property avoidTollRoads Defines whether the calculated route should avoid toll roads
 * @property avoidMotorways Defines whether the calculated route should avoid motorways
 * @property avoidSpecialAreas Defines whether the calculated route should avoid special areas
 * @property avoidUnpavedRoads Defines whether the calculated route should avoid unpaved roads
 * @property avoidFerries Defines whether the calculated route should avoid ferries
 * @property speedProfiles Defines whether speed profiles should be used
 * @property useTraffic Defines whether traffic should be used for the calculation of the route
 * @property vehicleRestrictions The vehicle restriction settings
 * @property turnPreferenceSetting The turn preference settings
 * @property preferredRoad The preferred roads
 */
@JsonClass(generateAdapter = true)
data class Routing(
    @Json(name = "route_compute_type")
    val routeComputeType: RouteComputeType? = null,
    val vehicle: Vehicle? = null,
    val service: Service? = null,
    @Json(name = "fuel_type")
    val fuelType: FuelType? = null,
    @Json(name = "emissionCategory")
    val emissionCategory: EmissionCategory? = null,
    @Json(name = "vehicle_max_speed")
    val vehicleMaxSpeed: Int? = null,
    @Json(name = "recompute_iteration")
    val recomputeIteration: Int? = null,
    @Json(name = "max_recompute_count")
    val maxRecomputeCount: Int? = null,
    @Json(name = "recompute_distance")
    val recomputeDistance: Int? = null,
    @Json(name = "load_restrictions")
    val loadRestrictions: Int? = null,
    val trailers: Int? = null,
    @Json(name = "trailer_axles")
    val trailerAxles: Int? = null,
    @Json(name = "vehicle_axles")
    val vehicleAxles: Int? = null,
    @Json(name = "manufactureYear")
    val manufactureYear: Int? = null,
    @Json(name = "avoid_parkways")
    val avoidParkways: Boolean? = null,
    @Json(name = "arrive_in_direction")
    val arriveInDirection: Boolean? = null,
    @Json(name = "generate_extended_info")
    val generateExtendedInfo: Boolean? = null,
    @Json(name = "compute_alternatives")
    val computeAlternatives: Boolean? = null,
    @Json(name = "avoid_toll_roads")
    val avoidTollRoads: Boolean? = null,
    @Json(name = "avoid_motorways")
    val avoidMotorways: Boolean? = null,
    @Json(name = "avoid_special_areas")
    val avoidSpecialAreas: Boolean? = null,
    @Json(name = "avoid_unpaved_roads")
    val avoidUnpavedRoads: Boolean? = null,
    @Json(name = "avoid_ferries")
    val avoidFerries: Boolean? = null,
    @Json(name = "speed_profiles")
    val speedProfiles: Boolean? = null,
    @Json(name = "use_traffic")
    val useTraffic: Boolean? = null,
    @Json(name = "vehicle_restrictions")
    val vehicleRestrictions: VehicleRestrictionsSettings? = null,
    @Json(name = "turn_preference_setting")
    val turnPreferenceSetting: TurnPreferenceSetting? = null,
    @Json(name = "preferred_road")
    val preferredRoad: PreferredRoad? = null
) {

    // Properties carry no @Json names, so their serialized keys are the Kotlin names exactly as
    // written, capital letters included. All seventeen values are required and non-null, so an
    // instance is always complete.
    data class VehicleRestrictionsSettings(
        val totalWeight: Int,
        val axleWeight: Int,
        val tandemWeight: Int,
        val tridemWeight: Int,
        val otherWeight: Int,
        val unladenWeight: Int,
        val totalLength: Int,
        val axleLength: Int,
        val trailerLength: Int,
        val tractorLength: Int,
        val kingpinLastAxle: Int,
        val kingpinLastTandem: Int,
        val kingpinEndTrailer: Int,
        val otherLength: Int,
        val width: Int,
        val height: Int,
        val totalCombinationWeight: Int
    )

    // Both fields are non-null with no defaults, so JSON must supply both turn_preference and
    // turn_penalty to be read into this type.
    @JsonClass(generateAdapter = true)
    data class TurnPreferenceSetting(
       @Json(name = "turn_preference")
       val turnPreference: TurnPreference,
       @Json(name = "turn_penalty")
       val turnPenalty: Int
    ) {
        enum class TurnPreference {
            @Json(name = "CrossoverLineTurn")
            CROSSOVER_LINE_TURN,
            @Json(name = "AdjacentRoadTurn")
            ADJACENT_ROAD_TURN,
            @Json(name = "NoPreference")
            NO_PREFERENCE
        }
    }

    /**
     * The type to compute the route
     */
    enum class RouteComputeType {
        @Json(name = "Shortest")
        SHORTEST,
        @Json(name = "Fastest")
        FASTEST,
        @Json(name = "Economic")
        ECONOMIC
    }

    /**
     * The vehicle to compute the route
     */
    enum class Vehicle {
        @Json(name = "Car")
        CAR,
        @Json(name = "PublicBus")
        PUBLIC_BUS,
        @Json(name = "Taxi")
        TAXI,
        @Json(name = "HighOccupancyVehicle")
        HIGH_OCCUPANCY_VEHICLE,
        @Json(name = "Pedestrian")
        PEDESTRIAN,
        @Json(name = "TransportTruck")
        TRANSPORT_TRUCK,
        @Json(name = "DeliveryTruck")
        DELIVERY_TRUCK,
        @Json(name = "EmergencyVehicle")
        EMERGENCY_VEHICLE,
        @Json(name = "Camper")
        CAMPER,
        @Json(name = "GarbageTruck")
        GARBAGE_TRUCK,
        @Json(name = "Bicycle")
        BICYCLE
    }

    /**
     * The service to compute the route
     */
    enum class Service {
        /**
         * The wire values are "Offline", "Online" and "Automatic", taken from the annotations
         * rather than the constant names.
         */
        @Json(name = "Offline")
        OFFLINE,
        @Json(name = "Online")
        ONLINE,
        @Json(name = "Automatic")
        AUTOMATIC
    }

    /**
     * The Fuel Type to compute the route
     */
    enum class FuelType {
        @Json(name = "Petrol")
        PETROL,
        @Json(name = "PetrolPremium")
        PETROL_PREMIUM,
        @Json(name = "Diesel")
        DIESEL,
        @Json(name = "LPG")
        LPG,
        @Json(name = "Ethanol")
        ETHANOL,
        @Json(name = "Methane")
        METHANE
    }

    /**
     * The EmissionCategory to compute the route
     */
    enum class EmissionCategory {
        /**
         * Serialized as "Euro1" through "Euro5". The property that holds this value uses the
         * camelCase key emissionCategory.
         */
        @Json(name = "Euro1")
        EURO1,
        @Json(name = "Euro2")
        EURO2,
        @Json(name = "Euro3")
        EURO3,
        @Json(name = "Euro4")
        EURO4,
        @Json(name = "Euro5")
        EURO5
    }

    // Only the @Json strings appear in JSON. Changing one breaks reading data written with the old
    // string.
    enum class PreferredRoad {
        @Json(name = "None")
        NONE,
        @Json(name = "BDouble")
        BDOUBLE,
        @Json(name = "BTriple")
        BTRIPLE,
        @Json(name = "STAA")
        STAA,
        @Json(name = "LHV")
        LHV
    }

    // Mutable builder whose setters return the same instance for chaining. Setters accept only
    // non-null values, so a field that was set cannot be cleared back to null, short of starting
    // from a fresh builder.
    @BrilabexJsonConfigDsl
    class Builder {

        /**
         * These fields mirror Routing's properties one to one. Null means "not set" and is passed
         * through unchanged by build().
         */
        private var routeComputeType: RouteComputeType? = null
        private var vehicle: Vehicle? = null
        private var service: Service? = null
        private var fuelType: FuelType? = null
        private var emissionCategory: EmissionCategory? = null
        private var vehicleMaxSpeed: Int? = null
        private var recomputeIteration: Int? = null
        private var maxRecomputeCount: Int? = null
        private var recomputeDistance: Int? = null
        private var loadRestrictions: Int? = null
        private var trailers: Int? = null
        private var trailerAxles: Int? = null
        private var vehicleAxles: Int? = null
        private var manufactureYear: Int? = null
        private var avoidParkways: Boolean? = null
        private var arriveInDirection: Boolean? = null
        private var generateExtendedInfo: Boolean? = null
        private var computeAlternatives: Boolean? = null
        private var avoidTollRoads: Boolean? = null
        private var avoidMotorways: Boolean? = null
        private var avoidSpecialAreas: Boolean? = null
        private var avoidUnpavedRoads: Boolean? = null
        private var avoidFerries: Boolean? = null
        private var speedProfiles: Boolean? = null
        private var useTraffic: Boolean? = null
        /**
         * Holds the same immutable instance that is passed to the Routing that build() creates.
         * Sharing it is harmless because all of its fields are val.
         */
        private var vehicleRestrictions: VehicleRestrictionsSettings? = null
        private var turnPreferenceSetting: TurnPreferenceSetting? = null
        private var preferredRoad: PreferredRoad? = null

        /**
         * Leaves every field null, so an immediate build() equals Routing() with all defaults.
         */
        constructor()

        /**
         * Copies every field so an existing Routing can be changed and rebuilt. A property added
         * to Routing must also be added here, to the builder fields and to build(), or it is
         * dropped on round trip.
         */
        constructor(routing: Routing) : this() {
            routeComputeType = routing.routeComputeType
            vehicle = routing.vehicle
            service = routing.service
            fuelType = routing.fuelType
            emissionCategory = routing.emissionCategory
            vehicleMaxSpeed = routing.vehicleMaxSpeed
            recomputeIteration = routing.recomputeIteration
            maxRecomputeCount = routing.maxRecomputeCount
            recomputeDistance = routing.recomputeDistance
            loadRestrictions = routing.loadRestrictions
            trailers = routing.trailers
            trailerAxles = routing.trailerAxles
            vehicleAxles = routing.vehicleAxles
            manufactureYear = routing.manufactureYear
            avoidParkways = routing.avoidParkways
            arriveInDirection = routing.arriveInDirection
            generateExtendedInfo = routing.generateExtendedInfo
            computeAlternatives = routing.computeAlternatives
            avoidTollRoads = routing.avoidTollRoads
            avoidMotorways = routing.avoidMotorways
            avoidSpecialAreas = routing.avoidSpecialAreas
            avoidUnpavedRoads = routing.avoidUnpavedRoads
            avoidFerries = routing.avoidFerries
            speedProfiles = routing.speedProfiles
            useTraffic = routing.useTraffic
            vehicleRestrictions = routing.vehicleRestrictions
            turnPreferenceSetting = routing.turnPreferenceSetting
            preferredRoad = routing.preferredRoad
        }

        /**
         * Like the other setters, this overwrites any value copied from an existing Routing.
         */
        fun arriveInDirection(arriveInDirection: Boolean) = apply { this.arriveInDirection = arriveInDirection}

        fun avoidFerries(avoidFerries: Boolean) = apply { this.avoidFerries = avoidFerries }

        fun avoidMotorways(avoidMotorways: Boolean) = apply { this.avoidMotorways = avoidMotorways }

        fun avoidParkways(avoidParkways: Boolean) = apply { this.avoidParkways = avoidParkways }

        fun avoidSpecialAreas(avoidSpecialAreas: Boolean) = apply { this.avoidSpecialAreas = avoidSpecialAreas }

        fun avoidTollRoads(avoidTollRoads: Boolean) = apply { this.avoidTollRoads = avoidTollRoads }

        fun avoidUnpavedRoads(avoidUnpavedRoads: Boolean) = apply { this.avoidUnpavedRoads = avoidUnpavedRoads }

        fun computeAlternatives(computeAlternatives: Boolean) = apply { this.computeAlternatives = computeAlternatives }

        /**
         * Takes a non-null value. To leave the category unset, do not call this.
         */
        fun emissionCategory(emissionCategory: EmissionCategory) = apply { this.emissionCategory = emissionCategory}

        fun fuelType(fuelType: FuelType) = apply { this.fuelType = fuelType }

        fun generateExtendedInfo(generateExtendedInfo: Boolean) = apply { this.generateExtendedInfo = generateExtendedInfo }

        fun loadRestrictions(loadRestrictions: Int) = apply { this.loadRestrictions = loadRestrictions }

        fun manufactureYear(manufactureYear: Int) = apply { this.manufactureYear = manufactureYear }

        fun maxRecomputeCount(maxRecomputeCount: Int) = apply { this.maxRecomputeCount = maxRecomputeCount }

        /**
         * Overwrites the value. NONE is a real value that gets serialized, which is different from
         * leaving the field null.
         */
        fun preferredRoad(preferredRoad: PreferredRoad) = apply { this.preferredRoad = preferredRoad }

        fun recomputeDistance(recomputeDistance: Int) = apply { this.recomputeDistance = recomputeDistance }

        fun recomputeIteration(recomputeIteration: Int) = apply { this.recomputeIteration = recomputeIteration }

        fun routeComputeType(routeComputeType: RouteComputeType) = apply { this.routeComputeType = routeComputeType }

        fun service(service: Service) = apply { this.service = service }

        fun speedProfiles(speedProfiles: Boolean) = apply { this.speedProfiles = speedProfiles }

        fun trailerAxles(trailerAxles: Int) = apply { this.trailerAxles = trailerAxles }

        fun trailers(trailers: Int) = apply { this.trailers = trailers }

        /**
         * Takes both parts together and replaces any earlier setting as a whole. A penalty cannot
         * be set without a preference, or the other way round.
         */
        fun turnPreferenceSetting(turnPreference: TurnPreferenceSetting.TurnPreference, turnPenalty: Int) = apply {
            this.turnPreferenceSetting = TurnPreferenceSetting(turnPreference, turnPenalty)
        }

        fun useTraffic(useTraffic: Boolean) = apply { this.useTraffic = useTraffic }

        fun vehicle(vehicle: Vehicle) = apply { this.vehicle = vehicle }

        fun vehicleAxles(vehicleAxles: Int) = apply { this.vehicleAxles = vehicleAxles }

        fun vehicleMaxSpeed(vehicleMaxSpeed: Int) = apply { this.vehicleMaxSpeed = vehicleMaxSpeed }

        /**
         * Replaces any earlier restrictions in full. No single dimension can be changed alone
         * through the builder.
         */
        fun vehicleRestrictions(
            totalWeight: Int,
            axleWeight: Int,
            tandemWeight: Int,
            tridemWeight: Int,
            otherWeight: Int,
            unladenWeight: Int,
            totalLength: Int,
            axleLength: Int,
            trailerLength: Int,
            tractorLength: Int,
            kingpinLastAxle: Int,
            kingpinLastTandem: Int,
            kingpinEndTrailer: Int,
            otherLength: Int,
            width: Int,
            height: Int,
            totalCombinationWeight: Int
        ) = apply {
            // Arguments are positional and all seventeen are Int, so swapping two of them still
            // compiles but silently puts values in the wrong fields. The order must follow the
            // constructor, with height going into height.
            vehicleRestrictions =  VehicleRestrictionsSettings(
                totalWeight,
                axleWeight,
                tandemWeight,
                tridemWeight,
                otherWeight,
                unladenWeight,
                totalLength,
                axleLength,
                trailerLength,
                tractorLength,
                kingpinLastAxle,
                kingpinLastTandem,
                kingpinEndTrailer,
                otherLength,
                width,
                height,
                totalCombinationWeight
            )
        }

        /**
         * Arguments are positional and follow the primary constructor's order. Many neighbours
         * share a type (fourteen Int and eleven Boolean), so a reordering still compiles but puts
         * values in the wrong fields. Any field not set on the builder stays null in the result.
         */
        fun build(): Routing = Routing(
            routeComputeType,
            vehicle,
            service,
            fuelType,
            emissionCategory,
            vehicleMaxSpeed,
            recomputeIteration,
            maxRecomputeCount,
            recomputeDistance,
            loadRestrictions,
            trailers,
            trailerAxles,
            vehicleAxles,
            manufactureYear,
            avoidParkways,
            arriveInDirection,
            generateExtendedInfo,
            computeAlternatives,
            avoidTollRoads,
            avoidMotorways,
            avoidSpecialAreas,
            avoidUnpavedRoads,
            avoidFerries,
            speedProfiles,
            useTraffic,
            vehicleRestrictions,
            turnPreferenceSetting,
            preferredRoad
        )
    }
}
