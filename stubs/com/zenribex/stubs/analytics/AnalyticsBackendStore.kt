// Stand-in for the analytics backend's data (used by AnalyticsBackendServer): an in-memory store of
// accounts, their devices, sessions, notes, sync rows, stage-two rows, track configurations, team links,
// notifications and posted files. What is posted is what is read back; feed, activity metrics and
// comparison laps are worked out from the stored sessions, a track configuration's gates from the
// wizard's gate points (with the laps of the stored ride through its start line), track suggestions from the
// saved configurations inside a bounding box, and a ride's valid tracks from the saved configurations it laps; a CUO
// sync's ride logs, handed on by the coach backend, make its sync row with its ride file and, on a saved track, its session with its
// metadata and laps' ride data files, worked out from the logs' GNSS fixes.
package com.zenribex.stubs.analytics

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class AnalyticsBackendStore {

    class ApiError(val status: Int, message: String) : RuntimeException(message)

    class Account(val jwt: String, val email: String, val firstName: String, val lastName: String, var subLevel: String) {
        val uhash: String get() = sha1(email.lowercase())
        val settings = JsonObject().apply { addProperty("hotLapsPublic", "false"); addProperty("dailyTrackTimeEmail", "false") }
        val sessions = mutableListOf<JsonObject>()
        val notes = mutableMapOf<String, String>()
        val teammates = linkedSetOf<String>()
        var sharingKey: String? = null
        val notifications = mutableListOf<JsonObject>()
        val inAppMessages = mutableListOf<JsonObject>()
        val likes = linkedSetOf<String>()
        val iapLog = mutableListOf<JsonElement>()
        val summaryRequests = mutableListOf<JsonElement>()
    }

    private val accounts = linkedMapOf<String, Account>()          // by JWT
    private val devices = linkedMapOf<String, JsonObject>()         // by deviceUDID
    private val syncRows = mutableListOf<JsonObject>()
    private val stageTwoRows = mutableListOf<JsonObject>()
    private val trackConfigs = mutableListOf<JsonObject>()
    private val files = mutableMapOf<String, ByteArray>()
    private val ids = AtomicLong(1)
    private val products = linkedMapOf<String, String>()

    /** Sets a subscription product's status ("active" or not) in the list the app asks for. */
    @Synchronized fun offerProduct(productId: String, status: String) { products[productId] = status }

    @Synchronized
    fun productsOffered(): JsonObject = JsonObject().apply {
        add("Android", JsonObject().also { o -> products.forEach { (id, status) -> o.addProperty(id, status) } })
    }

    // ---- store side: what the backend's own processing would have put there ----

    @Synchronized
    fun addAccount(jwt: String, email: String, firstName: String = "", lastName: String = "", subLevel: String = "free"): Account =
        Account(jwt, email.lowercase(), firstName, lastName, subLevel).also { accounts[jwt] = it }

    @Synchronized fun accountForJwt(jwt: String): Account? = accounts[jwt]

    private fun accountByEmail(email: String?): Account? = accounts.values.firstOrNull { it.email == email?.lowercase() }

    /** Stores a processed session (SessionsResponse form; "laps" may list {lapNum, lapTime}) of [email]. */
    @Synchronized
    fun addSession(email: String, session: JsonObject) {
        val account = accountByEmail(email) ?: throw ApiError(404, "no account $email")
        session.addProperty("uHash", account.uhash)
        if (!session.has("isHidden")) session.addProperty("isHidden", 0)
        account.sessions += session
    }

    /** Stores a notification for [email] (e.g. one also sent by push). */
    @Synchronized
    fun addNotification(email: String, notification: JsonObject) {
        val account = accountByEmail(email) ?: throw ApiError(404, "no account $email")
        notification.addProperty("read", false)
        account.notifications += notification
    }

    /** Stores an in-app message shown in the feed of [email] until dismissed or expired. */
    @Synchronized
    fun addInAppMessage(email: String, message: JsonObject) {
        (accountByEmail(email) ?: throw ApiError(404, "no account $email")).inAppMessages += message
    }

    /**
     * Stage two of a sync done, as the backend's processing ends it: the sync's stage-two row for [gpxFile]
     * (the one the app posted, or a new one) is finished with what the processing found ([result]: the
     * review's fields), and the sync row is marked stageTwoFinished.
     */
    @Synchronized
    fun finishStageTwo(deviceUDID: String, timestamp: Long, gpxFile: String, result: JsonObject) {
        val row = stageTwoOf(deviceUDID, timestamp).lastOrNull { it.str("gpxFile") == gpxFile }
            ?: obj("syncID" to "${deviceUDID}_$timestamp", "gpxFile" to gpxFile).also { stageTwoRows += it }
        row.addProperty("stageTwoStatus", "Finished")
        result.entrySet().forEach { (k, v) -> row.add(k, v.deepCopy()) }
        syncRow(deviceUDID, timestamp).markStage("stageTwoFinished")
    }

    /**
     * Stage one of a CUO sync, as the backend's processing runs it on the ride logs the coach backend hands on for the
     * account of [jwt] (BCL files, in ride order): their GNSS fixes ([cuoFixes]) make the sync row of the device
     * ([deviceIEEE] under the account's hash) at the first fix, with its ride file; a saved track configuration whose start line the ride
     * crosses twice or more makes the session (its laps between the crossings) in the feed with its files and finishes the
     * row, which else awaits its track setup.
     */
    @Synchronized
    fun processCuoSync(jwt: String, deviceIEEE: String, logs: List<ByteArray>) {
        val account = accounts[jwt] ?: throw ApiError(404, "no account for the sync")
        val fixes = logs.flatMap(::cuoFixes).takeIf { it.isNotEmpty() } ?: throw ApiError(400, "no GNSS fix in the logs")
        val udid = "${account.uhash}-$deviceIEEE"
        val start = fixes.first().first / 1000
        val now = System.currentTimeMillis() / 1000
        val row = obj("deviceUDID" to udid, "timestamp" to start, "syncStartedTimestamp" to now, "syncFinishedTimestamp" to now,
            "email" to account.email, "lpBuckets" to "[]", "syncDefinition" to "[]", "stageOneStatus" to "stageOneEnatorFinished__$now",
            "generatedGPXFiles" to "[\"gpx/${udid}_$start.json\"]", "commandInfo" to "none", "completionEndpointARN" to "none", "versionInfo" to "", "appOrigin" to "KTM",
            "syncType" to "CUO")
        putFile("gpx/${udid}_$start.json", gpxFile(fixes).toString().toByteArray())
        syncRows.removeAll { it.str("deviceUDID") == udid && it["timestamp"].asLong == start }
        syncRows += row
        val route = fixes.map { it.second to it.third }
        val (config, crossings) = trackConfigs.firstNotNullOfOrNull { config ->
            config.getAsJsonArray("startingLine")?.let { crossings(route, it) }?.takeIf { it.size > 1 }?.let { config to it }
        } ?: return
        // (a crossing's time between the fixes it lies between)
        fun time(at: Double) = fixes[at.toInt()].first + (at - at.toInt()) * (fixes[at.toInt() + 1].first - fixes[at.toInt()].first)
        val laps = crossings.zipWithNext { from, to -> (time(to) - time(from)) / 1000.0 }
        account.sessions.removeAll { it.str("deviceUDID") == udid && it["startTime"].asLong == start }
        val session = obj("deviceUDID" to udid, "startTime" to start, "endTime" to fixes.last().first / 1000.0,
            "numLaps" to laps.size, "trackName" to config.str("trackName"), "name" to (config.str("trackName") ?: ""), "fastestLapRank" to 1,
            "movingTime" to ((fixes.last().first - fixes.first().first) / 1000).toString(), "metadataFile" to "meta/${udid}_$start.json").apply {
            add("trackConfiguration", config.deepCopy()); add("driftCorrection", JsonArray())
            add("laps", JsonArray().also { a ->
                laps.forEachIndexed { i, t -> a.add(obj("lapNum" to i, "lapTime" to t, "duration" to t, "litFilePath" to "laps/${udid}_${start}_$i.json")) }
            })
        }
        addSession(account.email, session)
        putSessionFiles(session, fixes, crossings.zipWithNext { from, to -> fixes.subList(from.toInt() + 1, to.toInt() + 1) })
        row.markStage("stageTwoFinished")
    }

    @Synchronized fun file(key: String): ByteArray? = files[key]
    @Synchronized fun putFile(key: String, bytes: ByteArray) { files[key] = bytes }
    @Synchronized fun syncRowsOf(deviceUDID: String): List<JsonObject> = syncRows.filter { it.str("deviceUDID") == deviceUDID }

    // ---- the endpoints ----

    @Synchronized
    fun call(account: Account, endpoint: String, q: Map<String, String>, body: ByteArray): JsonElement = when (endpoint) {
        // athlete manager
        "apiGetAccountTeamSharingSettings.php" -> {
            q["setHotLapsPublic"]?.let { account.settings.addProperty("hotLapsPublic", it) }
            q["setDailyTrackTimeEmail"]?.let { account.settings.addProperty("dailyTrackTimeEmail", it) }
            account.settings.deepCopy().apply { addProperty("status", "success"); add("teammates", JsonArray().also { a -> account.teammates.forEach(a::add) }) }
        }
        "apiGetAddTeammateKeyForUser.php" -> {
            val key = account.sharingKey ?: UUID.randomUUID().toString().substring(0, 8).uppercase().also { account.sharingKey = it }
            obj("sharingKey" to key)
        }
        "apiGetAccountFromTeammateSharingKey.php" -> {
            val other = accounts.values.firstOrNull { it.sharingKey == q.req("sharingKey") } ?: throw ApiError(404, "unknown sharing key")
            obj("userAccount" to other.email, "profilePicURL" to "files/profile/${other.uhash}", "alias" to "${other.firstName} ${other.lastName}".trim())
        }
        "apiGetLinkAccountsUsingSharingKey.php" -> {
            val other = accounts.values.firstOrNull { it.sharingKey == q.req("sharingKey") }
                ?: return obj("status" to "error", "message" to "invalid sharing key")
            if (other === account) return obj("status" to "error", "message" to "cannot link to yourself")
            account.teammates += other.email; other.teammates += account.email
            obj("status" to "success", "message" to "success: linked ${other.email}")
        }
        "apiGetUnlinkAccounts.php" -> {
            val with = q.req("withAccount").lowercase()
            if (!account.teammates.remove(with)) return obj("status" to "error", "message" to "not linked with $with")
            accountByEmail(with)?.teammates?.remove(account.email)
            obj("status" to "success", "message" to "success: unlinked $with")
        }
        "apiGetCreateKTMAccountIfNeeded.php" -> {
            q["deviceIEEE"]?.let { ieee -> devices.getOrPut(ieee) { device(ieee, account.email, "KTM", "OWNER") } }
            JsonObject()
        }
        "apiPost3PSO.php" -> {
            val token = UUID.randomUUID().toString()
            putFile("sso/$token", body)
            obj("urlString" to "files/sso/$token")
        }
        "apiGetLikeHotLapEntry.php" -> {
            val key = q.req("hotlapKey")
            val liked = if (account.likes.remove(key)) false else { account.likes += key; true }
            obj("hotlapKey" to key, "liked" to liked, "likes" to accounts.values.count { key in it.likes })
        }
        "apiPostIAPLog.php" -> { account.iapLog += parse(body); obj("status" to "success", "message" to "logged") }
        "apiGetAppNotifications.php" -> {
            val items = JsonArray().also { a -> account.notifications.forEach { a.add(it.deepCopy()) } }
            val unread = account.notifications.count { !it["read"].asBoolean }
            if (q["markAsRead"] == "1") account.notifications.forEach { it.addProperty("read", true) }
            JsonObject().apply {
                addProperty("Count", items.size()); addProperty("NumUnread", unread)
                add("MessageTemplates", JsonObject()); add("Items", items)
            }
        }
        "apiGetSessionsV2.php", "apiGetKTMSessionsV2.php" -> sessionsAndDevices(account, q["viewingAccount"], q["showHidden"] == "1")
        "apiGetAccountFeedV2.php", "apiGetKTMAccountFeedV3.php" -> feed(account, q["ExclusiveStartKey"])

        // analytics
        "apiGetComparisonLapsV2.php" -> comparisonLaps(account, q)
        "apiPostSessionNotes.php" -> {
            val note = parse(body).asJsonObject
            account.notes[noteKey(note.str("deviceUDID"), note["sessionStartTime"].asLong)] = note.str("noteText") ?: ""
            obj("status" to "success")
        }
        "apiGetSessionNotes.php" -> obj("noteText" to account.notes[noteKey(q.req("deviceUDID"), q.req("sessionStartTime").toLong())])
        "apiGetSessionDriftCorrection.php" -> {
            val session = session(account, q.req("deviceUDID"), q.req("startTime").toLong())
            // sent as "lat,lon"; sessions carry it as [lat, lon]
            session.add("driftCorrection", JsonArray().also { a -> q.req("driftCorrection").split(",").forEach { a.add(it.trim().toDouble()) } })
            obj("status" to "success")
        }
        "apiGetHideSession.php" -> {
            val session = session(account, q.req("deviceUDID"), q.req("startTime").toLong())
            session.addProperty("isHidden", if (q.req("action") == "hide") 1 else 0)
            obj("status" to "success", "isHidden" to session["isHidden"].asInt)
        }
        "apiGetHideSessionLap.php" -> {
            val session = account.sessions.firstOrNull { it.str("metadataFile") == q.req("sessionMetadataFile") } ?: throw ApiError(404, "no such session")
            val hidden = session.getAsJsonArray("hiddenLaps") ?: JsonArray().also { session.add("hiddenLaps", it) }
            val lap = q.req("lapNum").toInt()
            hidden.remove(com.google.gson.JsonPrimitive(lap))
            if (q.req("action") == "hide") hidden.add(lap)
            obj("status" to "success")
        }
        "apiPostSMARTSummaryRequest.php" -> smartSummary(account, parse(body).asJsonObject.also { account.summaryRequests += it })
        "apiGetDismissInAppMessage.php" -> {
            account.inAppMessages.removeAll { it.str("activityType") == q.req("activityType") }
            JsonObject()
        }
        "apiGetFilteredSessionsV2.php" -> JsonArray().also { a ->
            account.sessions.filter { it.str("trackName") == q.req("filterTrackName") }.forEach { a.add(it.deepCopy()) }
        }

        // sync
        "apiGetDevicesByDeviceUDID.php" -> devices[q.req("deviceUDID")]?.deepCopy() ?: obj("deviceUDID" to q.req("deviceUDID"), "pairLock" to false)
        "apiGetPublicLapSettings.php" -> {
            val d = devices.getOrPut(q.req("deviceUDID")) { device(q.req("deviceUDID"), q.req("email"), q.req("deviceNickname"), "OWNER") }
            d.addProperty("publicLaps", q["acceptedSharing"] == "true" && q["action"] == "makePublic")
            d.deepCopy()
        }
        "apiPostDeviceOwnerChange.php" -> {
            val change = parse(body).asJsonObject
            val d = device(change.str("deviceUDID")!!, change.str("username")!!, change.str("deviceNickname") ?: "", change.str("access") ?: "OWNER")
            d.addProperty("deviceHRM", change.str("deviceHRM") ?: "none")
            devices[d.str("deviceUDID")!!] = d
            d.deepCopy()
        }
        "apiPostCreateSyncRow.php" -> {
            val row = parse(body).asJsonObject
            syncRows.removeAll { it.str("deviceUDID") == row.str("deviceUDID") && it["timestamp"].asLong == row["timestamp"].asLong }
            if (!row.has("email")) row.addProperty("email", account.email)
            syncRows += row
            obj("status" to "success")
        }
        "apiPostUpdateSyncTableRow.php" -> {
            val update = parse(body).asJsonObject
            val row = syncRow(update.str("deviceUDID")!!, (update["timestamp"] ?: update["syncRowTimestamp"]).asLong)
            update.entrySet().forEach { (k, v) -> row.add(k, v) }
            row.deepCopy()
        }
        "apiPostStartStageOneProcessing.php" -> {
            val req = parse(body).asJsonObject
            syncRow(req.str("deviceUDID")!!, (req["timestamp"] ?: req["syncRowTimestamp"] ?: req["syncTimestamp"]).asLong).addProperty("stageOneStatus", "Processing")
            obj("status" to "success")
        }
        "apiGetDeleteSyncTableRow.php" -> {
            syncRow(q.req("deviceUDID"), q.req("timestamp").toLong()).addProperty("userDeleted", System.currentTimeMillis() / 1000)
            obj("status" to "success")
        }
        "apiGetSyncDetailsReview.php", "apiGetKTMSyncDetailsReview.php" -> q["gpxFile"]?.let { gpx ->
            // the review of one ride of the sync: its stage-two row (with what the processing found)
            stageTwoOf(q.req("deviceUDID"), q.req("syncRowTimestamp").toLong()).lastOrNull { it.str("gpxFile") == gpx }?.deepCopy()
                ?: throw ApiError(404, "no stage two for $gpx")
        } ?: syncRow(q.req("deviceUDID"), q.req("syncRowTimestamp").toLong()).deepCopy().apply {
            add("stageTwoRows", JsonArray().also { a -> stageTwoOf(q.req("deviceUDID"), q.req("syncRowTimestamp").toLong()).forEach { a.add(it.deepCopy()) } })
        }
        "apiGetListSyncTableRows.php" -> {
            val before = q["lastEvaluatedTimestamp"]?.toLong() ?: Long.MAX_VALUE
            val rows = syncRowsOf(q.req("deviceUDID")).filter { it["timestamp"].asLong < before }.sortedByDescending { it["timestamp"].asLong }
            val page = rows.take(SYNC_PAGE)
            JsonObject().apply {
                add("rows", JsonArray().also { a -> page.forEach { a.add(it.deepCopy()) } })
                if (rows.size > SYNC_PAGE) addProperty("lastEvaluatedTimestamp", page.last()["timestamp"].asLong.toString())
            }
        }
        "apiPostCreateStageTwoRow.php" -> {
            val row = parse(body).asJsonObject
            if (!row.has("stageTwoStatus")) row.addProperty("stageTwoStatus", "Processing")
            stageTwoRows += row
            row.deepCopy()
        }
        "apiGetStageTwoCleanDelete.php" -> {
            stageTwoRows.removeAll(stageTwoOf(q.req("deviceUDID"), q.req("syncTimestamp").toLong()))
            syncRow(q.req("deviceUDID"), q.req("syncTimestamp").toLong()).markStage("stageTwoDeleted")
            obj("status" to "success")
        }
        "apiPostFileWithKey.php" -> { putFile(q.req("fileKey"), body); obj("status" to "success") }
        "apiPostTrackConfiguration.php" -> {
            val config = parse(body).asJsonObject
            if (!config.has("trackConfigID")) config.addProperty("trackConfigID", "tc-${ids.getAndIncrement()}")
            trackConfigs.removeAll { it.str("trackConfigID") == config.str("trackConfigID") }
            trackConfigs += config
            if (q["returnTrack"] == "0") JsonObject() else config.deepCopy()
        }
        "apiGetCreateTrackConfigOptions.php" -> {
            // boundingRect: "upperLat,upperLon,lowerLat,lowerLon", as TrackWizardViewModel sends it
            val (upLat, upLon, lowLat, lowLon) = q.req("boundingRect").split(",").map { it.trim().toDouble() }
            val near = trackConfigs.filter { c -> centroid(c)?.let { (lat, lon) -> lat in lowLat..upLat && lon in lowLon..upLon } == true }
            JsonObject().apply { add("suggestions", JsonArray().also { a -> near.forEach { a.add(it.deepCopy()) } }) }
        }
        "apiGetCreateTrackConfigFromGatePointsv3.php" -> gatesConfig(q.req("fileName"), q.req("createWithGatePoints"))
        "apiGetGPXFileAsJSONv2.php" -> parse(file(q.req("fileName")) ?: throw ApiError(404, "no such file ${q["fileName"]}")).also { gpx ->
            if (q["getValidTrackConfigs"] == "1" && gpx.isJsonObject) gpx.asJsonObject.add("tracksArr", validTracks(gpx.asJsonObject))
        }
        else -> throw ApiError(404, "unknown endpoint $endpoint")
    }

    private fun sessionsAndDevices(account: Account, viewing: String?, showHidden: Boolean): JsonObject {
        val viewed = if (viewing == null || viewing.lowercase() == account.email) account
        else accountByEmail(viewing)?.takeIf { it.email in account.teammates } ?: throw ApiError(403, "not linked with $viewing")
        val sessions = viewed.sessions.filter { showHidden || it["isHidden"].asInt == 0 }.sortedByDescending { it["startTime"].asLong }
        val byAthlete = JsonObject()
        (listOf(account) + account.teammates.mapNotNull(::accountByEmail)).forEach { a ->
            byAthlete.add(a.email, obj("uhash" to a.uhash, "email" to a.email, "firstName" to a.firstName, "lastName" to a.lastName, "subLevel" to a.subLevel).apply {
                add("devices", JsonArray().also { arr -> devices.values.filter { it.str("owner") == a.email }.forEach { arr.add(it.deepCopy()) } })
            })
        }
        return JsonObject().apply { add("sessions", JsonArray().also { a -> sessions.forEach { a.add(it.deepCopy()) } }); add("devicesByAthlete", byAthlete) }
    }

    /** The feed: the sessions of the account and its teammates, newest first, FEED_PAGE a page, then in-app messages on the first page. */
    private fun feed(account: Account, startKey: String?): JsonObject {
        val athletes = listOf(account) + account.teammates.mapNotNull(::accountByEmail)
        val entries = athletes.flatMap { a -> a.sessions.filter { it["isHidden"].asInt == 0 }.map { a to it } }
            .sortedByDescending { it.second["startTime"].asLong }
            .filter { startKey == null || it.second["startTime"].asLong < startKey.toLong() }
        val page = entries.take(FEED_PAGE)
        val feed = JsonArray()
        if (startKey == null) account.inAppMessages.forEach { feed.add(it.deepCopy()) }
        page.forEach { (a, s) ->
            val laps = s.getAsJsonArray("laps")?.map { it.asJsonObject["lapTime"].asFloat } ?: emptyList()
            // the place of the session's fastest lap among the other riders' best laps on the track from [since] on (-1: no lap)
            fun rank(since: Long = 0) = laps.minOrNull()?.let { best -> 1 + bestLaps(account, s.str("trackName"), since).count { (b, t) -> b !== a && t < best } } ?: -1
            feed.add(obj(
                "activityType" to "sessionGroupType", "username" to a.email, "uHash" to a.uhash, "trackName" to s.str("trackName"),
                "startTime" to s["startTime"].asLong, "endTime" to s["endTime"].asDouble, "numLaps" to s["numLaps"].asInt,
                "numSessions" to 1, "ridingTime" to (s["endTime"].asDouble - s["startTime"].asLong).toFloat(),
                "fastestLapTime" to (laps.minOrNull() ?: 0f), "firstRealActivity" to "false",
                "dayKey" to java.time.Instant.ofEpochSecond(s["startTime"].asLong).toString().substring(0, 10),
                "lastOfGroup" to true, "groupRank" to 0, "groupBest30DayRank" to rank(System.currentTimeMillis() / 1000 - 30 * 24 * 3600),
                "personalBest30DayRank" to 0, "fastestLapTimeDelta" to 0f,
            ).apply {
                s["trackConfiguration"]?.let { add("trackConfiguration", it.deepCopy()) }
                // the KTM feed's card figures of the day on the track
                add("trackDaySummary", obj("numLaps" to s["numLaps"].asInt, "numSessions" to 1, "fastestLapTime" to (laps.minOrNull() ?: 0f),
                    "ridingTime" to (s["endTime"].asDouble - s["startTime"].asLong).toFloat(), "alltimeLeaderboardRank" to rank()))
            })
        }
        val twelveWeeksAgo = System.currentTimeMillis() / 1000 - 12 * 7 * 24 * 3600
        val metrics = JsonObject()
        athletes.forEach { a ->
            val last = a.sessions.maxOfOrNull { it["startTime"].asLong } ?: 0
            val seat = a.sessions.filter { it["startTime"].asLong >= twelveWeeksAgo }.sumOf { (it["endTime"].asDouble - it["startTime"].asLong).toInt() }
            metrics.add(a.uhash, obj("lastSessionTS" to last, "12WeekSeatTime" to seat))
        }
        return JsonObject().apply {
            add("feed", feed)
            add("lastEvaluatedKey", if (entries.size > FEED_PAGE) com.google.gson.JsonPrimitive(page.last().second["startTime"].asLong.toString()) else null)
            add("activityMetricsByAthleteHash", metrics)
            add("jwtStatus", JsonObject())
        }
    }

    /**
     * The summary of a track for the leaderboard: the best lap of the account and of each teammate on
     * that track, fastest first and ranked from 1, with the fastest lap time.
     */
    private fun smartSummary(account: Account, request: JsonObject): JsonObject {
        val track = request.str("trackName") ?: throw ApiError(400, "missing trackName")
        val best = bestLaps(account, track)
        val board = JsonArray()
        best.forEachIndexed { i, (a, lapTime) ->
            board.add(obj("type" to "entry", "accountEmail" to a.email, "uhash" to a.uhash,
                "alias" to "${a.firstName} ${a.lastName}".trim(), "lapTime" to lapTime, "rank" to i + 1))
        }
        return JsonObject().apply {
            addProperty("trackName", track)
            add("fastestLapTime", best.firstOrNull()?.let { com.google.gson.JsonPrimitive(it.second) })
            addProperty("numRiders", best.size)
            add("pubLeaderboard", board)
        }
    }

    /** The best lap on [track] of the account and of each teammate (of their shown sessions from [since] on), fastest first. */
    private fun bestLaps(account: Account, track: String?, since: Long = 0) =
        (listOf(account) + account.teammates.mapNotNull(::accountByEmail)).mapNotNull { a ->
            a.sessions.filter { it.str("trackName") == track && it["isHidden"].asInt == 0 && it["startTime"].asLong >= since }
                .flatMap { s -> s.getAsJsonArray("laps")?.map { it.asJsonObject["lapTime"].asFloat } ?: emptyList() }
                .minOrNull()?.let { a to it }
        }.sortedBy { it.second }

    /** Laps of the account's (and teammates') sessions on the base lap's track, fastest first, without the base lap itself. */
    private fun comparisonLaps(account: Account, q: Map<String, String>): JsonArray {
        val base = account.sessions.firstOrNull { it.str("metadataFile") == q.req("metadataFile") } ?: throw ApiError(404, "no such session")
        val athletes = listOf(account) + if (q["limitTo"] == "mine") emptyList() else account.teammates.mapNotNull(::accountByEmail)
        val laps = athletes.flatMap { a ->
            a.sessions.filter { it.str("trackName") == base.str("trackName") }.flatMap { s ->
                s.getAsJsonArray("laps")?.map { lap ->
                    lap.asJsonObject.deepCopy().apply {
                        addProperty("deviceUDID", s.str("deviceUDID")); addProperty("startTime", s["startTime"].asLong)
                        addProperty("username", a.email); addProperty("metadataFile", s.str("metadataFile"))
                    }
                } ?: emptyList()
            }
        }.filterNot { it.str("metadataFile") == base.str("metadataFile") && it["lapNum"].asInt == q.req("lapNumToOmit").toInt() }
            .sortedBy { it["lapTime"].asFloat }
            .take(q.req("maxPossibleLaps").toInt())
        return JsonArray().also { a -> laps.forEach(a::add) }
    }

    private fun session(account: Account, deviceUDID: String, startTime: Long) =
        account.sessions.firstOrNull { it.str("deviceUDID") == deviceUDID && it["startTime"].asLong == startTime } ?: throw ApiError(404, "no such session")

    private fun syncRow(deviceUDID: String, timestamp: Long) =
        syncRows.firstOrNull { it.str("deviceUDID") == deviceUDID && it["timestamp"].asLong == timestamp } ?: throw ApiError(404, "no such sync row")

    // the app's rows name their sync by syncID ("<deviceUDID>_<timestamp>")
    private fun stageTwoOf(deviceUDID: String, timestamp: Long) = stageTwoRows.filter {
        it.str("syncID") == "${deviceUDID}_$timestamp" || it.str("deviceUDID") == deviceUDID && (it["syncTimestamp"] ?: it["timestamp"])?.asLong == timestamp
    }

    /** Appends a stage to a sync row's status ("...@@@<stage>__<seconds>"), as the backend's processing does. */
    private fun JsonObject.markStage(stage: String) =
        addProperty("stageOneStatus", "${str("stageOneStatus") ?: ""}@@@${stage}__${System.currentTimeMillis() / 1000}")

    /**
     * Stores a processed ride's files where the app reads them: each lap's ride data (from [lapFixes], in the session's lap
     * order) at its litFilePath in the lap bucket and the laps folder, and the session's metadata: each lap's time,
     * distance (feet) and speeds (mph) over its fixes, the ride's distance and average speed from its [fixes], the
     * standard deviation of its ten fastest lap times, its bounds, and zeros for heart rate and weather (the logs hold neither).
     */
    private fun putSessionFiles(session: JsonObject, fixes: List<Triple<Long, Double, Double>>, lapFixes: List<List<Triple<Long, Double, Double>>>) {
        // the configuration as the app keeps it, without the store's id
        val config = session["trackConfiguration"].asJsonObject.deepCopy().apply { remove("trackConfigID") }
        val hr = obj("duration" to 0, "numSamples" to 0, "min" to 0, "average" to 0, "peak" to 0).apply {
            add("zones", JsonArray().also { a -> repeat(7) { a.add(0) } }); add("zoneData", JsonArray().also { a -> repeat(7) { a.add(obj("time" to 0)) } })
        }
        val laps = session.getAsJsonArray("laps").map { it.asJsonObject }.zip(lapFixes) { lap, own ->
            val path = lap.str("litFilePath")!!
            val data = lapData(path, own, config).also { d -> d.toString().toByteArray().let { putFile("litprov3bucket/$path", it); putFile("laps/$path", it) } }
            val points = data.getAsJsonArray("data").map { it.asJsonObject["speed"].asDouble to it.asJsonObject["dist"].asDouble }
            obj("startTime" to session["startTime"].asLong, "lapNum" to lap["lapNum"].asInt, "mpxFilePath" to "", "gpxFilePath" to "", "litFilePath" to path,
                "duration" to lap["duration"].asDouble, "isPartialLap" to false, "distance" to points.last().second, "maxJumpDistance" to 0,
                "avgSpeed" to points.last().second * M_PER_FOOT / ((own.last().first - own.first().first) / 1000.0) / MPS_PER_MPH,
                "maxSpeed" to data["maxSpeed"].asDouble, "minSpeed" to points.minOf { it.first }
            ).apply { add("heartbeatAnalysis", hr); add("normalizedCornerAnalysis", JsonObject()) }
        }
        val best = laps.map { it["duration"].asDouble }.sorted().take(10)
        val metres = fixes.zipWithNext(::metres).sum()
        fun corner(pick: (List<Double>) -> Double) = JsonArray().apply { add(pick(fixes.map { it.second })); add(pick(fixes.map { it.third })) }
        putFile("session-bucket/${session.str("metadataFile")}", session.deepCopy().apply {
            add("laps", JsonArray().also { a -> laps.forEach(a::add) }); add("trackConfiguration", config)
            addProperty("day", java.time.Instant.ofEpochSecond(session["startTime"].asLong).toString().substring(0, 10))
            addProperty("baseNormalizedCornerLapNum", laps.indices.minBy { laps[it]["duration"].asDouble })
            add("stats", obj("avgSpeed" to metres / ((fixes.last().first - fixes.first().first) / 1000.0) / MPS_PER_MPH, "distance" to metres / M_PER_FOOT,
                "lapTime10Std" to Math.sqrt(best.sumOf { (it - best.average()) * (it - best.average()) } / best.size)).apply { add("heartbeatAnalysis", hr) })
            add("boundingRect", JsonObject().apply { add("upper", corner { it.max() }); add("lower", corner { it.min() }) })
            add("weather", obj("temperature" to 0, "windSpeed" to 0, "skyConditions" to "", "rain" to 0, "humidity" to 0, "time" to "", "windDir" to "",
                "icon" to "", "pressure" to 0, "visibility" to 0, "windgusts" to 0, "dewpoint" to 0))
        }.toString().toByteArray())
    }

    /**
     * The ride file stage one makes of a sync's [fixes] (GPXDict form): its line (a point a fix), bounds and times, no
     * tracks of its own (asked with getValidTrackConfigs, the saved ones it laps are added), no heart rate.
     */
    private fun gpxFile(fixes: List<Triple<Long, Double, Double>>) = obj("processingTime" to 0, "sessionStartTime" to fixes.first().first / 1000.0,
        "sessionEndTime" to fixes.last().first / 1000.0, "isLowHzType" to false, "canCreateCircuitTrackConfigs" to true,
        "canCreateP2PTrackConfigs" to false, "fixGPSWarning" to false).apply {
        add("tracksArr", JsonArray()); add("hdTracksArr", JsonObject()); add("simplifiedFastLapRoutes", JsonObject()); add("avgLaps", JsonObject())
        add("simplifiedLine", JsonArray().also { a -> fixes.forEach { a.add(JsonArray().apply { add(it.second); add(it.third) }) } })
        add("boundingRect", JsonArray().apply { add(fixes.maxOf { it.second }); add(fixes.maxOf { it.third }); add(fixes.minOf { it.second }); add(fixes.minOf { it.third }) })
        add("trackHotlapStats", JsonObject()); add("bpms1Hz", JsonArray())
    }

    /**
     * A lap's ride data (LapAnalysis form) from its [fixes], a point each: its speed (mph) over the way from the fix before
     * (the first's to the next) and its distance (feet) from the lap's first fix; no heart rate, acceleration or jumps.
     */
    private fun lapData(id: String, fixes: List<Triple<Long, Double, Double>>, config: JsonObject): JsonObject {
        var feet = 0.0
        val points = fixes.indices.map { i ->
            val (a, b) = fixes[maxOf(i, 1) - 1] to fixes[maxOf(i, 1)]
            if (i > 0) feet += metres(a, b) / M_PER_FOOT
            obj("lat" to fixes[i].second, "lon" to fixes[i].third, "speed" to metres(a, b) / ((b.first - a.first) / 1000.0) / MPS_PER_MPH,
                "dist" to feet, "accelMag" to 0, "bpm" to 0)
        }
        val top = points.indices.maxBy { points[it]["speed"].asDouble }
        return obj("algosId" to id, "maxSpeed" to points[top]["speed"].asDouble, "maxSpeedOffset" to top).apply {
            add("data", JsonArray().also { a -> points.forEach(a::add) })
            add("airtime", obj("total_airtime" to 0, "biggest_air" to 0, "biggest_air_offset" to 0, "max_jump_height" to 0, "total_jump_height" to 0,
                "max_jump_distance" to 0, "total_jump_distance" to 0, "num_jumps" to 0).apply {
                add("data", JsonArray().also { a -> repeat(points.size) { a.add(obj("in_air" to 0, "cnt" to 0, "sec" to 0)) } })
            })
            add("trackConfiguration", config)
        }
    }

    /** Metres between two fixes (time, lat, lon), the earth taken as flat round the first. */
    private fun metres(a: Triple<Long, Double, Double>, b: Triple<Long, Double, Double>) =
        Math.hypot((b.second - a.second) * 111_320.0, (b.third - a.third) * 111_320.0 * Math.cos(Math.toRadians(a.second)))

    /** The mean of a configuration's start-line ends (lat, lon; not its pin point), or null without one. */
    private fun centroid(config: JsonObject): Pair<Double, Double>? {
        val line = config.getAsJsonArray("startingLine")?.map { it.asJsonObject }?.filter { it.has("latitude") }?.takeIf { it.isNotEmpty() } ?: return null
        return line.map { it["latitude"].asDouble }.average() to line.map { it["longitude"].asDouble }.average()
    }

    /**
     * A track configuration from gate points ("lat,lon__lat,lon__..."): the first point is the start and
     * finish line, each further point a segment gate; each gate is a GATE_WIDTH_M line through its point,
     * square to the way from the previous point (from the first to the second point for the first gate),
     * given as its two ends and then the point itself (pinPoint).
     */
    private fun gatesConfig(fileName: String, gatePoints: String): JsonObject {
        val points = gatePoints.split("__").filter { it.isNotBlank() }.map { p -> p.split(",").let { it[0].trim().toDouble() to it[1].trim().toDouble() } }
        if (points.isEmpty()) throw ApiError(400, "no gate points")
        fun gate(i: Int): JsonArray {
            val (lat, lon) = points[i]
            val (fromLat, fromLon) = points[if (i == 0) 0 else i - 1]
            val (toLat, toLon) = if (i == 0) points.getOrElse(1) { lat to lon + 1e-4 } else lat to lon
            val mPerDegLon = 111_320.0 * Math.cos(Math.toRadians(lat))
            val dx = (toLon - fromLon) * mPerDegLon; val dy = (toLat - fromLat) * 111_320.0
            val len = Math.hypot(dx, dy).takeIf { it > 0 } ?: 1.0
            val half = GATE_WIDTH_M / 2
            val nLat = dx / len * half / 111_320.0; val nLon = -dy / len * half / mPerDegLon
            return JsonArray().apply {
                add(obj("latitude" to lat + nLat, "longitude" to lon + nLon)); add(obj("latitude" to lat - nLat, "longitude" to lon - nLon))
                add(JsonObject().apply { add("recos", JsonArray()); add("pinPoint", obj("lat" to lat, "lon" to lon)) })
            }
        }
        val config = obj("trackName" to "_", "gpxFile" to fileName)
        config.add("startingLine", gate(0)); config.add("finishLine", gate(0))
        config.add("segments", JsonArray().also { a ->
            (1 until points.size).forEach { i -> a.add(obj("name" to "SEG ${i + 1}", "type" to "segment", "category" to 0).apply { add("coords", gate(i)) }) }
        })
        return JsonObject().apply {
            add("trackConfig", config)
            add("lapInfo", lapInfo(fileName, gate(0)))
            add("recoGatePoints", JsonArray())
            add("lastGateAdded", gate(points.lastIndex))
        }
    }

    /**
     * The laps of the ride in the stored GPX file (its simplifiedLine, points taken as evenly spaced in
     * time from sessionStartTime to sessionEndTime) between successive crossings of the start/finish
     * [line]: each lap's time, the fastest time and the fastest lap's points. No file: no laps.
     */
    private fun lapInfo(fileName: String, line: JsonArray): JsonObject {
        val gpx = file(fileName)?.let { runCatching { parse(it).asJsonObject }.getOrNull() }
        val route = route(gpx)
        val step = step(gpx, route)
        val crossings = crossings(route, line)
        val laps = crossings.zipWithNext().mapIndexed { n, (from, to) -> Triple(n, from, to) }
        val fastest = laps.minByOrNull { it.third - it.second }
        return JsonObject().apply {
            add("laps", JsonArray().also { a -> laps.forEach { (n, from, to) -> a.add(obj("lapNum" to n, "lapTime" to (to - from) * step)) } })
            addProperty("fastestLapTime", fastest?.let { (it.third - it.second) * step } ?: 0.0)
            add("fastestLine", JsonArray().also { a ->
                fastest?.let { (_, from, to) ->
                    (Math.ceil(from).toInt()..Math.floor(to).toInt()).forEach { i -> a.add(JsonArray().apply { add(route[i].first); add(route[i].second) }) }
                }
            })
        }
    }

    /** The points of a ride file's simplifiedLine (lat, lon), evenly spaced in time from sessionStartTime to sessionEndTime. */
    private fun route(gpx: JsonObject?) = gpx?.getAsJsonArray("simplifiedLine")?.map { it.asJsonArray[0].asDouble to it.asJsonArray[1].asDouble } ?: emptyList()

    /** Seconds between the route's points. */
    private fun step(gpx: JsonObject?, route: List<Pair<Double, Double>>) =
        if (route.size > 1) (gpx!!["sessionEndTime"].asDouble - gpx["sessionStartTime"].asDouble) / (route.size - 1) else 0.0

    /** (point index + fraction) of each crossing of the gate [line] (its two ends first), in ride order. */
    private fun crossings(route: List<Pair<Double, Double>>, line: JsonArray): List<Double> {
        val (aLat, aLon) = line[0].asJsonObject.let { it["latitude"].asDouble to it["longitude"].asDouble }
        val (bLat, bLon) = line[1].asJsonObject.let { it["latitude"].asDouble to it["longitude"].asDouble }
        val k = Math.cos(Math.toRadians(aLat))
        fun cross(ox: Double, oy: Double, px: Double, py: Double, qx: Double, qy: Double) = (px - ox) * (qy - oy) - (py - oy) * (qx - ox)
        return (0 until route.size - 1).mapNotNull { i ->
            val (pLat, pLon) = route[i]; val (qLat, qLon) = route[i + 1]
            val d1 = cross(aLon * k, aLat, bLon * k, bLat, pLon * k, pLat); val d2 = cross(aLon * k, aLat, bLon * k, bLat, qLon * k, qLat)
            val d3 = cross(pLon * k, pLat, qLon * k, qLat, aLon * k, aLat); val d4 = cross(pLon * k, pLat, qLon * k, qLat, bLon * k, bLat)
            if (d1 * d2 < 0 && d3 * d4 < 0) i + d1 / (d1 - d2) else null
        }
    }

    /**
     * The saved track configurations the ride of a GPX file laps (crosses the start line at least twice), each
     * with its laps as validCrossings and its fastestCompleteLap: reading indices at 20 a second.
     */
    private fun validTracks(gpx: JsonObject): JsonArray {
        val route = route(gpx)
        val step = step(gpx, route)
        return JsonArray().also { tracks ->
            trackConfigs.forEach { config ->
                val laps = crossings(route, config.getAsJsonArray("startingLine") ?: return@forEach).zipWithNext()
                    .map { (from, to) -> JsonArray().apply { add(Math.round(from * step * 20)); add(Math.round(to * step * 20)) } }
                if (laps.isEmpty()) return@forEach
                tracks.add(config.deepCopy().apply {
                    add("validCrossings", JsonArray().also { a -> laps.forEach(a::add) })
                    add("fastestCompleteLap", laps.minBy { it[1].asLong - it[0].asLong })
                })
            }
        }
    }

    private fun device(udid: String, owner: String, nickname: String, access: String) = obj(
        "deviceUDID" to udid, "owner" to owner.lowercase(), "username" to owner.lowercase(), "deviceNickname" to nickname,
        "deviceHRM" to "none", "access" to access, "pairLock" to true,
    )

    private fun noteKey(deviceUDID: String?, startTime: Long) = "$deviceUDID/$startTime"

    companion object {
        const val FEED_PAGE = 20
        const val SYNC_PAGE = 10
        const val GATE_WIDTH_M = 20.0
        const val M_PER_FOOT = 0.3048
        const val MPS_PER_MPH = 0.44704

        fun sha1(s: String): String =
            String.format("%040x", BigInteger(1, MessageDigest.getInstance("SHA-1").digest(s.toByteArray(Charsets.UTF_8))))

        /** Byte lengths of a CUO ride log's fields by id (its master JSON, version 1.05). */
        private val CUO_FIELD_BYTES = mapOf(1 to 8, 2 to 16, 3 to 4, 4 to 12, 5 to 12, 6 to 2, 7 to 4, 8 to 1, 9 to 4, 10 to 2, 11 to 1, 12 to 1, 13 to 1, 14 to 4)

        /**
         * The GNSS fixes (time in ms, latitude, longitude) of a CUO ride log (BCL): after its header (5 bytes) blocks of a
         * size, a header value and fields, each its id and value (field 1 the time, 2 the position), up to an empty block.
         */
        fun cuoFixes(log: ByteArray): List<Triple<Long, Double, Double>> {
            val buffer = ByteBuffer.wrap(log).order(ByteOrder.LITTLE_ENDIAN).position(5)
            var time = 0L
            val fixes = mutableListOf<Triple<Long, Double, Double>>()
            while (buffer.remaining() >= 2) {
                val end = (buffer.short.toInt() and 0xFFFF).takeIf { it in 8..buffer.remaining() }?.plus(buffer.position()) ?: break
                buffer.long
                while (buffer.position() < end) when (val id = buffer.short.toInt() and 0xFFFF) {
                    1 -> time = buffer.long
                    2 -> fixes += Triple(time, buffer.double, buffer.double)
                    else -> buffer.position(buffer.position() + (CUO_FIELD_BYTES[id] ?: throw ApiError(400, "unknown field $id in a CUO log")))
                }
            }
            return fixes
        }

        private fun parse(bytes: ByteArray): JsonElement = JsonParser.parseString(String(bytes, Charsets.UTF_8))
        private fun Map<String, String>.req(name: String) = this[name] ?: throw ApiError(400, "missing parameter $name")
        private fun JsonObject.str(name: String): String? = this[name]?.takeUnless { it.isJsonNull }?.asString

        private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
            pairs.forEach { (k, v) ->
                when (v) {
                    null -> add(k, null)
                    is Number -> addProperty(k, v)
                    is Boolean -> addProperty(k, v)
                    else -> addProperty(k, v.toString())
                }
            }
        }
    }
}
