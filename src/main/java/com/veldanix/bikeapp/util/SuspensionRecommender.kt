/*
 * Declares how a recommender turns a rider's answers and a bike model into suspension hints:
 * callers gather the answers into one inputs object and pass it with the model to recommend.
 */
package com.veldanix.bikeapp.util

import androidx.compose.runtime.internal.StabilityInferred
import com.veldanix.bikeapp.model.impl.EnduroStyle
import com.veldanix.bikeapp.model.impl.RiderSkill
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType
import com.veldanix.bikeapp.model.impl.TerrainType
import com.veldanix.mob.resolver.datamodel.BikeModel

interface SuspensionRecommender {

    /**
     * Every field is nullable, so an implementation has to cope with any answer the rider left
     * unset.
     */
    @StabilityInferred(parameters = 0)
    data class SuspensionRecommendationInputs(
        val riderSkill: RiderSkill?,
        val trackType: SuspensionSettingsTrackType?,
        val terrainType: TerrainType?,
        val enduroStyle: EnduroStyle?,
        val weight: Double?,
    )

    fun recommend(inputs: SuspensionRecommendationInputs, bikeModel: BikeModel): SuspensionHintsResult
}
