/*
 * Lists the attribute keys that can describe a place, each a string constant made of "SY" followed
 * by exactly its Kotlin name, with no differences in casing. They are plain strings, suited to
 * matching against the key of a PlaceDetail, whose equals compares key and value case-sensitively.
 * As in PlaceCategories, the constants are compile-time const vals in a companion object, so they
 * become static fields and are inlined at call sites.
 */
package com.brilabex.sdk.places

/**
 * Keys of possible place detail attributes
 */
class PlaceDetailAttributes {
    companion object {
        const val Postal = "SYPostal"
        const val Address = "SYAddress"
        const val Costs = "SYCosts"
        const val Street = "SYStreet"
        const val City = "SYCity"
        const val Iso = "SYIso"
        const val OpenHours = "SYOpenHours"
        const val LongDesc = "SYLongDesc"
        const val NearTrain = "SYNearTrain"
        const val Rating = "SYRating"
        const val Conferences = "SYConferences"
        const val RoomCount = "SYRoomCount"
        const val BuildingStorey = "SYBuildingStorey"
        const val Takeaways = "SYTakeaways"
        const val AccommodationType = "SYAccommodationType"
        const val Phone = "SYPhone"
        const val Image = "SYImage"
        const val PaymentMethod = "SYPaymentMethod"
        const val Mail = "SYMail"
        const val WikiDescription = "SYWikiDescription"
        const val Fax = "SYFax"
        const val ShortDesc = "SYShortDesc"
        const val HomeDelivery = "SYHomeDelivery"
        const val Breakfast = "SYBreakfast"
        const val Operator = "SYOperator"
        const val ConnectorType = "SYConnectorType"
        const val AltName = "SYAltName"
        const val Entry = "SYEntry"
        const val BrandNames = "SYBrandNames"
        const val Name = "SYName"
        const val Connector = "SYConnector"
        const val RelevantPOIS = "SYRelevantPOIS"
        const val Url = "SYUrl"
        const val HotelServices = "SYHotelServices"
        const val Decor = "SYDecor"
        /**
         * ExternalId1 keeps the digit in its value, SYExternalId1, and no other numbered external
         * id key is defined here.
         */
        const val ExternalId1 = "SYExternalId1"
        const val Brand = "SYBrand"
        const val SpotService = "SYSpotService"
        const val MaxPower = "SYMaxPower"
        const val DataSource = "SYDataSource"
        const val NonhotelCosts = "SYNonhotelCosts"
        const val AuthMethod = "SYAuthMethod"
        const val Comments = "SYComments"
        const val FreeCharge = "SYFreeCharge"
        const val SeasonDate = "SYSeasonDate"
        const val CreditCards = "SYCreditCards"
        const val HouseNum = "SYHouseNum"
        const val BookAdvis = "SYBookAdvis"
        const val CheckInOut = "SYCheckInOut"
        const val PowerType = "SYPowerType"
        const val RestrictedAccess = "SYRestrictedAccess"
        const val SpecialFeatures = "SYSpecialFeatures"
        const val SubType = "SYSubType"
        /**
         * The keys are in no particular order. Two const vals with the same name in one companion
         * fail to compile, but two names holding the same string would both compile and could not
         * be told apart at runtime.
         */
        const val DisabledAccess = "SYDisabledAccess"
    }
}
