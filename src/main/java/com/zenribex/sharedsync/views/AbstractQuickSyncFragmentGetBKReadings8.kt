/*
 * Function object that fills the fragment's session summary: lap labels and bars or a no-laps
 * text, the heart-rate chart, a start-to-end time label, and the map route with a start marker.
 * When laps exist, the public start and end indices are overwritten with the first lap's start and
 * the last lap's end before the chart uses them.
 */
package com.zenribex.sharedsync.views

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineLap
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.util.EventNotification
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.postEventNotification
import com.zenribex.sharedsync.R
import java.text.SimpleDateFormat
import java.util.Locale

internal class AbstractQuickSyncFragmentGetBKReadings8(private val laps: List<Double>,
                                                       var startBPMIdx: Int,
                                                       private val selectedSession:
                                                       BKOfflineSession,
                                                       var endBPMIdx: Int,
                                                       private val fragment:
                                                       AbstractQuickSyncFragment,
                                                       private val bestLapTime: Float,
                                                       private val readings:
                                                       List<BKReading>):
		Function0<Unit> {

	override fun invoke() {
		if (laps.isNotEmpty()) {
			startBPMIdx = selectedSession.laps.first().startIdx
			endBPMIdx = selectedSession.laps.last().endIdx
			fragment.bestLapTimeLabel.text = BKOfflineLap.standardLapTimeFormatFrom(bestLapTime.toDouble())
			fragment.selectedTrackLabel.text = fragment.getString(R.string.auto_track_config)
			fragment.noLapDataTxt.visibility = View.GONE
			// Each bar is labelled by its lap index, so three laps get 0, 1, 2.
			fragment.lapBars.setLapData(laps.map { it.toFloat() },
					laps.mapIndexed { index, _ -> index })
		} else {
			fragment.bestLapTimeLabel.text = fragment.getString(R.string.no_laps_found)
			fragment.selectedTrackLabel.text = fragment.getString(R.string.track_name_spec,
					fragment.getString(R.string.n_a))
		}
		// Posts the heart-rate notification only if bpms exist and at least one is nonzero.
		fragment.viewModel.bpms?.let { bpms ->
			if (bpms.isNotEmpty() && bpms.any { it != 0u }) {
				fragment.lpInterface?.postEventNotification(EventNotification.HEART_RATE_MONITOR_USED, 1)
			}
		}
		fragment.doHeartRateChart(fragment.viewModel.bpms,
				startBPMIdx, endBPMIdx)
		// readings must be non-empty, because first() and last() throw otherwise.
		val timeStart = readings.first().ts
		val timeEnd = readings.last().ts
		val df = SimpleDateFormat("MMM dd yyyy, hh:mm a", Locale.getDefault())
		// ts is taken as seconds and scaled to the milliseconds SimpleDateFormat formats, so ts 60
		// becomes 60000.
		val timeStartStr = df.format(timeStart * 1000)
		val df2 = SimpleDateFormat("hh:mm a", Locale.getDefault())
		val timeEndStr = df2.format(timeEnd * 1000)
		fragment.sessionStartTimeLabel.text = fragment.getString(R.string.time_range_spec,
				timeStartStr, timeEndStr)
		fragment.map.clear()
		fragment.drawLap(fragment.coordinates)
		// Throws if offlineSess is null; the marker uses its laps, not selectedSession's.
		val offlineSess = fragment.viewModel.offlineSess!!
		if (offlineSess.laps.isNotEmpty()) {
			val startIdx = offlineSess.laps.first().startIdx
			val startPt = LatLng(readings[startIdx].lat, readings[startIdx].lon)
			// The marker direction comes from the reading 20 past the start, clamped into range:
			// with 15 readings and start 3 it is index 14.
			var next = startIdx + 20
			if (next >= readings.size) next = readings.size - 1
			if (next < 0) next = 0
			val nextPt = LatLng(readings[next].lat, readings[next].lon)
			// Negated latitude-over-longitude slope; a rise of 0.001 over 0.002 gives -0.5.
			var angle = (-1 * ((nextPt.latitude - startPt.latitude) /
					(nextPt.longitude - startPt.longitude))).toFloat()
			// Identical points give 0/0, which is NaN and becomes 0.
			if (angle.isNaN()) angle = 0f
			fragment.viewModel.markers.add(fragment.map.addMarker(MarkerOptions()
					.anchor(0.5f, 0.5f)
					.position(startPt)
					.icon(KTMThemeHelper.getStartFinishBitmap(fragment.requireContext(), angle))))
		}
	}
}
