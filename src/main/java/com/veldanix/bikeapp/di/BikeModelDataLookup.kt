/*
 * Answers GarageSyncAction's local bike model lookups by article id from the Realm repository;
 * null means no stored model matched.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction.LocalBikeModelSource
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository

class BikeModelDataLookup(
    private val bikeModelDataRepository: BikeModelDataRepository,
) : LocalBikeModelSource {
    override fun invoke(articleId: String): BikeModelData? =
        bikeModelDataRepository.findBikeModelByArticleId(articleId)
}
