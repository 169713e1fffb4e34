/*
 * Shows one PoiData as a one-item result list on the map and reports the user's choice back to the
 * screen that opened it. newInstance stores the POI, marker icon, marker color and request code in
 * the arguments, and getViewModel reads them back to build the MultiResultFragmentViewModel.
 * onViewCreated connects the view model's button streams to returnResult. returnResult pops this
 * fragment and then sends a FragmentResult on the signal that belongs to the request code.
 * Injection in onAttach has to finish before the view model is built, because the factories come
 * from injected fields.
 */
package com.brilabex.navi.favorites.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.search.BaseResultFragment
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.emptyList
import kotlin.collections.listOf

class PoiDataResultFragment : BaseResultFragment() {

    companion object {

        private const val ARG_POI_DATA = "ARG_POI_DATA"
        private const val ARG_MARKER_ICON = "ARG_MARKER_ICON"
        private const val ARG_MARKER_COLOR = "ARG_MARKER_COLOR"
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        /**
         * The request code stored here is the key returnResult later uses to find the caller's
         * result signal.
         */
        fun newInstance(
                poiData: PoiData,
                @DrawableRes markerIcon: Int,
                markerColor: ColorInfo,
                requestCode: Int): PoiDataResultFragment {
            return PoiDataResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_POI_DATA, poiData)
                    putInt(ARG_MARKER_ICON, markerIcon)
                    putParcelable(ARG_MARKER_COLOR, markerColor)
                    putInt(ARG_REQUEST_CODE, requestCode)
                }
            }
        }
    }

    @Inject lateinit var multiResultFragmentViewModelFactory: MultiResultFragmentViewModel.Factory
    @Inject lateinit var poiDetailButtonConfig: PoiDetailButtonConfig

    override fun getViewModel(savedInstanceState: Bundle?): MultiResultFragmentViewModel {
        // ViewModelProvider runs this factory only when the fragment's store has no
        // MultiResultFragmentViewModel yet. On later calls the cached instance comes back, and the
        // savedInstanceState passed in that call is ignored.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                val markerColor = arguments?.getParcelable<ColorInfo>(ARG_MARKER_COLOR)
                        ?: throw IllegalArgumentException("Argument $ARG_MARKER_COLOR is missing.")

                val markerIcon = arguments?.getInt(ARG_MARKER_ICON)
                        ?: throw IllegalArgumentException("Argument $ARG_MARKER_ICON is missing.")

                return multiResultFragmentViewModelFactory.create(
                        savedInstanceState,
                        ViewModelProvider(
                                this@PoiDataResultFragment,
                                object : ViewModelProvider.Factory {
                                    override fun <B : ViewModel> create(modelClass: Class<B>): B {
                                        return recyclerBottomSheetViewModelFactory.create(BrilabexBottomSheetViewModel.Config()) as B
                                    }
                                }
                        ).get(BrilabexBottomSheetViewModel::class.java),
                        ViewModelProvider(
                                this@PoiDataResultFragment,
                                object : ViewModelProvider.Factory {
                                    override fun <C : ViewModel> create(modelClass: Class<C>): C {
                                        return poiDetailViewModelFactory.create(BrilabexPoiDetailViewModel.Config(
                                                poiDetailButtonConfig
                                        )) as C
                                    }
                                }
                        ).get(BrilabexPoiDetailViewModel::class.java),
                        Maybe.empty(),
                        Observable.just(listOf(arguments?.getParcelable<PoiData>(ARG_POI_DATA)
                                ?: throw IllegalArgumentException("Argument $ARG_MARKER_COLOR is missing."))),
                        isLayoutReady,
                        markerIcon,
                        markerColor,
                        PinWithIconBitmapFactory(markerColor, ColorInfo.PRIMARY, markerIcon),
                        ResultsAdapter(mapResultItemViewModelFactory),
                        PoiDataInfoTransformer(),
                        emptyList()
                ) as A
            }
        }).get(MultiResultFragmentViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected factories and config are set before
        // any base-class lifecycle code can reach getViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to the view lifecycle, so a recreated view adds fresh observers
        // and the old ones are dropped rather than piling up.
        viewLifecycleOwner.apply {
            resultFragmentViewModel.primaryAction().observe(this) { onMainButtonClicked(it) }
            resultFragmentViewModel.secondaryAction().observe(this) { onSecondaryButtonClicked(it) }
            resultFragmentViewModel.poiDetailViewModel.setAsStart.observe(this) { onAssignAsStartButtonClicked(it) }
        }
    }

    /**
     * The search text is ignored because the list is fixed to the single POI passed in.
     */
    override fun onSearchClicked(searchText: String) {

    }

    /**
     * Clearing the search closes the screen with RESULT_PRIMARY_ACTION and PoiDataInfo.EMPTY. The
     * caller tells a cancel apart from a real selection by the empty info, not by the code.
     */
    override fun clearSearch() {
        returnResult(FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, PoiDataInfo.EMPTY))
    }

    /**
     * Dismissing the detail panel has the same effect as clearing the search.
     */
    override fun onPoiDetailDismissed() {
        returnResult(FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, PoiDataInfo.EMPTY))
    }

    private fun onAssignAsStartButtonClicked(poiDataInfo: PoiDataInfo) {
        returnResult(FragmentResult(FragmentResultCode.RESULT_ASSIGN_AS_START, poiDataInfo))
    }

    private fun onMainButtonClicked(poiDataInfo: PoiDataInfo) {
        returnResult(FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, poiDataInfo))
    }

    private fun onSecondaryButtonClicked(poiDataInfo: PoiDataInfo) {
        returnResult(FragmentResult(FragmentResultCode.RESULT_SECONDARY_ACTION, poiDataInfo))
    }

    /**
     * The fragment is popped first and the result is sent afterwards. If there are no arguments,
     * the screen still closes but no result is emitted. The signal is typed as Any, so any
     * FragmentResult type can be sent on it.
     */
    private fun <T> returnResult(result: FragmentResult<T>) {
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
        arguments?.let {
            ActionResultManager.getResultSignalFor<Any>(it.getInt(ARG_REQUEST_CODE)).onNext(result)
        }
    }
}
