/*
 * Lets the user pick a point of interest and hands the chosen PoiDataInfo back to the screen that
 * asked for it. The request comes in as a parcelable argument, and onCreate builds three view
 * models scoped to this fragment: a selection view model wrapping a POI detail view model, a
 * search view model and a compass view model. onViewCreated then wires their LiveData. The back
 * icon pops this screen, a search request opens a full-text SearchFragment, and a result is
 * published through ActionResultManager before popping. Callers must create it through newInstance
 * so the request argument exists before onCreate reads it.
 */
package com.brilabex.navi.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.compass.viewmodel.CompassViewModel
import com.brilabex.navi.databinding.FragmentSelectPoiDataBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.map.viewmodel.SearchViewModel
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.poidetail.viewmodel.bindToCustomView
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.position.GeoCoordinates
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SelectPoiDataFragment : Fragment() {

    companion object {
        private const val ARG_SELECT_REQUEST = "ARG_SELECT_REQUEST"

        /**
         * Stores the request under ARG_SELECT_REQUEST, which onCreate requires. A fragment built
         * any other way fails there.
         */
        fun newInstance(selectRequest: SelectPoiDataRequest) = SelectPoiDataFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SELECT_REQUEST, selectRequest)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var searchViewModelFactory: SearchViewModel.Factory

    @Inject
    lateinit var poiDetailViewModelFactory: BrilabexPoiDetailViewModel.Factory

    @Inject
    lateinit var selectPoiDataFragmentViewModelFactory: SelectPoiDataFragmentViewModel.Factory

    @Inject
    lateinit var cameraManager: CameraManager

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in onCreate and read later by openSearch and returnResult, so neither may run before
     * onCreate.
     */
    internal lateinit var selectRequest: SelectPoiDataRequest
    private lateinit var fragmentViewModel: SelectPoiDataFragmentViewModel
    private lateinit var binding: FragmentSelectPoiDataBinding
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var compassViewModel: CompassViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected factories are ready before onCreate
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException with the given message when the argument
        // is absent or not readable as SelectPoiDataRequest.
        selectRequest = requireNotNull(arguments?.getParcelable<SelectPoiDataRequest>(ARG_SELECT_REQUEST)) {
            "argument ARG_SELECT_REQUEST is missing"
        }

        // ViewModelProvider calls this factory only when the fragment's ViewModelStore has no
        // SelectPoiDataFragmentViewModel yet, so savedInstanceState reaches the view model only on
        // that first creation. The nested provider puts the BrilabexPoiDetailViewModel into the
        // same store, so both share this fragment's scope.
        fragmentViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                return selectPoiDataFragmentViewModelFactory.create(
                    savedInstanceState,
                    ViewModelProvider(this@SelectPoiDataFragment,
                    object : ViewModelProvider.Factory {
                        override fun <A : ViewModel> create(modelClass: Class<A>): A {
                            // Only the button config comes from the request. The remaining
                            // positional Config values are fixed for this screen.
                            return poiDetailViewModelFactory.create(
                                BrilabexPoiDetailViewModel.Config(
                                    selectRequest.poiDetailButtonConfig,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    4,
                                    true,
                                    false
                                )
                            ) as A
                        }
                    }).get(BrilabexPoiDetailViewModel::class.java),
                    selectRequest
                ) as A
            }
        }).get(SelectPoiDataFragmentViewModel::class.java)

        searchViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                // The search view model gets an empty stream, the request's hint and an empty menu
                // resource.
                return searchViewModelFactory.create(Observable.empty(), selectRequest.hint, R.menu.menu_empty) as A
            }
        }).get(SearchViewModel::class.java)

        compassViewModel = ViewModelProvider(this, viewModelFactory).get(CompassViewModel::class.java)

        // Registered in onCreate so these view models receive lifecycle events from here on.
        // onDestroy removes the same three in the same order.
        lifecycle.run {
            addObserver(fragmentViewModel)
            addObserver(fragmentViewModel.poiDetailViewModel)
            addObserver(compassViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPoiDataBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.dispose()

        // Mirrors the registration in onCreate, so the view models stop receiving events from this
        // lifecycle.
        lifecycle.run {
            removeObserver(fragmentViewModel)
            removeObserver(fragmentViewModel.poiDetailViewModel)
            removeObserver(compassViewModel)
        }

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selection view model writes its own state into the bundle after super has written
        // the fragment's. That bundle returns as savedInstanceState for the factory on recreation.
        fragmentViewModel.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are dropped with the view and are not
        // duplicated when the view is rebuilt after returning from the back stack.
        searchViewModel.navigationIconClick.observe(viewLifecycleOwner, Observer {
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
        })

        searchViewModel.openSearch.observe(viewLifecycleOwner, Observer { geoCoordinates ->
            openSearch(geoCoordinates)
        })

        fragmentViewModel.result.observe(viewLifecycleOwner, Observer { info ->
            returnResult(info)
        })

        // The binding receives all four view models, so the layout can bind to the same instances
        // the observers above use.
        binding.viewModel = fragmentViewModel
        binding.poiDetailViewModel = fragmentViewModel.poiDetailViewModel
        binding.searchViewModel = searchViewModel
        binding.compassViewModel = compassViewModel

        // Binds the POI detail view model to this view, passing a stream that emits the single
        // value 0.
        fragmentViewModel.poiDetailViewModel.bindToCustomView(
            viewLifecycleOwner,
            view,
            Observable.just(0)
        )
    }

    private fun openSearch(geoCoordinates: GeoCoordinates) {
        // The Select request carries the fixed code 8015, the coordinates emitted by the search
        // view model, and this screen's hint and button config. Replacing with addToBackStack lets
        // a back press return to this fragment.
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            SearchFragment.newInstance(
                SearchRequest.Select(
                    8015,
                    geoCoordinates,
                    selectRequest.hint,
                    selectRequest.poiDetailButtonConfig
                )
            ),
            "full_text_search_tag",
            Container.FRAGMENT_CONTAINER
        ).addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    internal fun returnResult(result: PoiDataInfo) {
        // The signal is looked up by the original request's code, so only a listener for that code
        // receives the result. It is emitted before popBackStack, so the result is sent before
        // this screen is removed.
        ActionResultManager.getResultSignalFor<PoiDataInfo>(selectRequest.fragmentRequestCode).onNext(result)
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
    }
}
