/*
 * Drives the search list screen. onCreate reads the SearchRequest from the arguments and builds
 * the view models: a SearchFragmentViewModel scoped to the parent fragment, plus a list view model
 * and a POI category view model scoped to this fragment. onViewCreated observes one-shot events
 * from those view models. Each event becomes a fragment transaction, an activity launch, a dialog,
 * or a result sent through ActionResultManager under searchRequest.searchRequestCode. onCreate
 * must run before onCreateView, because the divider predicates and the toolbar binding both read
 * searchResultsListViewModel.
 */
package com.brilabex.navi.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Predicate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentSearchResultsListBinding
import com.brilabex.navi.databinding.LayoutSearchToolbarInternalBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.favorites.fragment.FavoritesFragment
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.search.adapters.RecentResultsAdapter
import com.brilabex.navi.search.category.SearchCategoriesFragment
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.PlaceResultRequest
import com.brilabex.navi.search.viewmodel.PlaceResultsEvent
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel
import com.brilabex.navi.select.SelectPoiDataFragment
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.hideKeyboard
import com.brilabex.navi.utils.hideKeyboardWhenDetached
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.views.ConditionalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

/**
 * Open so subclasses can swap the toolbar, the recycler setup, keyboard handling and the home/work
 * cancel dialogs, while reusing the event wiring and navigation kept here.
 */
open class SearchResultsListFragment : Fragment(), BackPressedListener, MapRenderingDisabler {

    @Inject
    lateinit var viewObjectModel: ViewObjectModel
    @Inject
    lateinit var backPressedManager: BackPressedManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var logger: BrilabexLogger
    @Inject
    lateinit var searchResultsListViewModelFactory: SearchResultsListViewModel.Factory
    @Inject
    lateinit var searchResultsPoiCategoryViewModelFactory: SearchResultsPoiCategoryViewModel.Factory
    @Inject
    lateinit var workViewModelFactory: WorkViewModel.Factory
    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.Factory
    @Inject
    lateinit var countryNameFormatter: CountryNameFormatter
    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * Nothing in this class adds to it. onDestroy calls clear rather than dispose, so the
     * container stays usable after clearing.
     */
    protected val compositeDisposable = CompositeDisposable()

    protected lateinit var binding: FragmentSearchResultsListBinding
    /**
     * Typed as ViewDataBinding so an overriding setupToolbar can inflate another layout.
     * getToolbarView casts it to LayoutSearchToolbarInternalBinding, so such a subclass must also
     * override clearSearchFocus, internalHideKeyboard and internalShowKeyboard.
     */
    protected lateinit var toolbarBinding: ViewDataBinding
    protected lateinit var searchRequest: SearchRequest

