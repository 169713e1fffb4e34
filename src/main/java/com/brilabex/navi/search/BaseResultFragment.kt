/*
 * Shows search results in a bottom-sheet list under a search toolbar, together with a compass and
 * a POI detail panel, and leaves subclasses to decide what happens on search, clear and detail
 * dismissal. onCreate builds the view models, asking the subclass for the results view model first
 * because the search view model's factory reads its search text and menu, and attaches them to the
 * fragment lifecycle. onCreateView inflates the bindings, and onViewCreated wires LiveData events
 * between the view models and the fragment. onViewCreated also starts an Rx stream of view heights
 * that feeds the bottom-sheet layout data. Back presses go to the results view model while a view
 * exists.
 */
package com.brilabex.navi.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.compass.viewmodel.CompassViewModel
import com.brilabex.navi.databinding.FragmentResultBinding
import com.brilabex.navi.databinding.LayoutToolbarSearchBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.viewmodel.SearchViewModel
import com.brilabex.navi.multiday.BottomSheetViewDataCreator
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.poidetail.viewmodel.bindToCustomView
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel
import com.brilabex.navi.utils.canScrollUp
import com.brilabex.navi.utils.extensions.shareLocation
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.rx.SignalingCompletable
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Registered with the back-pressed manager in onViewCreated and unregistered in onDestroyView, so
 * back handling only reaches this fragment while its view exists.
 */
abstract class BaseResultFragment : Fragment(), BackPressedListener {

    @Inject
    lateinit var poiDetailViewModelFactory: BrilabexPoiDetailViewModel.Factory
    @Inject
    lateinit var recyclerBottomSheetViewModelFactory: BrilabexBottomSheetViewModel.Factory
    @Inject
    protected lateinit var mapResultItemViewModelFactory: MapResultItemViewModel.Factory
    @Inject
    protected lateinit var searchViewModelFactory: SearchViewModel.Factory
    @Inject
    lateinit var backPressedManager: BackPressedManager
    @Inject
    protected lateinit var settingsManager: SettingsManager
    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    /**
     * Obtained through ViewModelProvider with this fragment as owner, so the same instance is
     * returned across configuration changes.
     */
    private lateinit var compassViewModel: CompassViewModel
    private lateinit var searchViewModel: SearchViewModel
    protected lateinit var resultFragmentViewModel: MultiResultFragmentViewModel

    protected lateinit var mainBinding: FragmentResultBinding
    /**
     * Typed as the generic binding so subclasses can inflate another toolbar layout; its variables
     * are set by BR id in setToolbarViewModel.
     */
    protected lateinit var toolbarBinding: ViewDataBinding


    /**
     * Cleared, not disposed, in onDestroyView, so it can take the subscriptions of the next view.
     */
    private val uiCompositeDisposable = CompositeDisposable()

    /**
     * Called in onCreate before the search view model exists; savedInstanceState is null on first
     * creation.
     */
    protected abstract fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel

    protected abstract fun onPoiDetailDismissed()

    protected abstract fun onSearchClicked(text: String)

    protected abstract fun clearSearch()

    protected open val mainFragmentManager: FragmentManager
        get() = parentFragmentManager

