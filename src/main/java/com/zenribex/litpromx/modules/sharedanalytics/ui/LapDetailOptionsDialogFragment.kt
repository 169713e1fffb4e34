/*
 * Shows a dialog of option pages that shares its view model with the host activity, using the
 * parent fragment's Koin scope to build it. When the view is created, it copies one-time arguments
 * into the view model, records the current option values, builds the pager and icon tabs, returns
 * to the last selected page, and starts loading athletes and comparison sessions. While the dialog
 * is open, a page callback and two observers keep the view model and the dialog in step.
 * Dismissing the dialog posts a notification back through the view model. Subclasses supply the
 * theming.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.doOnAttach
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayoutMediator
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseDialogFragment
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.sharedanalytics.R
import com.zenribex.litpromx.modules.sharedanalytics.adapters.OptionPage
import com.zenribex.litpromx.modules.sharedanalytics.adapters.OptionsPagerAdapter
import com.zenribex.litpromx.modules.sharedanalytics.databinding.DialogFragmentLapDetailOptionsBinding
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import com.google.android.material.tabs.TabLayout
import com.zenribex.litpromx.modules.lpmain.util.isTablet

abstract class LapDetailOptionsDialogFragment :
    BaseDialogFragment<DialogFragmentLapDetailOptionsBinding>() {
    @OptIn(KoinInternalApi::class)
    private val lapDetailOptionsViewModel: LapDetailOptionsViewModel by lazy {
        val parentFragment = requireParentFragment()
        val scope = parentFragment.getKoinScope()
        val parentOwner = parentFragment.requireActivity()
        parentFragment.createViewModelLazy(
            LapDetailOptionsViewModel::class,
            storeProducer = { parentOwner.viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    parentOwner,
                    LapDetailOptionsViewModel::class,
                    null,
                    null,
                    null,
                    scope
                )
            }
        ).value
    }

    protected var optionsPagerAdapter: OptionsPagerAdapter? = null
    private var requestManager: RequestManager? = null
    /**
     * Writes every page change into the view model, and onSafeViewCreated reads it back, so a
     * reopened dialog starts on the page the user last left.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lapDetailOptionsViewModel.currentOptionsPage = position
            }
        }

    /**
     * Observers are tied to the view lifecycle. onSafeViewCreated sets requestManager first, and
     * the early return skips the athlete refresh if it is null.
     */
    private fun observeOptions() {
        lapDetailOptionsViewModel.athletePickerDataReadyEvent.observe(
            viewLifecycleOwner
        ) {
            requestManager
                ?: return@observe
            optionsPagerAdapter?.setComparisonAthletes(requestManager!!)
        }

        lapDetailOptionsViewModel.dismissForDriftCorrectionEvent.observe(
            viewLifecycleOwner
        ) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onDestroyView() {
        // Cleans up the adapter and detaches it before the view goes away. The Glide manager is
        // dropped because it is rebuilt on each view creation.
        optionsPagerAdapter?.cleanup()
        binding.optionsPager.adapter = null
        requestManager = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // postValue delivers on the main thread later, so listeners see the dismissal after this
        // method returns.
        lapDetailOptionsViewModel.onLapDetailOptionsDismissed.postValue(Unit)
    }

    override fun hasLostState(
        savedInstanceState: Bundle?,
        arguments: Bundle?
    ): Boolean {
        // Reports lost state on any recreation from a saved bundle, and also when the session has
        // no auth email.
        return savedInstanceState != null ||
                LPSessionManager.safeAuthEmail == null
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)
        // The arguments are used once and then cleared, so a later view creation keeps the view
        // model's current values. A missing trackName or sessionMetadata throws at the non-null
        // assertion. A missing refreshAthletePicker reads as false.
        getArguments()?.apply {
            lapDetailOptionsViewModel.trackNameFilter = getString("trackName")!!
            lapDetailOptionsViewModel.sessionMetadata =
                getString("sessionMetadata")!!

            if (getBoolean("refreshAthletePicker"))
                lapDetailOptionsViewModel.compareSessionsAtCurrentTrack = null

            lapDetailOptionsViewModel.toolbarTitle =
                getString("toolbarTitle") ?: ""
            lapDetailOptionsViewModel.toolbarSubtitle =
                getString("toolbarSubtitle") ?: ""
            setArguments(null)
        }

        // Records the option values as they are when the dialog opens, before any page can change
        // them.
        lapDetailOptionsViewModel.dataViewMode1Prev =
            lapDetailOptionsViewModel.dataViewMode1
        lapDetailOptionsViewModel.dataViewMode2Prev =
            lapDetailOptionsViewModel.dataViewMode2
        lapDetailOptionsViewModel.speedMultiplierOptionPrev =
            lapDetailOptionsViewModel.speedMultiplierOption
        lapDetailOptionsViewModel.heatmapOptionPrev =
            lapDetailOptionsViewModel.heatmapOption
        lapDetailOptionsViewModel.secondaryMetricOptionPrev =
            lapDetailOptionsViewModel.secondaryMetricOption
        lapDetailOptionsViewModel.ghostLapSyncFuncOptionPrev =
            lapDetailOptionsViewModel.ghostLapSyncFuncOption

        binding.run {
            optionsPagerAdapter = OptionsPagerAdapter(requireActivity(), lapDetailOptionsViewModel)
            optionsPager.adapter = optionsPagerAdapter


            optionsPager.registerOnPageChangeCallback(pageChangeListener)
            // Sets the pager to keep as many pages on each side of the current one as
            // DraggableDataMode has entries.
            optionsPager.offscreenPageLimit =
                DraggableDataMode.entries.size
            doneButton.setOnClickListener {
                it.animateViewClick()
                dismiss()
            }
            tabLayout.styleFix()

            // Each tab position maps to OptionPage.entries at that index. The text is cleared, so
            // the tabs show icons only.
            TabLayoutMediator(tabLayout, optionsPager)
            { tab, position ->
                tab.text = ""
                tab.setIcon(
                    when (OptionPage.entries[position]) {
                        OptionPage.ReportSettings ->
                            R.drawable.ic_settings_36
                        OptionPage.ComparisonSettings ->
                            R.drawable.comparisonicon

                        OptionPage.ExtraDataViews -> R.drawable.ic_create_new_folder_36
                    }
                )
            }.attach()

            // Waits for attachment before jumping to the saved page without animation. For
            // example, a stored page of 1 opens the second tab directly.
            optionsPager.doOnAttach {
                optionsPager.setCurrentItem(
                    lapDetailOptionsViewModel.currentOptionsPage,
                    false
                )
            }
            requestManager = Glide.with(requireActivity())

            // Registered after requestManager is assigned, which the athlete observer needs.
            observeOptions()

            // Loading starts only after the observers are in place.
            lapDetailOptionsViewModel.ensureAthleteCacheIsAvailable(lapDetailOptionsViewModel.viewingAccountEmail)
            lapDetailOptionsViewModel.loadCompareSessionsForCurrentTrack()

            // When arguments were present, both values are non-null, falling back to an empty
            // string.
            lapDetailOptionsViewModel.toolbarTitle?.let {
                setToolbarTitle(it, false)
            }
            lapDetailOptionsViewModel.toolbarSubtitle?.let {
                setToolbarSubtitle(it, true)
            }

            doUITheming()
        }
    }

    protected abstract fun doUITheming()
    /**
     * Sizing is skipped if the dialog is null at this point. Width is the screen width minus two
     * card margins: a 1080 px screen with 16 px margins gives 1048 px. Height fills the screen,
     * and the window is centered on a transparent background.
     */
    override fun bind(): DialogFragmentLapDetailOptionsBinding {
        val binding =
            DialogFragmentLapDetailOptionsBinding.inflate(layoutInflater)

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val desiredWidth =
                screenWidth - 2 * resources.getDimensionPixelSize(R.dimen.card_margin)
            setLayout(
                desiredWidth,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
        }

        return binding
    }
}

fun TabLayout.styleFix() {
    if (context.isTablet()) {
        // No tablet-specific styling is applied
    }
}
