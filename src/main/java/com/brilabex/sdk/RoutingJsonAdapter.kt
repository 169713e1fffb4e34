/*
 * Converts `Routing` objects to and from JSON objects with Moshi, mapping snake_case and camelCase
 * JSON keys to the 28 constructor properties. When reading, `fromJson` matches each key against
 * `options` by index, hands the value to a nested adapter, and clears that index's bit in a local
 * mask. It then either calls the public constructor or, if any key was absent, a cached reflective
 * defaults constructor driven by that mask. When writing, `toJson` emits all 28 keys in the same
 * fixed order through the same nested adapters.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brilabex.sdk.Routing.EmissionCategory
import com.brilabex.sdk.Routing.FuelType
import com.brilabex.sdk.Routing.PreferredRoad
import com.brilabex.sdk.Routing.RouteComputeType
import com.brilabex.sdk.Routing.Service
import com.brilabex.sdk.Routing.TurnPreferenceSetting
import com.brilabex.sdk.Routing.Vehicle
import com.brilabex.sdk.Routing.VehicleRestrictionsSettings
import java.lang.reflect.Constructor

/**
 * Takes the `Moshi` instance only to look up the nested adapters once, when the fields are
 * initialised. No nested adapter is resolved again during a read or write.
 */
internal class RoutingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Routing>() {

    @Volatile
    private var constructorRef: Constructor<Routing>? = null

    /**
     * The position of each name here is the index that `selectName` returns, which is also the
     * `when` branch and the mask bit used in `fromJson`. Inserting or reordering a name without
     * shifting those branches and bits would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "route_compute_type",
        "vehicle",
        "service",
        "fuel_type",
        "emissionCategory",
        "vehicle_max_speed",
        "recompute_iteration",
        "max_recompute_count",
        "recompute_distance",
        "load_restrictions",
        "trailers",
        "trailer_axles",
        "vehicle_axles",
        "manufactureYear",
        "avoid_parkways",
        "arrive_in_direction",
        "generate_extended_info",
        "compute_alternatives",
        "avoid_toll_roads",
        "avoid_motorways",
        "avoid_special_areas",
        "avoid_unpaved_roads",
        "avoid_ferries",
        "speed_profiles",
        "use_traffic",
        "vehicle_restrictions",
        "turn_preference_setting",
        "preferred_road"
    )

    /**
     * Every nested adapter is typed nullable, so a JSON `null` is read as a Kotlin null instead of
     * failing, and a null property is passed to the writer as a null value.
     */
    private val nullableRouteComputeTypeAdapter: JsonAdapter<RouteComputeType?> =
        moshi.adapter(RouteComputeType::class.java, setOf(), "routeComputeType")

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> =
        moshi.adapter(Vehicle::class.java, setOf(), "vehicle")

    private val nullableServiceAdapter: JsonAdapter<Service?> =
        moshi.adapter(Service::class.java, setOf(), "service")

    private val nullableFuelTypeAdapter: JsonAdapter<FuelType?> =
        moshi.adapter(FuelType::class.java, setOf(), "fuelType")

    private val nullableEmissionCategoryAdapter: JsonAdapter<EmissionCategory?> =
        moshi.adapter(EmissionCategory::class.java, setOf(), "emissionCategory")

