/*
 * Lists the favorite routes and turns the view model's events into on-screen actions: popup menus,
 * a rename dialog, a delete dialog, toasts and the returned route result. The view model is built
 * by an injected factory that gets the parent fragment's toolbar model and a new RoutesAdapter.
 * Event subscriptions are made in onCreate and cleared in onDestroy, so they last for the whole
 * fragment. The view binding exists only between onCreateView and onDestroyView.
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
import com.brilabex.navi.databinding.FragmentFavoriteRoutesListBinding
import com.brilabex.navi.favorites.adapter.RoutesAdapter
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.favorites.viewmodel.FavoritesToolbarModel
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RoutesFragment : FavoritesPageFragment<RoutesFragmentViewModel>(), MapRenderingDisabler {

    /**
     * Set by the injection in onAttach, and read when the factory in createViewModel runs.
     */
    @Inject
    lateinit var routesFragmentViewModelFactory: RoutesFragmentViewModel.Factory

    private val compositeDisposable = CompositeDisposable()

    private var _binding: FragmentFavoriteRoutesListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory field is set before later
        // lifecycle steps read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These subscriptions belong to the fragment, not its view, so they survive view
        // recreation.
        compositeDisposable += viewModel.showPopupMenu.subscribe(GuiUtils::showPopupMenu)
        compositeDisposable += viewModel.renameFavorite.subscribe(::renameRoute)
        compositeDisposable += viewModel.showDeleteDialog.subscribe(::showDeleteDialog)
        compositeDisposable += viewModel.routeJsonResult.subscribe(::returnResult)
        compositeDisposable += viewModel.showToast.subscribe(::showToast)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFavoriteRoutesListBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        // Handlers call requireContext, so emissions after destruction must not reach them.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy held by the binding.
        _binding = null
    }

    override fun createViewModel(): RoutesFragmentViewModel {
        // the toolbar model is taken from the parent fragment's view models
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because this factory always builds a RoutesFragmentViewModel,
            // whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                // The provider uses the parent's store, so this page reuses the parent's toolbar
                // model. It throws if the fragment has no parent.
                val parentViewModelProvider = ViewModelProvider(requireParentFragment())
                return routesFragmentViewModelFactory.create(
                    parentViewModelProvider.get(FavoritesToolbarModel::class.java), RoutesAdapter()
                ) as A
            }
        }).get(RoutesFragmentViewModel::class.java)
    }

    private fun renameRoute(route: FavoriteRoute) {
        BaseFavoriteNameDialogFragment.newInstance(route, R.string.rename)
            .show(parentFragmentManager, "favorite_name_dialog_tag")
    }

    private fun showDeleteDialog(component: Components.DialogFormattedComponent) {
        // Throws if called while the fragment is detached.
        GuiUtils.showDialog(requireContext(), component)
    }

    private fun showToast(component: Components.ToastComponent) {
        GuiUtils.showToast(requireContext(), component)
    }
}
