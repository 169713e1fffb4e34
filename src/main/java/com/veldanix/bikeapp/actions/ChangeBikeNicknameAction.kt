/*
 * Checks a new nickname for a listed bike and, if it passes, hands it to the injected
 * NicknameChanger; any rejection shows up only on the bike's nickname updating state.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.ErrorState

class ChangeBikeNicknameAction(
    private val changeNickname: NicknameChanger,
    private val logger: AppLogger?
) {

    /**
     * Checks run in order: an unknown VIN returns silently, then the length check, then the
     * uniqueness check; for example, a 21-character name fails with nicknameTooLong before any
     * duplicate lookup.
     */
    fun changeNickname(bikeId: String, nickname: String) {
        val itemState = BikeAppState.instance.itemListState.find { itemState -> itemState.vin == bikeId }
        if (itemState == null) return

        if (nickname.length > MAX_NICKNAME_LENGTH) {
            ErrorState.withErrorCode(itemState.nickname.updatingState, ErrorCode2.nicknameTooLong)
            return
        }

        // Blank names skip the duplicate check, so several bikes may share an empty nickname; the
        // lookup ignores case and also covers this bike's own current nickname.
        if (nickname.isNotBlank()) {
            val alreadyExisting = BikeAppState.instance.itemListState.find { it.nickname.value.equals(nickname, true) }
            if (alreadyExisting != null) {
                ErrorState.withErrorCode(itemState.nickname.updatingState, ErrorCode2.nicknameExisting)
                return
            }
        }

        itemState.nickname.updatingState.showScreen()
        logger?.debug("$LOG_TAG trigger sync")
        changeNickname.applyNickname(bikeId, nickname)
    }

    interface NicknameChanger {
        fun applyNickname(bikeVin: String, newNickname: String)
    }

    companion object {
        private const val LOG_TAG = "[ChangeBikeNicknameAction]"

        const val MAX_NICKNAME_LENGTH = 20
    }
}
