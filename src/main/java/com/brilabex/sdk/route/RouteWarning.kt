package com.brilabex.sdk.route

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoPolyline
import com.brilabex.sdk.vehicletraits.HazmatSettings
import com.brilabex.sdk.vehicletraits.HazmatType

/**
 * Provides information about RoutePlan violations which could not be avoided.
 */

sealed class RouteWarning {

    /**
     * Provides information about RoutePlan violations related to specific location (point) which could not be avoided.
     *
     * @property location A location where the warning occurred.
     */
    sealed class LocationWarning(val location: GeoCoordinates) : RouteWarning() {

        /**
         * Insufficient battery charge. RoutesAvoidViolationParameters parameters (not respected).
         */
        class InsufficientBatteryCharge(location: GeoCoordinates, val limitValue: Float, val realValue: Float) :
            LocationWarning(location)

        /**
         * Parking areas (as the only POIs of possible categories) violate the routing preference of eligible EV
         * parking. This is reported when parking areas exists only on detour to original route due to mandatory charging
         * stay and none of them matches applied preference.
         */
        class EVPreferenceViolation(location: GeoCoordinates) : LocationWarning(location)
    }

    /**
     * Provides information about RoutePlan violations related to specific road section which could not be avoided.
     *
     * @property section [GeoPolyline] which describes route section, where the warning occurred.
     */
    sealed class SectionWarning(val section: GeoPolyline) : RouteWarning() {

        /**
         * RoutePlan result contains forced traffic events because of RouteOptions parameters. Traffic delay on section
         * is valid.
         *
         * @property duration Traffic delay in seconds.
         */
        class UnavoidableTraffic(
            section: GeoPolyline,
            val duration: Int
        ) : SectionWarning(section)

        /**
         * Provides information about RoutePlan violations related to traffic zone which could not be avoided because
         * other options are worse. A part of route violates specified restrictions.
         */
        sealed class ZoneViolation(section: GeoPolyline) : SectionWarning(section) {

            /**
             * RoutePlan violates emission standard. It's not possible to create route that respects definition of traffic
             * zone (polygon-based) with specified emission requirements.
             *
             * @property limitValue expected emission standard
             * @property realValue real value on violated section
             */
            class ViolatedEmissionStandard(
                section: GeoPolyline,
                @RoutingOptions.EuropeanEmissionStandard val limitValue: Int,
                @RoutingOptions.EuropeanEmissionStandard val realValue: Int
            ) : ZoneViolation(section)

            /**
             * It's not possible to create route that respects definition of traffic zone (polygon-based) with specified
             * Hazmat tunnel restriction.
             *
             * @property limitValue the least restrictive expected [HazmatTunnelCategory] category
             * @property realValue the real most restrictive [HazmatTunnelCategory] category on violated section
             */
            class ViolatedTunnelRestriction(
                section: GeoPolyline,
                val limitValue: HazmatSettings.HazmatTunnelCategory,
                val realValue: HazmatSettings.HazmatTunnelCategory
            ) : ZoneViolation(section)

            /**
             * HazmatType on vehicle is not in the list of allowed Hazmats types in this traffic zone. Section of route
             * violates the region.
             */
            class ViolatedHazmatRestriction(
                section: GeoPolyline,
                val limitValue: HazmatType,
                val realValue: HazmatType
            ) : ZoneViolation(section)

            /**
             * Section of route violates 'prohibited zone'. On this section is severity of traffic zone block level.
             */
            class ViolatedProhibitedZone(section: GeoPolyline) : ZoneViolation(section)

            /**
             * Section of route violates 'paid zone'. On this section is severity of traffic zone block level.
             */
            class ViolatedPaidZoneRestriction(section: GeoPolyline) : ZoneViolation(section)

            /**
             * Section of route violates 'delivery zone'. On this section is severity of traffic zone block level.
             */
            class ViolatedDeliveryZoneRestriction(section: GeoPolyline) : ZoneViolation(section)
        }

        /**
         * The usage of certain road ​​type, option, or special area is inevitable. If it is important to avoid it, we
         * can warn a user about the inevitability
         */
        sealed class GlobalAvoidViolation(section: GeoPolyline) : SectionWarning(section) {

