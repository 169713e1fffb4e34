/*
 * Shows the saved-places page of the favorites screen and turns events from its view model into
 * navigation, dialogs, popup menus and snackbars. Dagger fills the injected factories in onAttach.
 * createViewModel uses them to build the PlacesFragmentViewModel, which gets fragment-scoped home
 * and work view models, the parent fragment's toolbar model, and an adapter that shares those same
 * home and work models. onViewCreated then subscribes to the view model's LiveData streams for the
 * life of the view.
 */
package com.brilabex.navi.favorites.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFavoritesListBinding
import com.brilabex.navi.favorites.adapter.PlacesAdapter
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.favorites.viewmodel.FavoritesToolbarModel
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.search.SearchFragment
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PlacesFragment : FavoritesPageFragment<PlacesFragmentViewModel>() {

    @Inject
    lateinit var viewObjectModel: ViewObjectModel

    @Inject
    lateinit var countryNameFormatter: CountryNameFormatter

    @Inject
    lateinit var placesFragmentViewModelFactory: PlacesFragmentViewModel.Factory

    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.Factory

    @Inject
    lateinit var workViewModelFactory: WorkViewModel.Factory

    private var _binding: FragmentFavoritesListBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is assigned before any later
        // lifecycle step reads it, including the factories used by createViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFavoritesListBinding.inflate(inflater, container, false)
        // Hands the view model to the layout so its binding expressions can read it.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so the binding
        // is dropped to release the old view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Each new view then registers a fresh set instead of stacking duplicates.
        viewModel.poiDataDetail.observe(viewLifecycleOwner) { event -> openPoiData(event) }
        viewModel.selectPoiData.observe(viewLifecycleOwner) { searchRequest -> selectPlace(searchRequest) }
        viewModel.showPopupMenu.observe(viewLifecycleOwner) { popupMenuComponent -> GuiUtils.showPopupMenu(popupMenuComponent) }
        viewModel.renameFavorite.observe(viewLifecycleOwner) { favorite -> renameFavorite(favorite) }
        viewModel.createFavorite.observe(viewLifecycleOwner) { poiData -> createFavorite(poiData) }
        viewModel.showSnackBar.observe(viewLifecycleOwner) { snackbarComponent -> showSnackBar(snackbarComponent) }
        viewModel.showDeleteDialog.observe(viewLifecycleOwner) { component -> showDeleteDialog(component) }
        viewModel.favoritesResult.observe(viewLifecycleOwner) { result -> returnResult(result) }
    }

    override fun createViewModel(): PlacesFragmentViewModel {
        // The provider is keyed on this fragment's store. The factory body therefore runs only
        // when no PlacesFragmentViewModel is stored yet, and later calls, including after a
        // configuration change, return the kept instance.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested modelClass is ignored. The unchecked cast holds because the
                // factory's result is requested as HomeViewModel::class.java. The same pattern
                // applies to WorkViewModel below.
                val homeViewModel = ViewModelProvider(this@PlacesFragment, object : ViewModelProvider.Factory {
                    override fun <H : ViewModel> create(modelClass: Class<H>): H {
                        @Suppress("UNCHECKED_CAST")
                        return homeViewModelFactory.create(true) as H
                    }
                })[HomeViewModel::class.java]

                val workViewModel = ViewModelProvider(this@PlacesFragment, object : ViewModelProvider.Factory {
                    override fun <W : ViewModel> create(modelClass: Class<W>): W {
                        @Suppress("UNCHECKED_CAST")
                        return workViewModelFactory.create(true) as W
                    }
                })[WorkViewModel::class.java]

                // The toolbar model comes from the parent fragment's store, so it is shared with
                // the parent. requireParentFragment throws IllegalStateException if this fragment
                // is not nested.
                val toolbarModel = ViewModelProvider(requireParentFragment())[FavoritesToolbarModel::class.java]

                @Suppress("UNCHECKED_CAST")
                return placesFragmentViewModelFactory.create(
                    homeViewModel, workViewModel, toolbarModel,
                    PlacesAdapter(homeViewModel, workViewModel, countryNameFormatter)
                ) as T
            }
        })[PlacesFragmentViewModel::class.java]
    }

    private fun selectPlace(searchRequest: SearchRequest) {
        viewObjectModel.clearViewObject()
        // With no parent fragment nothing happens. Otherwise the search screen replaces the
        // content container in the parent's manager and is added to the back stack, so Back
        // returns to favorites.
        parentFragment?.let { fragment ->
            BrilabexFragmentManager.getBuilder(
                fragment.parentFragmentManager, SearchFragment.newInstance(searchRequest),
                "full_text_search_tag", Container.CONTENT_CONTAINER
            )
                .addToBackStack()
                .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .allowReordering()
                .replace()
        }
    }

    private fun createFavorite(poiData: PoiData) {
        // Creating and renaming use the same dialog class and tag and differ only in the argument
        // and the title string.
        BaseFavoriteNameDialogFragment.newInstance(poiData, R.string.add_to_favorites)
            .show(parentFragmentManager, "favorite_name_dialog_tag")
    }

    private fun renameFavorite(favorite: Favorite) {
        BaseFavoriteNameDialogFragment.newInstance(favorite, R.string.rename)
            .show(parentFragmentManager, "favorite_name_dialog_tag")
    }

    private fun showSnackBar(dialogComponent: Components.SnackBarComponent) {
        // The snackbar is anchored to the list container. This is only reached from an observer
        // tied to the view lifecycle, so the binding exists here.
        GuiUtils.showSnackBar(binding.favoritesContainer, dialogComponent)
    }

    private fun showDeleteDialog(dialogComponent: Components.DialogFormattedComponent) {
        GuiUtils.showDialog(requireContext(), dialogComponent)
    }

    private fun showToast(toastComponent: Components.ToastComponent) {
        GuiUtils.showToast(requireContext(), toastComponent)
    }

}
