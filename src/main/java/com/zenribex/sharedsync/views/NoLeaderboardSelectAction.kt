/*
 * Selects the first valid track in the view model's gpxDict, stores its name as the track
 * configuration, and renders the matching configuration if one is found.
 */
package com.zenribex.sharedsync.views

internal class NoLeaderboardSelectAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // This needs a non-null gpxDict with at least one valid track.
            viewModel.selectedValidTrackIdx = 0
            viewModel.gpxDict!!.trackConfiguration = viewModel.gpxDict!!.validTracks[viewModel.selectedValidTrackIdx].trackName

            viewModel.findTrackConfigFrom(viewModel.gpxDict!!.validTracks, viewModel.gpxDict!!.trackConfiguration)?.let {
                renderTrackConfiguration(it)
            }
        }
    }
}
