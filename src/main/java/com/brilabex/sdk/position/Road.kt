package com.brilabex.sdk.position

import android.os.Parcelable

import com.brilabex.sdk.position.data.VehicleProfile
import com.brilabex.sdk.position.listeners.RoadDirectionListener
import com.brilabex.sdk.position.listeners.RoadIsOpenListener
import com.brilabex.sdk.position.listeners.RoadSpeedLimitListener
import com.brilabex.sdk.utils.GenericListenerWrapper

import java.util.concurrent.Executor

import kotlinx.parcelize.Parcelize

/**
 * Represents road object.
 *
 * @property id road identifier.
 * @property street name of the road.
 * @property city city of the road.
 * @property area area of the road.
 * @property countryIso country iso of the road.
 * @property length road length.
 * @property roadType type of the road.
 * @property attributes road attributes.
 * @property geometry geometry of the road.
 */
@Parcelize
class Road(
    val id: RoadId,
    val street: String,
    val city: String,
    val area: String,
    val countryIso: String,
    val length: Float,
    val roadType: RoadType,
    val attributes: List<RoadAttribute>,
    val geometry: List<GeoCoordinates>
) : Parcelable {

    /**
     * Asynchronously determines if road is open.
     *
     * @param time amount of time between driving the road and returning from it.
     * @param positive direction of driving. If `true` direction positive, else direction negative.
     * @param profile user vehicle profile.
     * @param restrictions map of road restrictions, passed to the native layer as key and value pairs.
     * @param listener handler to be called after road open state is determined.
     * @param executor executor for processing the results of the task.
     */
    @JvmOverloads
    fun getIsOpen(time: Long, positive: Boolean, profile: VehicleProfile, restrictions: Map<Int, Int>, listener: RoadIsOpenListener, executor: Executor? = null) {
        // Map keys are unique, so each restriction key reaches the native layer once; an empty map
        // is passed as an empty list. The list form matches the native signature.
        IsRoadOpen(time,
            positive,
            profile,
            restrictions.map { Pair(it.key, it.value) },
            GenericListenerWrapper(listener::onIsOpen, executor))
    }

    /**
     * Asynchronously determines what is the road direction. The direction might be in both ways (positive and negative) or only in positive/negative (one way),
     * or it might be closed.
     *
     * @param time amount of time between driving the road and returning from it.
     * @param listener handler to be called after road direction is determined.
     * @param executor executor for processing the results of the task.
     */
    @JvmOverloads
    fun getDirection(time: Long, listener: RoadDirectionListener, executor: Executor? = null) {
        // The listener type must match the DirectionType result that the native side delivers
        // through this wrapper.
        GetRoadDirection(time, GenericListenerWrapper(listener::onDirection, executor))
    }

    /**
     * Asynchronously loads road speed limit.
     *
     * @param positive direction of driving. If `true` direction positive, else direction negative.
     * @param time amount of time between driving the road and returning from it.
     * @param profile user vehicle profile.
     * @param listener handler to be called after road speed limit is loaded.
     * @param executor executor for processing the results of the task.
     */
    @JvmOverloads
    fun getSpeedLimit(time: Long, positive: Boolean, profile: VehicleProfile, listener: RoadSpeedLimitListener, executor: Executor? = null) {
        // The argument order is time, then positive, which differs from the order in the doc
        // comment above. Keep the order the same as in GetRoadSpeedLimit.
        GetRoadSpeedLimit(time, positive, profile, GenericListenerWrapper(listener::onSpeedLimit, executor))
    }


    /**
     * Instance external methods receive this Road as the JNI receiver. Renaming any of them or
     * changing their parameter types breaks the native symbol binding.
     */
    private external fun IsRoadOpen(time: Long, positive: Boolean, profile: VehicleProfile, restrictions: List<Pair<Int, Int>>, listener: GenericListenerWrapper<Boolean>)

    /**
     * The wrapper's type argument has to match the value the native side passes back, here
     * DirectionType.
     */
    private external fun GetRoadDirection(time: Long, listener: GenericListenerWrapper<DirectionType>)

    /**
     * The speed limit comes back as a Float through the wrapper. Its unit is fixed by the native
     * side.
     */
    private external fun GetRoadSpeedLimit(time: Long, positive: Boolean, profile: VehicleProfile, listener: GenericListenerWrapper<Float>)

    /**
     * Represents the type of road direction.
     */
    enum class DirectionType {
        /**
         * Direction unknown.
         */
        DirectionUnknown,

        /**
         * Direction open from positive to negative.
         */
        DirectionOpenPositive,

        /**
         * Direction open from negative to positive.
         */
        DirectionOpenNegative,

        /**
         * Direction open both ways.
         */
        DirectionOpenBoth,

        /**
         * Direction closed.
         */
        DirectionClosed
    }

    /**
     * Represents types of road attributes.
     */
    enum class RoadAttribute {
        /**
         * Road type is ramp or rest area.
         */
        RoadAttributeRamp,

        /**
         * Road type is motorway, very high standard road with restricted entry and exit.
         */
        RoadAttributeHighway,

        /**
         * Road is in built-up area.
         */
        RoadAttributeUrban,

        /**
         * Road type is logistics route (open-ended or dead-end).
         */
        RoadAttributeLogistics,

        /**
         * Road type is ferry.
         */
        RoadAttributeFerry,

        /**
         * Road is a bridge or a tunnel under a bridge.
         */
        RoadAttributeBrunnel,

        /**
         * Road is a roundabout.
         */
        RoadAttributeRoundAbout,

        /**
         * No through traffic.
         */
        RoadAttributeNoThroughTraffic,

        /**
         * For pedestrians only.
         */
        RoadAttributeWalkway,

        /**
         * Road is in pedestrian area.
         */
        RoadAttributePedestrianZone,

        /**
         * Road is scenic.
         */
        RoadAttributeScenicRoute,

        /**
         * Road is charged.
         */
        RoadAttributeTollRoad,

        /**
         * Road is paved.
         */
        RoadAttributePaved,

        /**
         * Road is in special area.
         */
        RoadAttributeSpecialArea
    }
}