    /**
     * `javaObjectType` requests boxed `Integer`, so null is accepted. This one instance is shared
     * by all nine `Int` properties. The name argument is only the label it was created under.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "vehicleMaxSpeed")

    /**
     * A single boxed-Boolean adapter shared by all eleven `Boolean` properties, from
     * `avoid_parkways` through `use_traffic`.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "avoidParkways")

    private val nullableVehicleRestrictionsSettingsAdapter: JsonAdapter<VehicleRestrictionsSettings?> =
        moshi.adapter(VehicleRestrictionsSettings::class.java, setOf(), "vehicleRestrictions")

    private val nullableTurnPreferenceSettingAdapter: JsonAdapter<TurnPreferenceSetting?> =
        moshi.adapter(TurnPreferenceSetting::class.java, setOf(), "turnPreferenceSetting")

    private val nullablePreferredRoadAdapter: JsonAdapter<PreferredRoad?> =
        moshi.adapter(PreferredRoad::class.java, setOf(), "preferredRoad")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Routing)"
    }

    /**
     * Reads one JSON object into a `Routing`. Each property keeps the last value seen for its key,
     * so with duplicate keys the later value wins. A key given an explicit `null` still counts as
     * present, so null overrides that property's default rather than falling back to it. Keys in
     * any order are accepted.
     */
    override fun fromJson(reader: JsonReader): Routing {
        reader.beginObject()
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask1 = -1
        // Locals start as null, but whether a property ends up null or defaulted is decided by the
        // mask, not by these values.
        var routeComputeType: RouteComputeType? = null
        var vehicle: Vehicle? = null
        var service: Service? = null
        var fuelType: FuelType? = null
        var emissionCategory: EmissionCategory? = null
        var vehicleMaxSpeed: Int? = null
        var recomputeIteration: Int? = null
        var maxRecomputeCount: Int? = null
        var recomputeDistance: Int? = null
        var loadRestrictions: Int? = null
        var trailers: Int? = null
        var trailerAxles: Int? = null
        var vehicleAxles: Int? = null
        var manufactureYear: Int? = null
        var avoidParkways: Boolean? = null
        var arriveInDirection: Boolean? = null
        var generateExtendedInfo: Boolean? = null
        var computeAlternatives: Boolean? = null
        var avoidTollRoads: Boolean? = null
        var avoidMotorways: Boolean? = null
        var avoidSpecialAreas: Boolean? = null
        var avoidUnpavedRoads: Boolean? = null
        var avoidFerries: Boolean? = null
        var speedProfiles: Boolean? = null
        var useTraffic: Boolean? = null
        var vehicleRestrictions: VehicleRestrictionsSettings? = null
        var turnPreferenceSetting: TurnPreferenceSetting? = null
        var preferredRoad: PreferredRoad? = null

        while (reader.hasNext()) {
            // `selectName` returns the index of a matching name in `options`, or -1 for a key it
            // does not know.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, including nested objects or
                    // arrays, so extra fields in the input do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                // Worked example: reading only `route_compute_type` turns mask1 from -1
                // (0xFFFFFFFF) into 0xFFFFFFFE. Because the mask does not match 0xF0000000, the
                // defaults constructor is used.
                0 -> {
                    routeComputeType = nullableRouteComputeTypeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }

                1 -> {
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }

                2 -> {
                    service = nullableServiceAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }

                3 -> {
                    fuelType = nullableFuelTypeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }

                4 -> {
                    emissionCategory = nullableEmissionCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }

                5 -> {
                    // A JSON `null` here stores null and still clears bit 5, so the property
                    // becomes null rather than its default.
                    vehicleMaxSpeed = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                6 -> {
                    recomputeIteration = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }

                7 -> {
                    maxRecomputeCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }

                8 -> {
                    recomputeDistance = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }

                9 -> {
                    loadRestrictions = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }

                10 -> {
                    trailers = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }

                11 -> {
                    trailerAxles = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }

                12 -> {
                    vehicleAxles = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }

                13 -> {
                    manufactureYear = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }

                14 -> {
                    avoidParkways = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }

                15 -> {
                    arriveInDirection = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }

                16 -> {
                    generateExtendedInfo = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }

                17 -> {
                    computeAlternatives = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }

                18 -> {
                    avoidTollRoads = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }

                19 -> {
                    avoidMotorways = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }

                20 -> {
                    avoidSpecialAreas = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }

                21 -> {
                    avoidUnpavedRoads = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }

                22 -> {
                    avoidFerries = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }

                23 -> {
                    speedProfiles = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }

                24 -> {
                    useTraffic = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }

                25 -> {
                    vehicleRestrictions = nullableVehicleRestrictionsSettingsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }

                26 -> {
                    turnPreferenceSetting = nullableTurnPreferenceSettingAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }

                27 -> {
                    preferredRoad = nullablePreferredRoadAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for the
        // caller.
        reader.endObject()
        // All 28 property bits cleared: every property was present, no defaults needed.
        if (mask1 == 0xf0000000.toInt()) {
            // Reached only when bits 0 to 27 are all cleared, leaving the untouched top four bits
            // equal to 0xF0000000. Every property came from the JSON, so the public constructor
            // can be called with no reflection.
            return Routing(
                routeComputeType = routeComputeType,
                vehicle = vehicle,
                service = service,
                fuelType = fuelType,
                emissionCategory = emissionCategory,
                vehicleMaxSpeed = vehicleMaxSpeed,
                recomputeIteration = recomputeIteration,
                maxRecomputeCount = maxRecomputeCount,
                recomputeDistance = recomputeDistance,
                loadRestrictions = loadRestrictions,
                trailers = trailers,
                trailerAxles = trailerAxles,
                vehicleAxles = vehicleAxles,
                manufactureYear = manufactureYear,
                avoidParkways = avoidParkways,
                arriveInDirection = arriveInDirection,
                generateExtendedInfo = generateExtendedInfo,
                computeAlternatives = computeAlternatives,
                avoidTollRoads = avoidTollRoads,
                avoidMotorways = avoidMotorways,
                avoidSpecialAreas = avoidSpecialAreas,
                avoidUnpavedRoads = avoidUnpavedRoads,
                avoidFerries = avoidFerries,
                speedProfiles = speedProfiles,
                useTraffic = useTraffic,
                vehicleRestrictions = vehicleRestrictions,
                turnPreferenceSetting = turnPreferenceSetting,
                preferredRoad = preferredRoad
            )
        }
        // Otherwise use the synthetic defaults constructor so missing properties get their default values.
        val localConstructor: Constructor<Routing> = this.constructorRef
            ?: Routing::class.java.getDeclaredConstructor(
                RouteComputeType::class.java, Vehicle::class.java, Service::class.java,
                FuelType::class.java, EmissionCategory::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                VehicleRestrictionsSettings::class.java, TurnPreferenceSetting::class.java,
                PreferredRoad::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In Kotlin's defaults constructor, each set bit in the `Int` mask tells that parameter to
        // take its declared default instead of the passed value. The final null fills the marker
        // slot. The argument order must match the parameter type list above exactly. If it does
        // not, the lookup fails with `NoSuchMethodException`, or values land in the wrong
        // properties.
        return localConstructor.newInstance(
            routeComputeType, vehicle, service, fuelType, emissionCategory, vehicleMaxSpeed,
            recomputeIteration, maxRecomputeCount, recomputeDistance, loadRestrictions, trailers,
            trailerAxles, vehicleAxles, manufactureYear, avoidParkways, arriveInDirection,
            generateExtendedInfo, computeAlternatives, avoidTollRoads, avoidMotorways,
            avoidSpecialAreas, avoidUnpavedRoads, avoidFerries, speedProfiles, useTraffic,
            vehicleRestrictions, turnPreferenceSetting, preferredRoad,
            mask1, null
        )
    }

    /**
     * Writes every property under the same key names that `fromJson` accepts, always in one fixed
     * order. Whether null-valued keys appear in the output depends on the writer's
     * `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value_: Routing?) {
        if (value_ == null) {
            // A null `Routing` itself is rejected here, while null properties inside it are passed
            // on to the nested adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each `name` call must come directly before the value written by the nested adapter.
        // Otherwise the writer is left in an invalid state.
        writer.name("route_compute_type")
        nullableRouteComputeTypeAdapter.toJson(writer, value_.routeComputeType)
        writer.name("vehicle")
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.name("service")
        nullableServiceAdapter.toJson(writer, value_.service)
        writer.name("fuel_type")
        nullableFuelTypeAdapter.toJson(writer, value_.fuelType)
        writer.name("emissionCategory")
        nullableEmissionCategoryAdapter.toJson(writer, value_.emissionCategory)
        writer.name("vehicle_max_speed")
        nullableIntAdapter.toJson(writer, value_.vehicleMaxSpeed)
        writer.name("recompute_iteration")
        nullableIntAdapter.toJson(writer, value_.recomputeIteration)
        writer.name("max_recompute_count")
        nullableIntAdapter.toJson(writer, value_.maxRecomputeCount)
        writer.name("recompute_distance")
        nullableIntAdapter.toJson(writer, value_.recomputeDistance)
        writer.name("load_restrictions")
        nullableIntAdapter.toJson(writer, value_.loadRestrictions)
        writer.name("trailers")
        nullableIntAdapter.toJson(writer, value_.trailers)
        writer.name("trailer_axles")
        nullableIntAdapter.toJson(writer, value_.trailerAxles)
        writer.name("vehicle_axles")
        nullableIntAdapter.toJson(writer, value_.vehicleAxles)
        writer.name("manufactureYear")
        nullableIntAdapter.toJson(writer, value_.manufactureYear)
        writer.name("avoid_parkways")
        nullableBooleanAdapter.toJson(writer, value_.avoidParkways)
        writer.name("arrive_in_direction")
        nullableBooleanAdapter.toJson(writer, value_.arriveInDirection)
        writer.name("generate_extended_info")
        nullableBooleanAdapter.toJson(writer, value_.generateExtendedInfo)
        writer.name("compute_alternatives")
        nullableBooleanAdapter.toJson(writer, value_.computeAlternatives)
        writer.name("avoid_toll_roads")
        nullableBooleanAdapter.toJson(writer, value_.avoidTollRoads)
        writer.name("avoid_motorways")
        nullableBooleanAdapter.toJson(writer, value_.avoidMotorways)
        writer.name("avoid_special_areas")
        nullableBooleanAdapter.toJson(writer, value_.avoidSpecialAreas)
        writer.name("avoid_unpaved_roads")
        nullableBooleanAdapter.toJson(writer, value_.avoidUnpavedRoads)
        writer.name("avoid_ferries")
        nullableBooleanAdapter.toJson(writer, value_.avoidFerries)
        writer.name("speed_profiles")
        nullableBooleanAdapter.toJson(writer, value_.speedProfiles)
        writer.name("use_traffic")
        nullableBooleanAdapter.toJson(writer, value_.useTraffic)
        writer.name("vehicle_restrictions")
        nullableVehicleRestrictionsSettingsAdapter.toJson(writer, value_.vehicleRestrictions)
        writer.name("turn_preference_setting")
        nullableTurnPreferenceSettingAdapter.toJson(writer, value_.turnPreferenceSetting)
        writer.name("preferred_road")
        nullablePreferredRoadAdapter.toJson(writer, value_.preferredRoad)
        writer.endObject()
    }
}