    protected lateinit var searchFragmentViewModel: SearchFragmentViewModel
    protected lateinit var searchResultsListViewModel: SearchResultsListViewModel
    private lateinit var searchResultsPoiCategoryViewModel: SearchResultsPoiCategoryViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate uses
        // the factories.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always puts this argument. Adding the fragment any other way without it
        // fails here with IllegalArgumentException.
        searchRequest = arguments?.getParcelable(ARG_SEARCH_REQUEST)
                ?: throw IllegalArgumentException("Argument $ARG_SEARCH_REQUEST is missing.")
        // Scoped to the parent fragment, not to this one. The instance outlives this fragment, and
        // any other child of the same parent that asks for it gets the same object.
        searchFragmentViewModel = ViewModelProvider(requireParentFragment())[SearchFragmentViewModel::class.java]
        // The factory ignores modelClass and builds from searchRequest. It runs only when the
        // owner has no stored instance yet; after a configuration change the retained view model
        // is returned and the factory is not called.
        searchResultsPoiCategoryViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return searchResultsPoiCategoryViewModelFactory.create(searchRequest) as T
            }
        })[SearchResultsPoiCategoryViewModel::class.java]
        // Builds every collaborator of the list view model in one place, all scoped to this
        // fragment, so they are retained together. Because the factory only runs on first
        // creation, savedInstanceState reaches the view model only then. A recreation that keeps
        // the view model store does not pass the new bundle in.
        searchResultsListViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Nested providers share this fragment's store, so the home and work view models
                // are retained under their own class keys, next to the list view model.
                val homeViewModel = ViewModelProvider(this@SearchResultsListFragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return homeViewModelFactory.create(false) as T
                    }
                })[HomeViewModel::class.java]
                val workViewModel = ViewModelProvider(this@SearchResultsListFragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return workViewModelFactory.create(false) as T
                    }
                })[WorkViewModel::class.java]
                val myPositionViewModel = ViewModelProvider(this@SearchResultsListFragment, viewModelFactory)[MyPositionViewModel::class.java]
                // Uses the fragment's default factory rather than the injected viewModelFactory,
                // so this class must be constructible by that default factory.
                val selectFromMapViewModel = ViewModelProvider(this@SearchResultsListFragment)[SelectFromMapViewModel::class.java]
                // The adapter is built here and handed to the view model. It is retained with it
                // and not rebuilt with each view.
                val adapter = RecentResultsAdapter(settingsManager, countryNameFormatter,
                        homeViewModel, workViewModel, myPositionViewModel, selectFromMapViewModel)

                @Suppress("UNCHECKED_CAST")
                return searchResultsListViewModelFactory.create(
                        savedInstanceState,
                        searchFragmentViewModel,
                        homeViewModel,
                        workViewModel,
                        myPositionViewModel,
                        selectFromMapViewModel,
                        adapter,
                        searchRequest) as T
            }
        })[SearchResultsListViewModel::class.java]

        // Lets both view models receive this fragment's lifecycle events. The matching removals
        // are in onDestroy.
        lifecycle.addObserver(searchResultsListViewModel)
        lifecycle.addObserver(searchResultsPoiCategoryViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout is not attached here; the fragment framework attaches the returned
        // root.
        binding = FragmentSearchResultsListBinding.inflate(inflater, container, false)
        initRecyclerView(binding.recycler)
        // Passing binding.container with attach set to true adds the toolbar as a child of that
        // container.
        setupToolbar(inflater, binding.container)
        return binding.root
    }

    /**
     * Adds two divider decorations, large and small. Each draws its drawable next to a child only
     * when its view model predicate accepts it. The adapter position is passed as a lambda, so it
     * is computed only when the view model asks for it.
     */
    protected open fun initRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()

        // LinearLayoutManager(context) defaults to vertical, so both dividers are laid out for a
        // vertical list.
        val orientation = layoutManager.orientation
        recyclerView.addItemDecoration(ConditionalDividerItemDecoration(context, orientation,
                Predicate { (recyclerView, view) ->
                    searchResultsListViewModel.showLargeDivider {
                        recyclerView.getChildAdapterPosition(view)
                    }
                }, R.drawable.toolbar_divider))

        recyclerView.addItemDecoration(ConditionalDividerItemDecoration(context, orientation,
                Predicate { (recyclerView, view) ->
                    searchResultsListViewModel.showSmallDivider {
                        recyclerView.getChildAdapterPosition(view)
                    }
                }, R.drawable.divider))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers added in onCreate.
        lifecycle.removeObserver(searchResultsPoiCategoryViewModel)
        lifecycle.removeObserver(searchResultsListViewModel)
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the scroll listener added in onViewCreated, so the recycler no longer forwards
        // scroll events to the retained view model once this view is destroyed.
        binding.recycler.clearOnScrollListeners()
        // Registration happens in onViewCreated, so back presses reach this fragment only while it
        // has a view. A back-stacked instance without a view is skipped.
        backPressedManager.unregisterBackPressedListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes into outState before super runs, so its entries are saved with the
        // fragment state.
        searchResultsListViewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every observer uses viewLifecycleOwner. Observers are dropped when the view is destroyed and
     * added again for a new view, so they never stack up across back-stack round trips.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchResultsListViewModel.navigateUp.observe(viewLifecycleOwner, Observer {
            // Pops through the parent fragment's own manager. That removes the whole parent search
            // entry, not just this list.
            BrilabexFragmentManager.popBackStack(requireParentFragment().parentFragmentManager)
        })

        searchResultsListViewModel.goToManageMaps.observe(viewLifecycleOwner, Observer {
            goToManageMaps()
        })

        searchResultsListViewModel.goToContinents.observe(viewLifecycleOwner, Observer {
            goToContinents()
        })

        searchResultsListViewModel.voiceSearchRequest.observe(viewLifecycleOwner, Observer {
            onVoiceSearchRequest()
        })

        searchResultsListViewModel.selectPoiData.observe(viewLifecycleOwner, Observer {
            selectPlace(it)
        })

        searchResultsListViewModel.selectedFromMap.observe(viewLifecycleOwner, Observer {
            // Picking a place from the map delivers a result the same way startRoute does: pop the
            // parent, then emit.
            returnResult(it)
        })

        searchResultsListViewModel.cancelHome.observe(viewLifecycleOwner, Observer {
            onCancelHome()
        })

        searchResultsListViewModel.cancelWork.observe(viewLifecycleOwner, Observer {
            onCancelWork()
        })

        searchResultsListViewModel.showDialog.observe(viewLifecycleOwner, Observer {
            GuiUtils.showDialog(requireContext(), it)
        })

        searchResultsListViewModel.showPopupMenu.observe(viewLifecycleOwner, Observer {
            GuiUtils.showPopupMenu(it)
        })

        searchResultsListViewModel.emptyInputSearch.observe(viewLifecycleOwner, Observer {
            // Shown when a search is submitted with empty input.
            Toast.makeText(context, R.string.start_typing, Toast.LENGTH_SHORT).show()
        })

        searchResultsListViewModel.clearSearchToolbarFocus.observe(viewLifecycleOwner, Observer {
            onClearSearchToolbarFocus()
        })

        searchResultsListViewModel.openPoiPanelMore.observe(viewLifecycleOwner, Observer {
            goToPoiCategories()
        })

        searchResultsListViewModel.openPoiCategory.observe(viewLifecycleOwner, Observer {
            searchResultsPoiCategoryViewModel.onPoiCategoryClicked(it)
        })

        searchResultsListViewModel.openPoiPanelCategory.observe(viewLifecycleOwner, Observer {
            searchResultsPoiCategoryViewModel.onPoiPanelCategoryGroupClicked(it)
        })

        searchResultsListViewModel.openFavorites.observe(viewLifecycleOwner, Observer {
            goToFavorites()
        })

        searchResultsListViewModel.startRoute.observe(viewLifecycleOwner, Observer {
            startRoute(it)
        })

        searchResultsListViewModel.placePoiData.observe(viewLifecycleOwner, Observer {
            // Only forwards the place to the shared view model. Whatever reads that view model
            // decides what happens next.
            searchFragmentViewModel.setPrimaryResult(it)
        })

        searchResultsListViewModel.results.observe(viewLifecycleOwner, Observer {
            onSelectedSearchResults(it)
        })

        searchResultsPoiCategoryViewModel.placeResults.observe(viewLifecycleOwner, Observer {
            onPlaceResults(it)
        })

        // Set after the observers are registered, so layout bindings see the view model only once
        // event handling is in place.
        binding.searchViewModel = searchResultsListViewModel

        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                searchResultsListViewModel.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Position comes lazily from the layout manager. It falls back to 0 if a
                // subclass's initRecyclerView installs a manager other than LinearLayoutManager.
                searchResultsListViewModel.onListScrolled(recyclerView) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                }
            }
        })

        // The keyboard is opened only on a fresh start, not when state is being restored.
        if (savedInstanceState == null) {
            internalShowKeyboard()
        }
        view.hideKeyboardWhenDetached(logger)
        backPressedManager.registerBackPressedListener(this)
    }

    /**
     * Inflates the internal toolbar into the given container and binds it to the list view model.
     * Overrides must still assign toolbarBinding, which is lateinit.
     */
    protected open fun setupToolbar(inflater: LayoutInflater, container: ViewGroup?) {
        toolbarBinding = DataBindingUtil.inflate(inflater, R.layout.layout_search_toolbar_internal, container, true)
        toolbarBinding.setVariable(BR.searchViewModel, searchResultsListViewModel)
    }

    /**
     * Throws ClassCastException if toolbarBinding holds a binding other than
     * LayoutSearchToolbarInternalBinding.
     */
    private fun getToolbarView() = (toolbarBinding as LayoutSearchToolbarInternalBinding).toolbar

    private fun goToFavorites() {
        // Replaces the content container in this fragment's own manager and records a back-stack
        // entry, so back returns to this list.
        BrilabexFragmentManager.getBuilder(parentFragmentManager, FavoritesFragment.newInstance(8046), FAVORITES_FRAGMENT_TAG, Container.CONTENT_CONTAINER)
                .addToBackStack()
                .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .replace()
    }

    private fun goToContinents() {
        requireContext().startActivityWithFadeAnimation(ManageMapsActivity.continentsIntent(requireContext()))
    }

    private fun goToManageMaps() {
        requireContext().startActivityWithFadeAnimation(ManageMapsActivity.offlineMapsIntent(requireContext()))
    }

    /**
     * Opens the category screen for the same searchRequest. allowReordering is set on this
     * transaction only.
     */
    private fun goToPoiCategories() {
        val fragment = SearchCategoriesFragment.newInstance(searchRequest)
        BrilabexFragmentManager.getBuilder(parentFragmentManager, fragment, POI_GROUP_FRAGMENT_TAG, Container.CONTENT_CONTAINER)
                .addToBackStack()
                .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .allowReordering()
                .replace()
    }

    protected open fun clearSearchFocus() {
        getToolbarView().clearSearchFocus()
    }

    private fun onClearSearchToolbarFocus() {
        // Clears focus first, then hides the keyboard from the same toolbar view.
        clearSearchFocus()
        internalHideKeyboard()
    }

    /**
     * Results travel through the shared view model, while the new fragment's arguments carry only
     * the request and the poi group. The title is resolved to a plain string with the current
     * context before it is stored.
     */
    private fun onPlaceResults(event: PlaceResultsEvent) {
        searchFragmentViewModel.setResults(event.title.getFormattedString(requireContext()).toString(), event.results)

        BrilabexFragmentManager.getBuilder(parentFragmentManager,
                PlaceSearchResultFragment.newInstance(
                        PlaceResultRequest(searchRequest, event.poiGroup)
                ), RESULTS_FRAGMENT_TAG, Container.CONTENT_CONTAINER)
                .addToBackStack()
                .replace()
    }

    /**
     * Same pattern as onPlaceResults: store the resolved title and list in the shared view model,
     * then replace the content container with SearchResultFragment.
     */
    private fun onSelectedSearchResults(pair: Pair<FormattedString, List<LazyPoiData>>) {
        searchFragmentViewModel.setResults(pair.first.getFormattedString(requireContext()).toString(), pair.second)
        BrilabexFragmentManager.getBuilder(parentFragmentManager, SearchResultFragment.newInstance(searchRequest),
                SEARCH_RESULT_FRAGMENT_TAG, Container.CONTENT_CONTAINER)
                .addToBackStack()
                .replace()
    }

    /**
     * Opens the system speech recognizer in free-form mode with the default locale. The answer
     * returns through onActivityResult under REQUEST_RECOGNIZE_SPEECH.
     */
    private fun onVoiceSearchRequest() {
        val speechIntent = Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault())
        startActivityForResult(speechIntent, REQUEST_RECOGNIZE_SPEECH)
    }

    protected open fun onCancelHome() {
        // Fixed tags let the fragment manager find these dialogs again by tag.
        HomeHideDialogFragment.newInstance().show(parentFragmentManager, "home_hide_dialog_tag")
    }

    protected open fun onCancelWork() {
        WorkHideDialogFragment.newInstance().show(parentFragmentManager, "work_hide_dialog_tag")
    }

    /**
     * Pops the parent entry first, then emits the result on the signal keyed by searchRequestCode.
     * Any subscriber for that code receives the FragmentResult.
     */
    private fun returnResult(result: FragmentResult<PoiDataInfo>) {
        BrilabexFragmentManager.popBackStack(requireParentFragment().parentFragmentManager)
        ActionResultManager.getResultSignalFor<Any>(searchRequest.searchRequestCode).onNext(result)
    }

    private fun selectPlace(request: SelectPoiDataRequest) {
        // The view object is cleared before the selection screen opens.
        viewObjectModel.clearViewObject()

        val fragment = SelectPoiDataFragment.newInstance(request)

        // Favorite selections go into the content container; all others go into the general
        // fragment container. Either way, the transaction uses the parent fragment's manager.
        val container = if (request.isFavorite) {
            Container.CONTENT_CONTAINER
        } else {
            Container.FRAGMENT_CONTAINER
        }

        BrilabexFragmentManager.getBuilder(requireParentFragment().parentFragmentManager, fragment, SELECT_PLACE_FRAGMENT_TAG, container)
                .addToBackStack()
                .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .replace()
    }

    private fun startRoute(result: FragmentResult<PoiDataInfo>) {
        BrilabexFragmentManager.popBackStack(requireParentFragment().parentFragmentManager)
        ActionResultManager.getResultSignalFor<Any>(searchRequest.searchRequestCode).onNext(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the speech request code is handled here. Any other code goes to super unchanged.
        if (requestCode == REQUEST_RECOGNIZE_SPEECH) {
            searchResultsListViewModel.onSpeechInput(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected open fun internalHideKeyboard() {
        getToolbarView().hideKeyboard(logger)
    }

    protected open fun internalShowKeyboard() {
        getToolbarView().focusAndShowKeyboard()
    }

    /**
     * Returns false in every case; the view model is only notified.
     */
    override fun onBackPressed(): Boolean {
        searchResultsListViewModel.onBackPressed()
        return false
    }

    companion object {
        /**
         * Tags for the fragments pushed from this screen, so a transaction or a later lookup can
         * find them by tag.
         */
        internal const val RESULTS_FRAGMENT_TAG = "place_results_tag"
        internal const val POI_GROUP_FRAGMENT_TAG = "poi_group_tag"
        internal const val FAVORITES_FRAGMENT_TAG = "fragment_favorites_tag"
        internal const val SELECT_PLACE_FRAGMENT_TAG = "select_poi_data_tag"
        internal const val SEARCH_RESULT_FRAGMENT_TAG = "msp_search_result_tag"

        /**
         * Protected so subclasses can refer to the same argument key.
         */
        protected const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"

        /**
         * Request code that matches the recognizer result in onActivityResult.
         */
        private const val REQUEST_RECOGNIZE_SPEECH = 100

        fun newInstance(searchRequest: SearchRequest): SearchResultsListFragment {
            return newInstance(SearchResultsListFragment(), searchRequest)
        }

        /**
         * Lets a subclass instance receive the same argument bundle that onCreate reads. The
         * fragment passed in is returned with its arguments replaced.
         */
        fun newInstance(fragment: SearchResultsListFragment, searchRequest: SearchRequest): SearchResultsListFragment {
            return fragment.apply {
                arguments = Bundle().apply {
                    putParcelable(SearchResultsListFragment.ARG_SEARCH_REQUEST, searchRequest)
                }
            }
        }
    }
}
