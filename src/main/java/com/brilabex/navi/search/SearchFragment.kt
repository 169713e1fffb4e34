/*
 * Hosts a search flow for one SearchRequest passed as a parcelable argument. On first view
 * creation it adds a results-list child fragment, and while its view exists it handles back
 * presses by popping its own child back stack. When the view model's selectedResult emits, the
 * fragment pops itself from the parent back stack and sends the result to the ActionResultManager
 * signal keyed by the request's code. The subscription lasts from onCreate to onDestroy, and the
 * back listener lasts from onViewCreated to onDestroyView.
 */
package com.brilabex.navi.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.databinding.FragmentSearchBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.search.viewmodel.SearchFragmentViewModel
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchFragment : Fragment(), BackPressedListener, MapRenderingDisabler {

    companion object {
        private const val TAG = "SearchFragment"
        private const val ARG_SEARCH_REQUEST = "ARG_SEARCH_REQUEST"

        /**
         * The request is kept in the arguments so it is still there when the fragment is
         * recreated; onCreate throws if it is absent.
         */
        fun newInstance(searchRequest: SearchRequest): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCH_REQUEST, searchRequest)
                }
            }
        }
    }

    @Inject
    lateinit var backPressedManager: BackPressedManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logger: BrilabexLogger

    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var searchRequest: SearchRequest

    /**
     * Stops the child fragment from being added again when only the view is recreated on this same
     * instance; a non-null savedInstanceState covers restoration from saved state.
     */
    private var searchResultsListFragmentAdded = false

    private fun <T> returnSearchResult(result: FragmentResult<T>) {
        // Pops this fragment first, then emits the result on the signal for searchRequestCode.
        BrilabexFragmentManager.popBackStack(parentFragmentManager)
        ActionResultManager.getResultSignalFor<Any>(searchRequest.searchRequestCode).onNext(result)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are set before onCreate
        // uses the logger.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchRequest =
            requireNotNull(arguments?.getParcelable<SearchRequest>(ARG_SEARCH_REQUEST)) { "SearchRequest is required." }

        // The view model is scoped to this fragment; an error is logged and, as is usual in Rx,
        // ends the subscription.
        with(ViewModelProvider(this).get(SearchFragmentViewModel::class.java)) {
            disposables += selectedResult.subscribe({ returnSearchResult(it) }, {
                logger.e(TAG, "$it")
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchBinding.inflate(inflater, container, false).root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposal here pairs with the subscription made in onCreate.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in onViewCreated, so back presses are not routed here while
        // no view exists.
        backPressedManager.unregisterBackPressedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedManager.registerBackPressedListener(this)

        if (savedInstanceState == null && !searchResultsListFragmentAdded) {
            BrilabexFragmentManager.getBuilder(
                childFragmentManager, SearchResultsListFragment.newInstance(searchRequest),
                "full_text_search_result_tag", Container.CONTENT_CONTAINER
            ).add()
            searchResultsListFragmentAdded = true
        }
    }

    override fun onBackPressed(): Boolean {
        // The Boolean from popping the child back stack decides whether this fragment consumes the
        // back press.
        return BrilabexFragmentManager.popBackStackImmediate(childFragmentManager)
    }
}
