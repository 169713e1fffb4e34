/*
 * Turns each list of navigation signposts into a junction-view description made of drawable
 * resource names. Each emitted list goes through onSignpostInfoChanged, which picks the first
 * usable on-route signpost. If that junction equals the previous one, the cached result is reused;
 * otherwise processJunctionInfo builds the names. The lane counts are packed into a three-digit
 * identifier that picks the background family and decides which left turns are kept. Layouts with
 * no matching background yield JunctionInfo.None.
 */
package com.brilabex.navi.navigation.manager

import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostJunctionInfo
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import io.reactivex.Observable
import javax.inject.Inject

class JunctionInfoManager @Inject constructor(
    private val rxNavigationManager: RxNavigationManager
) {

    /**
     * Set only after processing. It is left unchanged when no valid junction is found, so a later
     * equal junction still hits the cache.
     */
    private var lastJunctionInfo: Pair<SignpostJunctionInfo, JunctionInfo>? = null

    private fun getBackgroundTypeByRoad(junctionInfo: SignpostJunctionInfo): String {
        // Exits always use the "e" background. Other layouts pick b1, b2 or b3 by identifier, and
        // any other identifier gives an empty string, which processJunctionInfo turns into None.
        return when (getIdentifier(junctionInfo)) {
            211, 111, 212 -> if (isExit(junctionInfo)) "e" else "b1"
            514, 313, 312, 523, 414, 524, 413, 423 -> if (isExit(junctionInfo)) "e" else "b2"
            322, 422 -> if (isExit(junctionInfo)) "e" else "b3"
            else -> ""
        }
    }

    private fun isValid(junctionInfo: SignpostJunctionInfo): Boolean {
        if (junctionInfo.fromLanesCount == 0 && junctionInfo.toLeftLanesCount == 0 && junctionInfo.toRightLanesCount == 0) return false
        if (junctionInfo.turnDirection == 0) return false
        // Left turns survive only for layouts 111, 211, 212, 322 and 422.
        if (turnLeadStraight(junctionInfo)) return false
        return true
    }

    private fun isValid(signpostInfo: SignpostInfo): Boolean {
        // Accepts distances from 0 through DISTANCE_LIMIT inclusive.
        return signpostInfo.distance in DISTANCE_LIMIT downTo 0
    }

    private fun getValidJunctionInfo(signpostInfos: List<SignpostInfo>): SignpostJunctionInfo? {
        // The first matching signpost in list order wins, and later ones are ignored.
        signpostInfos.forEach { signpostInfo ->
            if (signpostInfo.isOnRoute && isValid(signpostInfo) && isValid(signpostInfo.junctionInfo)) {
                return signpostInfo.junctionInfo
            }
        }
        return null
    }

    private fun getIdentifier(junctionInfo: SignpostJunctionInfo): Int {
        // Example: 2 incoming, 1 right and 2 left lanes give 2*100 + 1*10 + 2 = 212.
        return junctionInfo.fromLanesCount * 100 + junctionInfo.toRightLanesCount * 10 + junctionInfo.toLeftLanesCount
    }

    internal fun onSignpostInfoChanged(signpostInfos: List<SignpostInfo>): JunctionInfo {
        val junctionInfo = getValidJunctionInfo(signpostInfos) ?: return JunctionInfo.None
        // Data equality of the junction lets the cached result be returned without rebuilding the
        // names.
        lastJunctionInfo?.let { (signpostJunctionInfo, lastResult) ->
            if (junctionInfo == signpostJunctionInfo) return lastResult
        }
        return processJunctionInfo(junctionInfo).also { lastJunctionInfo = junctionInfo to it }
    }

    private fun isExit(junctionInfo: SignpostJunctionInfo): Boolean {
        return junctionInfo.turnType == 1
    }

    private fun isPossibleTurnRight(junctionInfo: SignpostJunctionInfo): Boolean {
        // Any direction other than 1, including 0, counts as right, but isValid already drops 0.
        return junctionInfo.turnDirection != 1
    }

    private fun processJunctionInfo(junctionInfo: SignpostJunctionInfo): JunctionInfo {
        val backgroundImageType = getBackgroundTypeByRoad(junctionInfo)
        if (TextUtils.isEmpty(backgroundImageType)) return JunctionInfo.None
        // Example: lanes 2/1/2 with turnType 0, areaType 1 and turnDirection 2 give jw_b1_city,
        // ic_jw_2_1_2_b and ic_jw_2_1_2_b_r.
        val backgroundImageResName: String =
            "jw_" + backgroundImageType + if (junctionInfo.areaType == 1) "_city" else ""
        // Road
        var roadImageResName = "ic_jw_" + junctionInfo.fromLanesCount + "_" +
                junctionInfo.toRightLanesCount + "_" + junctionInfo.toLeftLanesCount + "_"
        roadImageResName += if (isExit(junctionInfo)) "e" else "b"
        // Direction
        val isTurnRight: Boolean = isPossibleTurnRight(junctionInfo)
        val isMirroring = junctionInfo.isMirroring
        val directionImageResName = roadImageResName + if (isTurnRight) "_r" else "_l"
        return JunctionInfo.Junction(
            backgroundImageResName,
            roadImageResName,
            directionImageResName,
            isMirroring
        )
    }

    private fun turnLeadStraight(junctionInfo: SignpostJunctionInfo): Boolean {
        val isTurnRight = isPossibleTurnRight(junctionInfo)
        val identifier = getIdentifier(junctionInfo)
        return !isTurnRight && identifier != 111 && identifier != 322 && identifier != 422 &&
                identifier != 211 && identifier != 212
    }

    /**
     * distinctUntilChanged compares results by value, so data-class equality and the None
     * singleton stop repeated views from reaching subscribers.
     */
    fun listenOnJunctionInfo(): Observable<JunctionInfo> {
        return rxNavigationManager.naviSigns
            .map(::onSignpostInfoChanged)
            .distinctUntilChanged()
    }

    sealed class JunctionInfo {
        object None : JunctionInfo()
        data class Junction(
            val backgroundImageResName: String,
            val roadImageResName: String,
            val directionImageResName: String,
            val mirrored: Boolean
        ) : JunctionInfo()
    }

    companion object {
        const val DISTANCE_LIMIT = 500
    }
}
