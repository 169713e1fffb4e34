/*
 * Base for favorites pages: each subclass supplies its view model, which acts as the back-press
 * listener while the view exists. The base can also open a POI detail screen or close the
 * favorites and send a result. onCreate must run before the view callbacks, since they use
 * viewModel.
 */
package com.brilabex.navi.favorites.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brilabex.navi.favorites.data.PoiDataDetailEvent
import com.brilabex.navi.favorites.viewmodel.FavoritesPageViewModel
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import javax.inject.Inject

abstract class FavoritesPageFragment<VM : FavoritesPageViewModel> : Fragment(), MapRenderingDisabler {

    @Inject
    lateinit var backPressedManager: BackPressedManager

    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel is assigned only here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        viewModel = createViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in onViewCreated, so each recreated view registers the
        // listener once.
        backPressedManager.unregisterBackPressedListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the superclass call, so the listener is active for the whole view
        // lifetime.
        backPressedManager.registerBackPressedListener(viewModel)

        super.onViewCreated(view, savedInstanceState)
    }

    protected fun openPoiData(poiDataDetailEvent: PoiDataDetailEvent) {
        // If the fragment is detached, activity is null and nothing opens.
        activity?.supportFragmentManager?.let { fragmentManager ->
            BrilabexFragmentManager
                .getBuilder(
                    fragmentManager,
                    PoiDataResultFragment.newInstance(
                        poiDataDetailEvent.poiData,
                        poiDataDetailEvent.markerIconRes,
                        poiDataDetailEvent.markerColorRes,
                        poiDataDetailEvent.requestCode
                    ),
                    "fragment_poidata_tag",
                    Container.FRAGMENT_CONTAINER
                )
                .addToBackStack()
                .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
                .replace()
        }
    }

    protected open fun <T> returnResult(result: FragmentResult<T>) {
        closeFavorites()
        // Throws if there is no parent fragment or it has no arguments; a missing ARG_REQUEST_CODE
        // key reads as 0.
        ActionResultManager.getResultSignalFor<Any>(requireParentFragment().requireArguments().getInt("ARG_REQUEST_CODE"))
            .onNext(result)
    }

    protected fun closeFavorites() {
        // A null parent fragment passes null here.
        BrilabexFragmentManager.popBackStack(parentFragment?.parentFragmentManager)
    }
}
