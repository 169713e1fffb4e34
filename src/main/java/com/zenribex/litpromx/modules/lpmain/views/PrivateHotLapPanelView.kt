/*
 * A ConstraintLayout panel with a privacy tab bar that inflates its own binding and is driven by
 * configure. configure must run before anything else, because it fills the lateinit view models
 * and listener that theming, tab selection and infoIsAvailable read. Choosing tab 1 opens a
 * dialog. For the signed-in account, the dialog offers to join the leaderboards and calls
 * changeTeamSetting. For any other account, it only explains the restriction and the tab goes back
 * to 0.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.ViewPrivateHotLapPanelBinding
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.getActivity
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PrivateHotLapPanelView : ConstraintLayout, KoinComponent {
    /**
     * Assigned once in the constructor and attached to this view as its child.
     */
    val binding: ViewPrivateHotLapPanelBinding
    private var requestManager: RequestManager? = null
    /**
     * These lateinit fields stay unset until configure runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: HotLapPanelInteraction
    private lateinit var lapDetailViewModel: LapDetailViewModel
    lateinit var sessionsViewModel: SessionsViewModel
    private lateinit var hotLapViewModel: HotLapViewModel

    /**
     * Used by getCalcTextSize to scale theme sizes down before they are set as text sizes.
     */
    private val density = context.resources.displayMetrics.density

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All constructors end here; the context must be an Activity, or the cast throws
     * ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewPrivateHotLapPanelBinding.inflate(
            (this.context as Activity).layoutInflater,
            this,
            true
        )
    }

    fun configure(
        viewLifecycleOwner: LifecycleOwner,
        requestManager: RequestManager?,
        viewModel: LapDetailViewModel,
        sessionsViewModel: SessionsViewModel,
        hotLapViewModel: HotLapViewModel,
        listener: HotLapPanelInteraction
    ) {
        this.requestManager = requestManager
        this.listener = listener
        this.lapDetailViewModel = viewModel
        this.sessionsViewModel = sessionsViewModel

        // The listener is installed before the first tab is selected, and it reads
        // sessionsViewModel, which is set just above.
        setTabLayoutSelectionListener()
        initSelectedTab()

        this.hotLapViewModel = hotLapViewModel
        binding.viewModel = hotLapViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs last because isKTM reads lapDetailViewModel, which was assigned earlier in this
        // method.
        themeWidgets()
    }

    private fun themeWidgets() {
        val binding = binding

        // Fonts and sizes are changed only for the KTM theme; otherwise the layout's own styles
        // stay.
        if (isKTM()) {
            binding.hotLapsNotPublicTitle.typeface = KTMThemeHelper.boldOrItalicTypeface
            binding.hotLapsNotPublicTitle.textSize = getCalcTextSize(20)

            binding.hotLapsNotPublicBody.typeface = KTMThemeHelper.mediumTypeface
            binding.hotLapsNotPublicBody.textSize = getCalcTextSize(20)

            binding.checkedItem1.typeface = KTMThemeHelper.mediumTypeface
            binding.checkedItem1.textSize = getCalcTextSize(18)

            binding.checkedItem2.typeface = KTMThemeHelper.mediumTypeface
            binding.checkedItem2.textSize = getCalcTextSize(18)

            binding.checkedItem3.typeface = KTMThemeHelper.mediumTypeface
            binding.checkedItem3.textSize = getCalcTextSize(18)

            binding.privacyTabsTitle.typeface = KTMThemeHelper.mediumTypeface
            binding.privacyTabsTitle.textSize = getCalcTextSize(18)
        }
    }

    /**
     * Divides the theme-adjusted value by screen density. For example, if themeAdjustedSP(20)
     * returned 60 on a density-3.0 screen, the text size would be 20f.
     */
    private fun getCalcTextSize(size: Int) : Float {
        val spSize = KTMThemeHelper.themeAdjustedSP(size)
        return spSize / density
    }

    /**
     * Loads the viewed account's profile picture and ring flags. With a null requestManager, the
     * image load is skipped but the flags are still set.
     */
    fun infoIsAvailable() {
        Timber.d("NZN_HOTLAP: PrivateHotLapPanelView.infoIsAvailable()")
        binding.apply {
            val profPicURL =
                LPConstants.getProfilePicURL(sessionsViewModel.viewingAccountEmail, false)

            requestManager?.load(profPicURL)?.into(hotLapProfileImage)
            hotLapProfileImage.apply {
                hasProRing = sessionsViewModel.hasProRing
                hasThumbsUp = sessionsViewModel.hasProStatusThumb
            }

            // Re-evaluates every binding expression against the view model that configure bound,
            // so the panel shows the now-available data.
            invalidateAll()
        }
    }

    private fun isKTM() : Boolean {
        return lapDetailViewModel.isKTM
    }

    private fun setTabLayoutSelectionListener() {
        binding.privacyTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only tab 1 reacts; tab 0 or a null tab does nothing here.
                    val position: Int? = tab?.position
                    if (position != null && position == 1) {
                        // Both emails are lowercased so the same account matches regardless of
                        // letter case.
                        val authEmail = LPSessionManager.authEmail.lowercase()
                        val viewingAcctEmail = sessionsViewModel.viewingAccountEmail.lowercase()
                        // The athlete can be missing from LPCache, in which case a null first name
                        // is passed into the strings.
                        val athlete = LPCache.athletes.firstOrNull {
                            it.email.lowercase() == viewingAcctEmail
                        }
                        val sameAccount = authEmail == viewingAcctEmail
                        val title = if (sameAccount) {
                            context.getString(R.string.join_the_leaderboards)
                        } else {
                            // For another person's account, the tab is moved back to 0 at once,
                            // before the dialog appears.
                            initSelectedTab(0)
                            context.getString(R.string.only_can_change_this, athlete?.firstName)
                        }
                        val message = if (sameAccount) {
                            context.getString(R.string.join_leaderboard_prompt)
                        } else {
                            context.getString(
                                R.string.leaderboard_not_participating_only_they_can_change,
                                athlete?.firstName
                            )
                        }
                        val buttonText = if (sameAccount) {
                            context.getString(R.string.yes_join_leaderboards)
                        } else {
                            context.getString(R.string.ok)
                        }
                        // With no activity to host it, no dialog is shown.
                        val weakActivity = getActivity()
                        if (weakActivity != null)
                            weakActivity.let {
                                DialogHelper.displayDialog(
                                    it,
                                    message = message,
                                    title = title,
                                    onPositive = if (sameAccount) {
                                        {
                                            binding.loading.showLoadingScreen(true)
                                            sessionsViewModel.changeTeamSetting(
                                                "1",
                                                null,
                                                {
                                                    Timber.d("changeTeamSetting successCallback")
                                                    binding.loading.showLoadingScreen(false)
                                                },
                                                {
                                                    // On failure, the tab returns to 0 so it matches the
                                                    // unchanged setting.
                                                    initSelectedTab(0)
                                                    binding.loading.showLoadingScreen(false)
                                                }
                                            )
                                        }
                                    } else null,
                                    onNegative = if (sameAccount) {
                                        {
                                            initSelectedTab(0)
                                        }
                                    } else null,
                                    positiveText = buttonText,
                                    negativeText = if (sameAccount) context.getString(R.string.nevermind) else null,
                                    useKtmTheme = isKTM()
                                )
                            }
                    }
                }

                // Unselect and reselect are ignored, so tapping tab 1 again while it is selected
                // does not reopen the dialog.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    /**
     * getTabAt returns null for an out-of-range position, so such a call selects nothing.
     */
    internal fun initSelectedTab(position: Int = 0) {
        binding.privacyTabLayout.getTabAt(position)?.select()
    }
}
