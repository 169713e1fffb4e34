/*
 * Shows a fixed list of places from a CategoryGroupRequest in a results bottom sheet with a places
 * toolbar, and hands the user's chosen action back to whoever opened it. The request comes in as a
 * parcelable argument and is read when the base class asks for the view model. It then feeds a
 * MultiResultFragmentViewModel that is wired to a bottom-sheet view model and a POI-detail view
 * model, both scoped to this fragment. Once the view exists, toolbar back presses, the primary and
 * secondary actions, and set-as-start are observed, and each action ends the flow through
 * returnResult.
 */
package com.brilabex.navi.places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.BR
import com.brilabex.navi.databinding.LayoutToolbarPlacesBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.search.BaseResultFragment
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

class CategoryGroupResultFragment : BaseResultFragment() {

    companion object {
        /**
         * Stores the request under the same key that getViewModel reads, so a fragment created any
         * other way fails there.
         */
        fun newInstance(categoryGroupRequest: CategoryGroupRequest) = CategoryGroupResultFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("ARG_CATEGORY_GROUP", categoryGroupRequest)
            }
        }
    }

    @Inject
    lateinit var multiResultFragmentViewModelFactory: MultiResultFragmentViewModel.Factory
    @Inject
    lateinit var itemViewModelFactory: MapResultItemViewModel.Factory
    @Inject
    lateinit var poiDetailButtonConfig: PoiDetailButtonConfig
    @Inject
    lateinit var toolbarViewModelFactory: ToolbarViewModel.Factory

    private lateinit var toolbarViewModel: ToolbarViewModel
    private lateinit var categoryGroupRequest: CategoryGroupRequest

    /**
     * Clears the back stack up to the requester's tag first, then emits on the signal keyed by the
     * request code, so the requester receives the result with this screen already gone.
     */
    private fun <T> returnResult(result: FragmentResult<T>) {
        with(parentFragmentManager) {
            BrilabexFragmentManager.clearBackStack(this, categoryGroupRequest.resultFragmentTag)
            ActionResultManager.getResultSignalFor<FragmentResult<T>>(categoryGroupRequest.resultFragmentRequestCode).onNext(result)
        }
    }

    override fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel {
        // A missing argument throws IllegalArgumentException with this message instead of failing
        // later on the lateinit field.
        categoryGroupRequest = requireNotNull(arguments?.getParcelable<CategoryGroupRequest>("ARG_CATEGORY_GROUP")) {
            "Argument ARG_CATEGORY_GROUP is missing."
        }

        // Each provider's factory runs only when this fragment's store has no ViewModel of that
        // class yet, so after recreation the existing instances are returned and the new config
        // and savedInstanceState are not applied.
        val recyclerBottomSheetViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A =
                    recyclerBottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config()) as A
        })[BrilabexBottomSheetViewModel::class.java]
        // The detail sheet is not hideable, and onPoiDetailDismissed pops this whole fragment
        // instead.
        val poiDetailViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A =
                    poiDetailViewModelFactory.create(BrilabexPoiDetailViewModel.Config(poiDetailButtonConfig, isHideable = false)) as A
        })[BrilabexPoiDetailViewModel::class.java]

        // Results are a single fixed emission of the request's list and searchText is empty, so
        // there is no live search here.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A =
                    multiResultFragmentViewModelFactory.create(
                            bundle = savedInstanceState,
                            recyclerBottomSheetViewModel = recyclerBottomSheetViewModel,
                            poiDetailViewModel = poiDetailViewModel,
                            searchText = Maybe.empty(),
                            results = Observable.just(categoryGroupRequest.poiDataList),
                            layoutReady = isLayoutReady,
                            mapMarkerIcon = 0,
                            mapMarkerColor = null,
                            mapPinFactory = null,
                            resultsAdapter = ResultsAdapter(mapResultItemViewModelFactory).apply { position = categoryGroupRequest.position },
                            listPoiDataInfoTransformer = PoiDataInfoTransformer(),
                            poiCategories = categoryGroupRequest.poiGroup.toCategories()
                    ) as A
        })[MultiResultFragmentViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so the injected factories are set before any
        // base-class code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads categoryGroupRequest after super.onCreate, so getViewModel must already have
        // assigned it by then, or the lateinit access throws UninitializedPropertyAccessException.
        toolbarViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A =
                    toolbarViewModelFactory.create(categoryGroupRequest.title) as A
        })[ToolbarViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss fragment
        toolbarViewModel.backPressed().observe(viewLifecycleOwner) {
            // The result view model gets the first chance to consume back, for example to close an
            // open detail; only when it returns false is this fragment popped.
            if (!resultFragmentViewModel.onBackPressed()) BrilabexFragmentManager.popBackStack(parentFragmentManager)
        }

        // result codes: 4 primary action, 5 secondary action, 6 set as start
        with(resultFragmentViewModel) {
            primaryAction().observe(viewLifecycleOwner) { returnResult(FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, it)) }
            secondaryAction().observe(viewLifecycleOwner) { returnResult(FragmentResult(FragmentResultCode.RESULT_SECONDARY_ACTION, it)) }
            // Set-as-start comes from the POI-detail view model, not the result view model, but it
            // returns through the same returnResult path.
            poiDetailViewModel.setAsStart.observe(viewLifecycleOwner) { returnResult(FragmentResult(FragmentResultCode.RESULT_ASSIGN_AS_START, it)) }
        }
    }

    override fun onPoiDetailDismissed() {
        // Dismissing the detail closes the results screen itself without sending any result.
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
    }

    override fun setToolbarViewModel() {
        toolbarBinding.setVariable(BR.toolbarViewModel, toolbarViewModel)
    }

    /**
     * Passes true so the inflated toolbar is attached to the container right away.
     */
    override fun inflateToolbarBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            LayoutToolbarPlacesBinding.inflate(inflater, container, true)

    /**
     * Both search hooks do nothing because the list is fixed by the request and there is no search
     * text to act on or clear.
     */
    override fun onSearchClicked(searchText: String) {
        // no-op
    }

    override fun clearSearch() {
        // no-op
    }
}
