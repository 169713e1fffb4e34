/*
 * Shows search results for a SearchRequest passed in the fragment arguments by building the view
 * model that the base class asks for in getViewModel. getViewModel reads the request, creates a
 * bottom-sheet view model and a POI-detail view model scoped to this fragment, fetches the search
 * view model shared with the parent fragment, and passes all of them to the multi-result factory.
 * The injected factories are filled in onAttach, so getViewModel must not run before attachment.
 * The navigation callbacks send new queries to the shared view model and pop or clear back stacks
 * at two different levels.
 */
package com.brilabex.navi.search

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class SearchResultFragment : BaseResultFragment() {

    companion object {

        private const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"

        /**
         * The request goes into the argument bundle so that it is kept when the fragment is
         * recreated; getViewModel throws if it is missing, so instances should come from here.
         */
        fun newInstance(searchRequest: SearchRequest): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCH_REQUEST, searchRequest)
                }
            }
        }
    }

    @Inject
    lateinit var searchMultiResultFragmentViewModelFactory: SearchMultiResultFragmentViewModel.Factory

    @Inject
    lateinit var poiDetailButtonConfigNavi: PoiDetailButtonConfig

    private lateinit var searchFragmentViewModel: SearchFragmentViewModel

    /**
     * Each ViewModelProvider returns the instance already stored for this owner, so the factories
     * below run only on first creation, and savedInstanceState reaches the multi-result view model
     * only then.
     */
    override fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel {
        val searchRequest = arguments?.getParcelable<SearchRequest>(ARG_SEARCH_REQUEST)
                ?: throw IllegalArgumentException("SearchRequest is required.")

        val recyclerBottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return recyclerBottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config()) as T
            }
        }).get(BrilabexBottomSheetViewModel::class.java)

        // The button config falls back to the injected navi config when the request carries none,
        // while the start and nearby flags always come from the request.
        val poiDetailViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return poiDetailViewModelFactory.create(BrilabexPoiDetailViewModel.Config(
                        poiDetailButtonConfig = searchRequest.poiDetailButtonConfig
                                ?: poiDetailButtonConfigNavi,
                        setAsStartEnabled = searchRequest.showAssignAsStart,
                        exploreNearbyPlaces = searchRequest.showExploreNearbyPlaces
                )) as T
            }
        }).get(BrilabexPoiDetailViewModel::class.java)

        // Scoped to the parent fragment, so the parent and this fragment share one instance; this
        // throws if the fragment is not nested, and onSearchClicked fails with an uninitialized
        // lateinit if it runs before this assignment.
        searchFragmentViewModel = ViewModelProvider(requireParentFragment()).get(SearchFragmentViewModel::class.java)

        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return searchMultiResultFragmentViewModelFactory.create(
                        savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel,
                        isLayoutReady, PoiDataInfoTransformer(), searchRequest,
                        searchFragmentViewModel,
                        ResultsAdapter(mapResultItemViewModelFactory),
                        listOf()) as T
            }
        }).get(SearchMultiResultFragmentViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills the @Inject fields that getViewModel depends on.
        AndroidSupportInjection.inject(this)
    }

    override fun onSearchClicked(searchText: String) {
        // The query goes to the parent-scoped view model, then the back stack of the manager that
        // holds this fragment is cleared.
        searchFragmentViewModel.setSearchQuery(searchText)
        BrilabexFragmentManager.clearBackStack(parentFragmentManager)
    }

    override fun clearSearch() {
        // This pops one level higher than onPoiDetailDismissed, from the manager that holds the
        // parent fragment.
        BrilabexFragmentManager.popBackStack(requireParentFragment().parentFragmentManager)
    }

    override val mainFragmentManager: FragmentManager
        get() = requireParentFragment().parentFragmentManager

    override fun onPoiDetailDismissed() {
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
    }
}