            /**
             * Boat ferry was used on route.
             */
            class UnavoidableBoatFerry(section: GeoPolyline) : GlobalAvoidViolation(section)

            /**
             * Unpaved road was used on route.
             */
            class UnavoidableUnpavedRoad(section: GeoPolyline) : GlobalAvoidViolation(section)

            /**
             * Highway was used on route.
             */
            class UnavoidableHighway(section: GeoPolyline) : GlobalAvoidViolation(section)

            /**
             * Toll road was used on route.
             */
            class UnavoidableTollRoad(section: GeoPolyline) : GlobalAvoidViolation(section)

            /**
             * Special area was used on route.
             */
            class UnavoidableSpecialArea(section: GeoPolyline) : GlobalAvoidViolation(section)
        }

        /**
         * This sealed class contains all possible types of route warnings, which occur routing par country.
         * RouteAvoid options can be set globally or on specific country. The avoid violation can happen for each country.
         *
         * @param iso 3 character capital ISO 3166 code of the country, where the warning occurred.
         */
        sealed class CountryAvoidViolation(val iso: String, section: GeoPolyline) : SectionWarning(section) {

            /**
             * Country was used on route.
             */
            class UnavoidableCountry(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)

            /**
             * Boat ferry was used on route.
             */
            class UnavoidableBoatFerry(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)

            /**
             * Unpaved road was used on route.
             */
            class UnavoidableUnpavedRoad(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)

            /**
             * Highway was used on route.
             */
            class UnavoidableHighway(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)

            /**
             * Toll road was used on route.
             */
            class UnavoidableTollRoad(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)

            /**
             * Special area was used on route.
             */
            class UnavoidableSpecialArea(iso: String, section: GeoPolyline) : CountryAvoidViolation(iso, section)
        }

        /**
         * This sealed class contains all possible types of route warnings, which occur due vehicle dimension restrictions.
         */
        sealed class DimensionalRestriction(
            section: GeoPolyline,
            val limitValue: Float,
            val realValue: Float
        ) : SectionWarning(section) {
            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededHeight(section: GeoPolyline, limitValue: Float, realValue: Float)
                : DimensionalRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededLength(section: GeoPolyline, limitValue: Float, realValue: Float)
                : DimensionalRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededWidth(section: GeoPolyline, limitValue: Float, realValue: Float)
                : DimensionalRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededMaximalTrailerLength(section: GeoPolyline, limitValue: Float, realValue: Float)
                : DimensionalRestriction(section, limitValue, realValue)
        }

        /**
         * This sealed class contains all possible types of route warnings, which occur due vehicle weight restrictions.
         */
        sealed class WeightRestriction(
            section: GeoPolyline,
            val limitValue: Float,
            val realValue: Float
        ) : SectionWarning(section) {

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededTandemAxleWeight(section: GeoPolyline, limitValue: Float, realValue: Float)
                : WeightRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededGrossWeight(section: GeoPolyline, limitValue: Float, realValue: Float)
                : WeightRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededAxleWeight(section: GeoPolyline, limitValue: Float, realValue: Float)
                : WeightRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededTridemAxleWeight(section: GeoPolyline, limitValue: Float, realValue: Float)
                : WeightRestriction(section, limitValue, realValue)
        }

        /**
         * This sealed class contains all possible types of route warnings, which occur due vehicle amount restrictions.
         */
        sealed class AmountRestriction(
            section: GeoPolyline,
            val limitValue: Int,
            val realValue: Int
        ) : SectionWarning(section) {


            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededTrailerAmount(section: GeoPolyline, limitValue: Int, realValue: Int)
                : AmountRestriction(section, limitValue, realValue)

            /**
             * This warning occurs when routing section does not support this data.
             */
            class ExceededAxleAmount(section: GeoPolyline, limitValue: Int, realValue: Int)
                : AmountRestriction(section, limitValue, realValue)
        }
    }

    /**
     * Low battery level at the destination. RoutesAvoidViolationParameters parameters (respected).
     */
    class LowBatteryAtDestination(val limitValue: Float, val realValue: Float) : RouteWarning()
}
