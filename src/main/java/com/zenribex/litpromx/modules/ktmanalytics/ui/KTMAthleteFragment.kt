/*
 * Shows the rider's profile and a list of track names, each of which opens a per-track
 * leaderboard. When the view is created, it sets up Glide, loads the session profile bitmap,
 * subscribes to the shared sessions view model, requests a smart summary and starts a track-name
 * search. When the summary stats are ready, they are copied into the fragment-scoped leaderboard
 * view model. When track options arrive, the unique names go to the adapter, and the header and
 * list are hidden if there are none. Tapping a track stores its name in the shared view model
 * before navigating, so the leaderboard screen can read it.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.databinding.FragmentKtmLeaderboardAthleteBinding
import com.zenribex.litpromx.modules.lpmain.adapters.CommonLeaderboardTrackAdapter
import com.zenribex.litpromx.modules.lpmain.adapters.LeaderboardTrackListener
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class KTMAthleteFragment :
    BaseFragment<FragmentKtmLeaderboardAthleteBinding>(),
    LPKoinComponent,
    LeaderboardTrackListener {

    override fun bind() = FragmentKtmLeaderboardAthleteBinding.inflate(layoutInflater)

    /**
     * Built in setupGlide and cleared in onDestroyView; the null-safe calls in initProfileViews
     * load nothing while it is null.
     */
    private var requestManager: RequestManager? = null

    private val viewModel: LeaderboardViewModel by viewModel()
    /**
     * Activity-scoped through Koin's sharedViewModel, so trackNameForLeaderboard set here is still
     * there after navigating to the next fragment.
     */
    private val sessionsViewModel: SessionsViewModel by sharedViewModel()

    /**
     * Created with the fragment rather than its view, so it survives view recreation; this is why
     * onDestroyView detaches it from the recycler.
     */
    private val trackAdapter = CommonLeaderboardTrackAdapter(true, this)

    private fun initProfileViews() {
        binding.leaderboardProfileImage.apply {
            requestManager
                ?.load(LPSessionManager.ktmAuthUserProfileBitmap)
                ?.into(this)

            hasProRing = sessionsViewModel.hasProRing
            hasThumbsUp = sessionsViewModel.hasProStatusThumb

            sessionsViewModel.updateDisplayName(false)
        }
    }

    private fun setupGlide() {
        requestManager = Glide.with(this)
            .applyDefaultRequestOptions(
                RequestOptions.noTransformation()
                    .placeholder(com.zenribex.litpromx.modules.lpmain.R.drawable.blank_profile_icon)
            )
    }

    private fun subscribeObservers() {
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onSafeViewCreated without piling up.
        sessionsViewModel.smartSessionStatsReadyLD.observe(viewLifecycleOwner) {
            viewModel.setFromSession(sessionsViewModel, resources)
            Timber.d("$viewModel")
        }
        sessionsViewModel.showTrackNameOptions.observe(viewLifecycleOwner) {
            val names = sessionsViewModel.trackNameListUnique
            // For example, if trackNameListUnique is empty, the header and recycler are both
            // hidden and the adapter receives an empty list.
            val hasOptions = names.isNotEmpty()
            binding.allLeaderboardsHeader.isVisible = hasOptions
            binding.allLeaderboardsRecycler.isVisible = hasOptions

            trackAdapter.submitList(names)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // Data-binding variables; with lifecycleOwner set, LiveData used in the layout updates
            // the views while the view lifecycle is active.
            this.viewModel = this@KTMAthleteFragment.viewModel
            this.sessionsViewModel = this@KTMAthleteFragment.sessionsViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the recycler's reference to the longer-lived adapter before the view is torn down.
        binding.allLeaderboardsRecycler.adapter = null
        super.onDestroyView()
        requestManager = null
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(com.zenribex.litpromx.modules.lpmain.R.string.riding_summary).uppercase())
        // Must run before initProfileViews, or requestManager is still null and the profile image
        // is not loaded.
        setupGlide()
        initProfileViews()
        subscribeObservers()

        sessionsViewModel.postSmartSummaryRequest()

        binding.allLeaderboardsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = trackAdapter
            KTMThemeHelper.apply {
                backgroundTintList = ColorStateList.valueOf(primaryThemeColor)
                addThemedItemDecoration(
                    com.zenribex.litpromx.modules.lpmain.R.drawable.list_divider_1dp,
                    commonRuleTransparentColor
                )
            }
        }

        sessionsViewModel.apply {
            clearFilter()
            searchTrackNames()
        }
    }

    override fun onTrackTapped(position: Int, trackName: String) {
        // Stored before navigating so the leaderboard destination can read the chosen track from
        // the shared view model.
        sessionsViewModel.trackNameForLeaderboard = trackName
        findNavController().navigate(R.id.actionAthleteFragmentToLeaderboardFragment)
    }
}
