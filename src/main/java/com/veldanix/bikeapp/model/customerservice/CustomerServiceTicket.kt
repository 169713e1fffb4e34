/*
 * Holds a customer service ticket as nested mutable groups whose fields @SerializedName maps to
 * snake_case JSON keys. Every field starts as an empty string and every group is created eagerly,
 * so an unfilled ticket serializes with empty strings rather than nulls or missing groups.
 */
package com.veldanix.bikeapp.model.customerservice

import com.google.gson.annotations.SerializedName

// serialized Ticket Class used by CustomerService
class CustomerServiceTicket {
    //Meta Information
    @SerializedName("consumer_id")
    var consumerID = ""
    @SerializedName("tenant")
    var tenant = ""
    @SerializedName("dealer_id")
    var dealerID = ""

    //Subclasses for Information grouping
    @SerializedName("issue")
    var issue = Issue()
    @SerializedName("bike")
    var bike = BikeInfo()
    @SerializedName("user")
    var user = UserInfo()
    /**
     * Unannotated, so Gson keys this group by its property name, general.
     */
    var general = GeneralInfo()

    class Issue {
        @SerializedName("subject")
        var subject = ""
        @SerializedName("description")
        var description = ""
        @SerializedName("issue_type")
        var issueType = ""
    }

    class BikeInfo {
        @SerializedName("vin")
        var vin = ""
        @SerializedName("article_no")
        var articleNumber = ""
        @SerializedName("user_given_bike_name")
        var nickname = ""
    }

    class UserInfo {
        @SerializedName("preferred_dealer_id")
        var preferredDealerID = ""
        @SerializedName("first_name")
        var firstName = ""
        @SerializedName("last_name")
        var lastName = ""
        /**
         * These three lack annotations, so their JSON keys match the property names: email,
         * country and language.
         */
        var email = ""
        var country = ""
        var language = ""
    }

    class GeneralInfo {
        @SerializedName("app_name")
        var appName = ""
        @SerializedName("app_version")
        var appVersion = ""
        @SerializedName("os")
        var os = ""
        /**
         * The API level is held as a string, so a numeric level must be converted before
         * assignment.
         */
        @SerializedName("os_api_level")
        var osAPI = ""
        @SerializedName("os_version_string")
        var osVersion = ""
        @SerializedName("device_manufacturer")
        var deviceManufacturer = ""
        @SerializedName("device_model_string")
        var deviceModelString = ""
        @SerializedName("device_localisation")
        var deviceLocalization = ""
    }


}
