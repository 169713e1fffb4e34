package com.veldanix.bikeapp.viewmodel

/**
 * Display labels for the static and rider sag ranges.
 * */
data class ConvertedBikeModelLabels(
    val sagStaticMinLabel: String,
    val sagStaticMaxLabel: String,
    val sagRiderMinLabel: String,
    val sagRiderMaxLabel: String
)
