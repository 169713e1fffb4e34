/*
 * Shows place search results for one PlaceResultRequest. newInstance stores the request in the
 * fragment arguments, and getViewModel reads it back to build a
 * PlaceSearchMultiResultFragmentViewModel through nested ViewModelProvider factories. Those
 * factories also create a bottom sheet view model and a POI detail view model, both stored in this
 * fragment's own view model store. The SearchFragmentViewModel belongs to the parent fragment, so
 * search text entered here reaches the parent's shared state. onAttach must inject the
 * dependencies before getViewModel uses the injected factories, and the navigation callbacks pop
 * or clear back stacks on either the parent's or the grandparent's fragment manager.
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
import com.brilabex.navi.search.viewmodel.PlaceResultRequest
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PlaceSearchResultFragment : BaseResultFragment() {

    companion object {
        private const val ARG_PLACE_RESULT_REQUEST = "ARG_PLACE_RESULT_REQUEST"

        /**
         * Putting the request in the arguments bundle lets it survive when the system recreates
         * the fragment; getViewModel reads it back under the same key.
         */
        fun newInstance(placeResultRequest: PlaceResultRequest): PlaceSearchResultFragment {
            return PlaceSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PLACE_RESULT_REQUEST, placeResultRequest)
                }
            }
        }
    }

    @Inject lateinit var placeSearchMultiResultFragmentViewModelFactory: PlaceSearchMultiResultFragmentViewModel.Factory
    @Inject lateinit var poiDetailButtonConfig: PoiDetailButtonConfig

    /**
     * Assigned in getViewModel, so onSearchClicked throws UninitializedPropertyAccessException if
     * it runs before that.
     */
    private lateinit var searchFragmentViewModel: SearchFragmentViewModel

    override fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel {
        // The view model is scoped to the parent fragment, so sibling fragments under the same
        // parent get the same instance; requireParentFragment throws if this fragment is not
        // nested.
        searchFragmentViewModel = ViewModelProvider(requireParentFragment()).get(SearchFragmentViewModel::class.java)
        // The factory runs only the first time this fragment's store is asked for the view model,
        // so savedInstanceState and the arguments are read only then; after that the stored
        // instance is returned.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws at creation if the arguments lack the request that newInstance puts in.
                val placeResultRequest = requireArguments().getParcelable<PlaceResultRequest>(ARG_PLACE_RESULT_REQUEST)
                        ?: throw IllegalArgumentException("Required value was null.")
                return placeSearchMultiResultFragmentViewModelFactory.create(savedInstanceState,
                        ViewModelProvider(
                                this@PlaceSearchResultFragment,
                                object : ViewModelProvider.Factory {
                                    @Suppress("UNCHECKED_CAST")
                                    override fun <A : ViewModel> create(modelClass: Class<A>): A {
                                        // The factory ignores modelClass and builds this type with
                                        // a default Config.
                                        return recyclerBottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config()) as A
                                    }

                                }).get(BrilabexBottomSheetViewModel::class.java),
                        ViewModelProvider(
                                this@PlaceSearchResultFragment,
                                object : ViewModelProvider.Factory {
                                    @Suppress("UNCHECKED_CAST")
                                    override fun <B : ViewModel> create(modelClass: Class<B>): B {
                                        @Suppress("UNCHECKED_CAST")
                                        return poiDetailViewModelFactory.create(BrilabexPoiDetailViewModel.Config(
                                                placeResultRequest.searchRequest.poiDetailButtonConfig
                                                        ?: poiDetailButtonConfig, exploreNearbyPlaces = placeResultRequest.searchRequest.showExploreNearbyPlaces,
                                                setAsStartEnabled = placeResultRequest.searchRequest.showAssignAsStart)
                                        ) as B
                                    }
                                }).get(BrilabexPoiDetailViewModel::class.java),
                        isLayoutReady,
                        PoiDataInfoTransformer(),
                        placeResultRequest,
                        ResultsAdapter(mapResultItemViewModelFactory),
                        searchFragmentViewModel
                ) as T
            }
        })
                .get(PlaceSearchMultiResultFragmentViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected factories must be set before getViewModel runs.
        AndroidSupportInjection.inject(this)
    }

    /**
     * The query goes to the parent's shared view model first, and then the back stack of
     * parentFragmentManager is cleared.
     */
    override fun onSearchClicked(searchText: String) {
        searchFragmentViewModel.setSearchQuery(searchText)
        BrilabexFragmentManager.clearBackStack(parentFragmentManager)
    }

    override fun clearSearch() {
        // Pops from the grandparent's manager (see mainFragmentManager), one level above the
        // manager used by onPoiDetailDismissed.
        BrilabexFragmentManager.popBackStack(mainFragmentManager)
    }

    /**
     * This is the manager that holds the parent fragment; it throws when there is no parent.
     */
    override val mainFragmentManager: FragmentManager
        get() = requireParentFragment().parentFragmentManager

    /**
     * Pops one entry from the manager that holds this fragment.
     */
    override fun onPoiDetailDismissed() {
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
    }
}
