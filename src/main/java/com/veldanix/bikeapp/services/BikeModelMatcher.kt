/*
 * Fills a bike screen state from a garage entry by handing both to the sync service, together with
 * the bike model whose article id equals the entry's.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry

internal class BikeModelMatcher(
    val bikeModels: List<BikeModelData>,
    val service: AppStateSyncService
) :
    (GarageEntry, BikeScreenState) -> Unit {
    override fun invoke(sourceItem: GarageEntry, targetItem: BikeScreenState) {
        // find takes the first model with that article id, so any later duplicates are ignored;
        // with no match, the state is left untouched.
        val matchingModel = bikeModels.find {
            it.articleId == sourceItem.articleId
        }
        matchingModel?.let {
            service.populateBikeState(
                bike = targetItem,
                entry = sourceItem,
                modelData = matchingModel
            )
        }
    }
}
