/*
 * Turns a combined server reply of sessions and per-athlete device data into the app's Session,
 * Athlete and Device models. Sessions are mapped one by one through SessionsResponse.toSession.
 * devicesByAthlete is read by hand each time it is asked for athletes or devices, and nothing is
 * cached between calls. toDeviceList keeps only the signed-in owner's supported devices, orders
 * them, and places a mobile entry last. It also writes the mobile access value to LPKeyValueData,
 * so a placeholder built on a later call can reuse that value.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDeviceAppleWatchType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDeviceBikeKitAccessoryType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDeviceGarminWatchType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDeviceMobileType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDevicePolarWatchType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isDeviceRaceBoxAccessoryType
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory.Companion.isSupportedOnAndroid
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import timber.log.Timber

/**
 * sessions may be null. devicesByAthlete is a JSON object whose values hold athlete fields and a
 * devices array, and toDeviceList looks its entries up by user email.
 */
class SessionsAndDevicesResponse(
    @Expose var sessions: List<SessionsResponse>?,
    @Expose var devicesByAthlete: JsonObject
) {

    /**
     * Returns a list of Sessions that can be used to display in a list
     */
    fun toSessionList(): List<Session> {
        // A null sessions list gives an empty list; otherwise there is one Session per response,
        // in the same order.
        return sessions.orEmpty()
            .map {
                it.toSession()
            }
    }

    /**
     * Returns a list of Athletes that can be used display in an Athlete list.
     */
    fun toAthleteList(): List<Athlete> {
        val athletes = arrayListOf<Athlete>()
        // Any RuntimeException while reading, such as asJsonObject on a value that is not an
        // object, discards every athlete parsed so far and returns an empty list, so the result is
        // all or nothing.
        try {
            val keys = devicesByAthlete.keySet()
            for (key in keys) {
                val eachAthleteObj = devicesByAthlete.get(key).asJsonObject

                // Each field is the element's JSON text with every double quote removed, so the
                // string value "x" becomes x; quotes inside the value are stripped as well.
                val uhash = eachAthleteObj.get("uhash").toString().replace("\"", "")
                val email = eachAthleteObj.get("email").toString().replace("\"", "")
                val firstName = eachAthleteObj.get("firstName").toString().replace("\"", "")
                val lastName = eachAthleteObj.get("lastName").toString().replace("\"", "")
                // Joins the two cleaned names with one space: first name A and last name B give "A
                // B".
                val name = eachAthleteObj.get("firstName")
                    .toString()
                    .replace("\"", "") + " " + eachAthleteObj.get("lastName")
                    .toString()
                    .replace("\"", "")
                val accessLevel = eachAthleteObj.get("subLevel").toString().replace("\"", "")
                // devices is an array, so deviceInfo holds its JSON text with all quotes removed,
                // not a parsed list.
                val deviceInfo = eachAthleteObj.get("devices").toString().replace("\"", "")
                // Note: Would be better to add the profilePick to the response object, since this code here is not part of the data object.
                val profilePic =
                    LPConstants.getProfilePicUrlOptimized(
                        eachAthleteObj.get("email").toString().replace("\"", "")
                    )
                val athlete = Athlete(
                    uhash,
                    email,
                    firstName,
                    lastName,
                    name,
                    accessLevel,
                    deviceInfo,
                    profilePic
                )
                athletes.add(athlete)
            }
        } catch (e: RuntimeException) {
            Timber.e(e, "AthletesResponse: ERROR parsing json object", e)
            return emptyList()
        }
        return athletes
    }

    fun toDeviceList(authUserEmail: String): List<Device> {
        val devices = arrayListOf<Device>()

        // Only the entry keyed by authUserEmail is read. A missing entry or devices field leaves
        // the list empty, and the mobile step below still adds one entry.
        devicesByAthlete.get(authUserEmail)
            ?.asJsonObject
            ?.get("devices")
            ?.let { jsonDevices ->
                jsonDevices.asJsonArray.forEach { device ->
                    device.asJsonObject?.let {
                        val deviceUDID = it["deviceUDID"].asString
                        var deviceNickname = it["deviceNickname"].asString
                        val context = LPSessionManager.appContext
                        // The first matching watch type replaces the server nickname with a
                        // localized label; any other device keeps the nickname as sent.
                        when {
                            isDeviceAppleWatchType(deviceUDID) -> deviceNickname = context.getString(
                                R.string.apple_watch
                            )

                            isDeviceGarminWatchType(deviceUDID) -> deviceNickname = context.getString(
                                R.string.garmin_watch
                            )

                            isDevicePolarWatchType(deviceUDID) -> deviceNickname = context.getString(R.string.polar_watch)
                        }

                        val deviceHRM = it["deviceHRM"].asString
                        // Only access is read null-safely and may be null; the other fields are
                        // read directly as strings.
                        val access = it["access"]?.asString
                        val username = it["username"].asString
                        val owner = it["owner"].asString
                        val device = Device(
                            deviceUDID,
                            deviceHRM,
                            deviceNickname,
                            access,
                            username,
                            owner
                        )
                        devices.add(device)
                    }
                }
            }

        // Keeps only devices whose owner equals authUserEmail and whose UDID is supported on
        // Android. The passes below order race box accessories first, bike kits second, and the
        // rest in server order. For example, [phone, bike kit, race box, watch] becomes [race box,
        // bike kit, phone, watch], and then the mobile step moves the phone to the end.
        return devices
            .filter { it.owner == authUserEmail }
            .filter { isSupportedOnAndroid(it.deviceUDID) }
            .toMutableList()
            .let { filteredDevices ->
                val sortedDevices = arrayListOf<Device>()

                // 1. Add the race box accessories
                filteredDevices.filter { device -> isDeviceRaceBoxAccessoryType(device.deviceUDID) }
                    .also { device -> sortedDevices.addAll(device) }

                // 2. Add the bike kits
                filteredDevices.filter { device -> isDeviceBikeKitAccessoryType(device.deviceUDID) }
                    .also { device -> sortedDevices.addAll(device) }

                // 3. Add all other devices
                filteredDevices.filter { device ->
                    !isDeviceBikeKitAccessoryType(device.deviceUDID) &&
                            !isDeviceRaceBoxAccessoryType(device.deviceUDID)
                }.also { device -> sortedDevices.addAll(device) }

                // 4. we want to show mobile device at the end
                val mobileDevice = sortedDevices.firstOrNull { isDeviceMobileType(it.deviceUDID) }

                // The first mobile-type device is removed and re-added so it sits last. Its
                // non-null access is stored under MOBILE_DEVICE_ACCESS, which the placeholder
                // branch reads on later calls.
                mobileDevice?.let {
                    // programmatically setting the value for access
                    it.access?.also { access ->
                        LPKeyValueData.putLPValue(
                            LPSessionManager.appContext, LPKeys.MOBILE_DEVICE_ACCESS, access
                        )
                    }
                    sortedDevices.remove(it)
                    sortedDevices.add(it)
                } ?: run {
                    // if the mobile device does not exist, let's create a temp one.

                    val mobileDeviceId = "${
                        ShaOne.hash(LPSessionManager.authEmail.lowercase())
                    }-MOBILE"
                    val access = LPKeyValueData.getPersistedString(
                        LPSessionManager.appContext,
                        LPKeys.MOBILE_DEVICE_ACCESS
                    )
                    // With no mobile device present, a placeholder is appended. Its id is the
                    // ShaOne hash of the lowercased LPSessionManager.authEmail, not the
                    // authUserEmail argument, followed by "-MOBILE". Its access is the last stored
                    // value.
                    sortedDevices.add(Device(mobileDeviceId, "Mobile", access))
                }
                // The returned list ends with a mobile entry, either the first real one or the
                // placeholder.
                sortedDevices
            }
    }
}