    /**
     * Completed by the first global layout of the bottom sheet after onViewCreated.
     */
    protected var isLayoutReady = SignalingCompletable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compassViewModel = ViewModelProvider(this, viewModelFactory).get(CompassViewModel::class.java)
        // Must run before the search view model factory below, which reads searchText() and
        // menuRes from this view model.
        resultFragmentViewModel = getViewModel(savedInstanceState)
        // The provider only calls create when no SearchViewModel is stored for this fragment, so
        // the initial search text is read on first creation only.
        searchViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return searchViewModelFactory.create(resultFragmentViewModel.searchText(), R.string.search, resultFragmentViewModel.menuRes) as T
            }
        }).get(SearchViewModel::class.java)
        // Attached here and detached in onDestroy, so these observers follow the whole fragment
        // lifecycle, not the view lifecycle.
        lifecycle.addObserver(resultFragmentViewModel.recyclerBottomSheetViewModel)
        lifecycle.addObserver(resultFragmentViewModel.poiDetailViewModel)
        lifecycle.addObserver(compassViewModel)
        lifecycle.addObserver(resultFragmentViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(resultFragmentViewModel.recyclerBottomSheetViewModel)
        lifecycle.removeObserver(resultFragmentViewModel.poiDetailViewModel)
        lifecycle.removeObserver(resultFragmentViewModel)
        lifecycle.removeObserver(compassViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container.
        mainBinding = FragmentResultBinding.inflate(inflater, container, false)
        // The toolbar binding is created inside the main binding's toolbarContainer; the default
        // implementation attaches it there.
        toolbarBinding = inflateToolbarBinding(inflater, mainBinding.toolbarContainer)

        mainBinding.searchRecyclerView.apply {
            // With no item animator, item changes are shown at once without change animations.
            itemAnimator = null
        }
        return mainBinding.root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        backPressedManager.unregisterBackPressedListener(this)
        // Drops the height stream subscription made in onViewCreated.
        uiCompositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        resultFragmentViewModel.onSaveInstanceState(outState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchViewModel.navigationIconClick.observe(viewLifecycleOwner, Observer {
            // The view model gets the first chance to handle the navigation icon; only when it
            // returns false is the back stack popped.
            if (!resultFragmentViewModel.onBackPressed()) {
                BrilabexFragmentManager.popBackStack(parentFragmentManager)
            }
        })

        searchViewModel.openSearch.observe(viewLifecycleOwner, Observer {
            resultFragmentViewModel.onSearchClicked()
        })

        searchViewModel.clearSearch.observe(viewLifecycleOwner, Observer {
            resultFragmentViewModel.onSearchCleared()
        })


        // Setting lifecycleOwner lets LiveData used in the layout expressions update the views.
        mainBinding.apply {
            compassViewModel = this@BaseResultFragment.compassViewModel
            searchViewModel = this@BaseResultFragment.searchViewModel
            resultFragmentViewModel = this@BaseResultFragment.resultFragmentViewModel
            recyclerBottomSheetViewModel = this@BaseResultFragment.resultFragmentViewModel.recyclerBottomSheetViewModel
            poiDetailViewModel = this@BaseResultFragment.resultFragmentViewModel.poiDetailViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        setToolbarViewModel()

        val bottomSheet = mainBinding.searchBottomSheet
        bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so isLayoutReady is completed
                // once per view.
                bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                isLayoutReady.onComplete()
            }

        })

        mainBinding.searchRecyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Passes whether the list can still scroll up, meaning it is not at its top,
                    // on every scroll event.
                    resultFragmentViewModel.onListScrolled(recyclerView.canScrollUp())
                }
            })
        }

        backPressedManager.registerBackPressedListener(this)

        with(resultFragmentViewModel.poiDetailViewModel) {
            saveFavorite.observe(viewLifecycleOwner, Observer {
                // The emitted value is cast to PoiData; any other type throws ClassCastException.
                BaseFavoriteNameDialogFragment.showCreateFavoriteDialog((it as PoiData), parentFragmentManager)
            })
        }

        resultFragmentViewModel.scrollResultsToTop().observe(viewLifecycleOwner, Observer {
            // Jumps to the first row without a smooth scroll.
            mainBinding.searchRecyclerView.scrollToPosition(0)
        })

        val toolbar = toolbarBinding.root.findViewById<Toolbar>(R.id.toolbar)

        resultFragmentViewModel.poiDetailViewModel.bindToCustomView(viewLifecycleOwner, view, Observable.just(0))

        resultFragmentViewModel.clearSearchClick.observe(viewLifecycleOwner, Observer {
            clearSearch()
        })

        resultFragmentViewModel.searchClick.observe(viewLifecycleOwner, Observer {
            // The emitted value is cast to String before it is handed to the subclass.
            onSearchClicked((it as String))
        })

        resultFragmentViewModel.poiDetailDismissed.observe(viewLifecycleOwner, Observer {
            onPoiDetailDismissed()
        })

        resultFragmentViewModel.poiDetailViewModel.shareLocation.observe(viewLifecycleOwner, Observer { coordinates ->
            requireContext().shareLocation(coordinates)
        })

        // combineLatest emits only after every source has emitted once, and then again on each
        // change of any source. startWith(0) gives the adapter's peek height a value, so layout
        // data is produced before the adapter reports one. BottomSheetViewDataCreator.INSTANCE
        // combines the five values into one item.
        val recyclerBottomSheetViewData = Observable.combineLatest(view.observeHeight(),
                resultFragmentViewModel.resultsAdapter.itemsPeekHeight.startWith(0),
                view.observeHeight(),
                toolbar.observeHeight(),
                Observable.just(0),
                BottomSheetViewDataCreator.INSTANCE)

        // Added to the composite so onDestroyView cancels it along with the view.
        uiCompositeDisposable.add(recyclerBottomSheetViewData.subscribe { resultFragmentViewModel.updateRecyclerBottomSheetViewData(it) })
    }

    /**
     * The default inflates the search toolbar and attaches it to the given parent; overriding it
     * changes the type behind toolbarBinding.
     */
    protected open fun inflateToolbarBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return LayoutToolbarSearchBinding.inflate(inflater, parent, true)
    }

    /**
     * Must run after mainBinding is bound in onViewCreated, because it observes with
     * viewLifecycleOwner. An override that inflates another layout must set BR variables that the
     * layout declares.
     */
    protected open fun setToolbarViewModel() {
        toolbarBinding.setVariable(BR.searchViewModel, searchViewModel)
        resultFragmentViewModel.toolbarShapeAnimation().observe(viewLifecycleOwner, Observer { progress ->
            toolbarBinding.setVariable(BR.shapeAnimationProgress, progress)
        })
        resultFragmentViewModel.toolbarElevation().observe(viewLifecycleOwner, Observer { toolbarElevation ->
            toolbarBinding.setVariable(BR.elevation, toolbarElevation)
        })
    }

    /**
     * Uses the same view model call as the toolbar navigation icon, but never pops the back stack
     * itself.
     */
    override fun onBackPressed(): Boolean {
        return resultFragmentViewModel.onBackPressed()
    }

}
