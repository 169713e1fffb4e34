/*
 * Shows the category list for one fixed searched position and, when a category is picked, opens a
 * screen listing nearby places of that group. The coordinates, request code and optional target
 * tag come from the arguments bundle written by newInstance, and the coordinates are used to build
 * the view model through an assisted factory. Category picks from the inherited categories view
 * model go to that view model, whose results arrive on placeResults and become a fragment replace
 * transaction. Subscriptions live in compositeDisposable, which is cleared when the view or the
 * fragment is destroyed.
 */
package com.brilabex.navi.places

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.FragmentTag
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

open class NearbyCategoriesFragment : CategoriesFragment(), MapRenderingDisabler {

    private lateinit var nearbyCategoriesFragmentViewModel: NearbyCategoriesFragmentViewModel

    @Inject
    lateinit var nearbyCategoriesFragmentViewModelFactory: NearbyCategoriesFragmentViewModel.Factory

    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment was created without newInstance, because the view model cannot
        // be built without these coordinates.
        val searchedCoordinates: GeoCoordinates =
            arguments?.getParcelable(ARG_SEARCHED_COORDINATES) ?: throw IllegalArgumentException("Argument $ARG_SEARCHED_COORDINATES is missing.")
        // The factory ignores modelClass and always returns the assisted-injected view model;
        // ViewModelProvider calls it only when this fragment's store has no instance yet, so after
        // a configuration change the existing instance, with its original coordinates, is reused.
        nearbyCategoriesFragmentViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return nearbyCategoriesFragmentViewModelFactory.create(searchedCoordinates) as T
            }
        }).get(NearbyCategoriesFragmentViewModel::class.java)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Using clear rather than dispose keeps the composite usable, so the subscription made again
     * in onViewCreated for a recreated view still takes effect.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoriesFragmentViewModel.showCategory.observe(
            viewLifecycleOwner,
            nearbyCategoriesFragmentViewModel::onPoiGroupClicked
        )
        // May be null, since newInstance defaults the target tag to null.
        val targetFragmentTag: String? = arguments?.getString(ARG_RESULT_FRAGMENT_TAG)
        val targetFragmentRequestCode: Int = arguments?.getInt(ARG_RESULT_FRAGMENT_REQUEST_CODE) ?: throw IllegalArgumentException("Argument $ARG_RESULT_FRAGMENT_REQUEST_CODE is missing.")

        // Each result replaces the main container with CategoryGroupResultFragment and passes on
        // the searched coordinates, request code and target tag; adding it to the back stack lets
        // Back return to this list.
        val onResultsReady = Consumer<NearbyCategoriesFragmentViewModel.Result> {
            BrilabexFragmentManager.getBuilder(
                parentFragmentManager,
                CategoryGroupResultFragment.newInstance(
                    CategoryGroupRequest(
                        it.title,
                        nearbyCategoriesFragmentViewModel.searchedCoordinates,
                        it.poiGroup,
                        it.poiDataList,
                        targetFragmentRequestCode,
                        targetFragmentTag
                    )
                ),
                "fragment_category_group",
                Container.FRAGMENT_CONTAINER
            ).setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .addToBackStack()
                .replace()
        }

        // Subscribed once per view, so the clear in onDestroyView ends it before a recreated view
        // subscribes again.
        compositeDisposable += nearbyCategoriesFragmentViewModel.placeResults.subscribe(onResultsReady)
    }

    companion object {
        private const val ARG_SEARCHED_COORDINATES = "searched_coordinates"
        private const val ARG_RESULT_FRAGMENT_TAG = "result_fragment_tag"
        private const val ARG_RESULT_FRAGMENT_REQUEST_CODE = "result_fragment_request_code"

        fun newInstance(
            searchedCoordinates: GeoCoordinates,
            targetFragmentRequestCode: Int,
            @FragmentTag targetFragmentTag: String? = null
        ): NearbyCategoriesFragment {
            return NearbyCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCHED_COORDINATES, searchedCoordinates)
                    putString(ARG_RESULT_FRAGMENT_TAG, targetFragmentTag)
                    putInt(ARG_RESULT_FRAGMENT_REQUEST_CODE, targetFragmentRequestCode)
                }
            }
        }
    }
}
