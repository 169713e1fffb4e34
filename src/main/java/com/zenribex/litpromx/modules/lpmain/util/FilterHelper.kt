/*
 * Builds the filter menus for the sessions and leaderboard screens and turns the picked entry back
 * into filter changes on a SessionsViewModel. Each builder collects label strings, then shows a
 * BottomSheetFragment on the caller's childFragmentManager under a call tag. The fragment passed
 * in must implement BottomSheetFragment.Interaction, or the cast throws ClassCastException.
 * onItemSelected and handleLeaderboardFilterSelection switch on that tag for entries that are not
 * fixed labels. Throughout, a null or "%" filter query is treated as no filter.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import kotlinx.coroutines.launch

object FilterHelper : LPKoinComponent {
    /**
     * Menu for when both a track and a day filter are set: widen to all days, change the day or
     * the track, then whatever the model adds to the list, with Clear filter always last.
     */
    private fun ifBothFilterBottomSheet(allowMultiple: Boolean, fragment: Fragment, model: SessionsViewModel){
        val stringList = ArrayList<String>()
        stringList.add(context.getString(R.string.all_days_at_track))
        stringList.add(context.getString(R.string.choose_a_different_day))
        stringList.add(context.getString(R.string.choose_a_different_track))
        model.addHideOrShowHiddenSessions(stringList)
        stringList.add(context.getString(R.string.clear_filter))
        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction, "bothFilter", context.getString(R.string.edit_filter_options))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
    }

    /**
     * Menu for when no track filter is set; it offers only a track change plus the model's
     * entries, with no Clear filter entry.
     */
    private fun ifNoFilterBottomSheet(allowMultiple: Boolean, fragment: Fragment, model: SessionsViewModel){
        val stringList = ArrayList<String>()
        stringList.add(context.getString(R.string.choose_a_different_track))
        model.addHideOrShowHiddenSessions(stringList)
        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction, "trackFilter", context.getString(R.string.edit_filter_options))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
    }

    /**
     * Menu for a track filter with no day filter: pick a day, change the track, the model's
     * entries, then Clear filter.
     */
    private fun ifTrackFilterBottomSheet(allowMultiple: Boolean, fragment: Fragment, model: SessionsViewModel){
        val stringList = ArrayList<String>()
        stringList.add(context.getString(R.string.choose_a_day))
        stringList.add(context.getString(R.string.choose_a_different_track))
        model.addHideOrShowHiddenSessions(stringList)
        stringList.add(context.getString(R.string.clear_filter))
        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction, "trackFilter", context.getString(R.string.edit_filter_options))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
    }

    /**
     * Date picker for the leaderboard, with dates in dateMap's key iteration order; All time is
     * offered only while a date filter is active, and the remove-filter entry always comes last.
     */
    fun dateFilterBottomSheetFromLeaderboard(allowMultiple: Boolean, fragment: Fragment, trackName:String, dateFilterQuery: String, dateMap : Map<String, Int> ){
        val stringList = ArrayList<String>()
        if (dateFilterQuery != "%"){
            stringList.add(context.getString(R.string.filter_all_time))
        }
        for (date in dateMap.keys.iterator()) {
            stringList.add(date)
        }
        stringList.add(context.getString(R.string.remove_filter_shows_summary))

        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction,"selectDateFilter", context.getString(R.string.choose_track_day), context.getString(R.string.filter_desc_showing_track_days ,trackName))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
    }


    /**
     * Chooses which menu to show. An active metadata sync filter offers only Clear filter, with an
     * empty call tag. Otherwise the track and date queries decide: for example, track "X" with
     * date "%" opens the track-filter menu.
     */
    fun editFilter(allowMultiple: Boolean, fragment: Fragment, viewModel: SessionsViewModel) {
        if(viewModel.metadataFileSyncFilter != null){
            val filterOptions = arrayListOf<String>()
            filterOptions.add(getString(R.string.clear_filter))
            val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, filterOptions, fragment as BottomSheetFragment.Interaction ,"", context.getString(R.string.edit_filter_options))
            bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
        } else{
            // The elvis operator binds tighter than ==, so an unset (null) track query compares as
            // "%" and opens the no-filter menu.
            if(viewModel.trackFilterQuery.value ?: "%" == "%"){
                ifNoFilterBottomSheet(allowMultiple, fragment, viewModel)
            }else{
                if(viewModel.dateFilterQuery.value ?: "%" == "%"){
                    //open track filter options
                    ifTrackFilterBottomSheet(allowMultiple, fragment, viewModel)
                }
                else{
                    ifBothFilterBottomSheet(allowMultiple, fragment, viewModel)
                }
            }
        }
    }

    /**
     * Date picker for the sessions screen: only the dateMap keys, with no All time or remove
     * entries, under the selectDateFilter tag.
     */
    fun dateFilterBottomSheetFromSessions(allowMultiple: Boolean, fragment: Fragment, trackName : String, dateMap : Map<String, Int>) {
        val stringList = ArrayList<String>()
        for (date in dateMap.keys.iterator()) {
            stringList.add(date)
        }
        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction,"selectDateFilter", context.getString(R.string.choose_track_day), context.getString(R.string.filter_desc_showing_track_days , trackName))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")

    }

    /**
     * Fixed labels, read from resources, are matched first and in order. Only an item that matches
     * none of them falls through to callTag, so a track or date whose text equals one of these
     * labels runs that label's action instead.
     */
    fun onItemSelected(allowMultiple: Boolean, fragment: Fragment, viewModel: SessionsViewModel, item: String, callTag: String) {
        when(item){
            getString(R.string.clear_filter) -> {
                viewModel.clearFilter()
            }
            getString(R.string.show_hidden_sessions) -> {
                viewModel.showingHiddenSessions = true
                viewModel.refreshCausedByFilter = true
                viewModel.refreshData(false)
            }
            getString(R.string.hide_hidden_sessions) -> {
                viewModel.showingHiddenSessions = false
                viewModel.refreshCausedByFilter = true
                viewModel.refreshData(false)
            }
            getString(R.string.show_twelve_week_target) -> {
                viewModel.requestTwelveWeekSeatDialog()
            }

            // Reopens the edit menu for the current filter state without changing any filter
            // itself.
            getString(R.string.add_track_filter) -> {
                editFilter(allowMultiple, fragment, viewModel)
            }
            getString(R.string.choose_a_different_track) -> {
                // The day filter is reset before the track search starts, so a newly chosen track
                // begins with no day filter.
                viewModel.setDateFilterQuery("%")
                // Runs in the view lifecycle's scope, so the search is cancelled if the fragment's
                // view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.searchTrackNames()
                }
            }
            // Both day labels start the same date search and keep the current track filter.
            getString(R.string.choose_a_different_day), getString(R.string.choose_a_day) -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.searchDates()
                }
            }
            // Drops only the day filter and keeps the track filter.
            getString(R.string.all_days_at_track) -> {
                viewModel.refreshCausedByFilter = true
                viewModel.setDateFilterQuery("%")
                viewModel.refreshData(false)
            }
            else -> when(callTag){
                "selectTrackFilter" -> {
                    viewModel.refreshCausedByFilter = true
                    viewModel.setTrackFilterQuery(item)
                    viewModel.refreshData(false)

                }
                "selectDateFilter" -> {

                    viewModel.refreshCausedByFilter = true
                    // The label is looked up in the model's dateMap. A key mapped to 12 sets the
                    // query "12", while a label missing from the map sets "%", which clears the
                    // day filter rather than failing.
                    val dateId = viewModel.dateMap[item]
                    viewModel.setDateFilterQuery(dateId?.toString() ?: "%")
                    viewModel.refreshData(false)
                }
            }
        }
    }


    /**
     * Acts only on the selectDateFilter tag, but the refresh and the smart summary request after
     * the when run for every tag, including tags with no branch.
     */
    fun handleLeaderboardFilterSelection(item: String, callTag: String, sessionsViewModel: SessionsViewModel) {
        when(callTag){
            "selectDateFilter" -> {
                if (item == context.getString(R.string.filter_all_time)){
                    sessionsViewModel.setDateFilterQuery("%")
                } else if (item == context.getString(R.string.remove_filter_shows_summary)){
                    // Removal is left to the model, and the date query is not changed here.
                    sessionsViewModel.requestRemoveSyncFilter()
                } else {
                    val dateId = sessionsViewModel.dateMap[item]
                    sessionsViewModel.setDateFilterQuery(dateId?.toString() ?: "%")
                }

            }
        }
        sessionsViewModel.refreshData(causedByFilter = false)
        sessionsViewModel.postSmartSummaryRequest()
    }

    /**
     * Track picker showing the given names in list order, under the selectTrackFilter tag that
     * onItemSelected uses to set the track filter.
     */
    fun trackFilterSelectionBottomSheet(allowMultiple: Boolean, fragment: Fragment, trackNameSet : List<String>) {
        val stringList = ArrayList<String>(trackNameSet)
        val bottomSheetFragment = BottomSheetFragment.newInstance(allowMultiple, stringList, fragment as BottomSheetFragment.Interaction,"selectTrackFilter", context.getString(R.string.choose_a_track), context.getString(R.string.filter_desc_showing_all_tracks))
        bottomSheetFragment.show(fragment.childFragmentManager, "dialog")
    }

    /**
     * Read on every access, so strings come from whatever application context LPSessionManager
     * holds at that moment.
     */
    private val context: Context
        get() = LPSessionManager.appContext

    private fun getString(resId: Int): String = context.getString(resId)
}
