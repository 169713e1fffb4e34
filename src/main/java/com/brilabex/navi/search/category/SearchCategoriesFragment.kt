/*
 * Shows the POI category grid inside a parent search screen and turns a tapped category into a
 * result list. A category key from the base class's showCategory stream goes to a per-fragment
 * SearchResultsPoiCategoryViewModel built from the SearchRequest argument. When that model emits
 * placeResults, the title and results are written into the parent's shared
 * SearchFragmentViewModel, and PlaceSearchResultFragment replaces this screen. The category model
 * observes this fragment's lifecycle from onCreate until onDestroy.
 */
package com.brilabex.navi.search.category

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.places.CategoriesFragment
import com.brilabex.navi.search.PlaceSearchResultFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.viewmodel.PlaceResultRequest
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import javax.inject.Inject

class SearchCategoriesFragment : CategoriesFragment(), MapRenderingDisabler {

    companion object {

        private const val ARG_SEARCH_REQUEST = "search_request"

        /**
         * Stores the request in the arguments bundle so it survives fragment recreation; onCreate
         * reads it back under the same key.
         */
        fun newInstance(searchRequest: SearchRequest): SearchCategoriesFragment {
            return SearchCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCH_REQUEST, searchRequest)
                }
            }
        }
    }

    private lateinit var searchRequest: SearchRequest

    @Inject
    lateinit var searchResultsPoiCategoryViewModelFactory: SearchResultsPoiCategoryViewModel.Factory

    private lateinit var searchFragmentViewModel: SearchFragmentViewModel
    private lateinit var searchResultPoiCategoryViewModel: SearchResultsPoiCategoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without newInstance has no such argument, so creation fails at once
        // with IllegalArgumentException.
        searchRequest = arguments?.getParcelable<SearchRequest>(ARG_SEARCH_REQUEST)
            ?: throw IllegalArgumentException("Argument $ARG_SEARCH_REQUEST is missing.")

        // ViewModelProvider calls this factory only when no model is stored for this fragment yet,
        // so after a configuration change the existing model is reused and its request is not
        // replaced. The injected factory must already be set here, or the lateinit read throws.
        searchResultPoiCategoryViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                searchResultsPoiCategoryViewModelFactory.create(searchRequest) as T
        }).get(SearchResultsPoiCategoryViewModel::class.java)

        // Scoped to the parent fragment so the parent sees the results written below;
        // requireParentFragment throws if this fragment is not nested in one.
        searchFragmentViewModel = ViewModelProvider(requireParentFragment()).get(SearchFragmentViewModel::class.java)

        lifecycle.addObserver(searchResultPoiCategoryViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(searchResultPoiCategoryViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each category key chosen in the grid starts a lookup for that group.
        categoriesFragmentViewModel.showCategory.observe(viewLifecycleOwner) {
            searchResultPoiCategoryViewModel.onPoiPanelCategoryGroupClicked(it)
        }

        searchResultPoiCategoryViewModel.placeResults.observe(viewLifecycleOwner) { searchResultsPoiGroup ->
            searchFragmentViewModel.setResults(
                searchResultsPoiGroup.title.getFormattedString(requireContext()).toString(),
                searchResultsPoiGroup.results
            )

            // Adding to the back stack lets Back return from the results to this grid.
            BrilabexFragmentManager.getBuilder(
                parentFragmentManager,
                PlaceSearchResultFragment.newInstance(
                    PlaceResultRequest(
                        searchRequest,
                        searchResultsPoiGroup.poiGroup
                    )
                ),
                "place_results_tag",
                Container.CONTENT_CONTAINER
            )
                .addToBackStack()
                .replace()
        }
    }
}
