/*
 * Builds a screen that offers a card for each lap-recording source: RaceBox, Garmin, Polar, a bike
 * kit and the phone itself. Each card's click first runs the click animation. Most cards then show
 * a bottom sheet of options on the child fragment manager. The bike kit card navigates straight to
 * its own pairing screen instead. onSafeViewCreated wires every card and prompt once the binding
 * exists. It also listens on the activity's fragment manager, under the same key that the RaceBox
 * pairing sheet is tagged with, and forwards that sheet's result to the success screen.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.ui.MenuOptionColorType
import com.zenribex.litpromx.modules.lpmain.util.BrowserUtils
import com.zenribex.litpromx.modules.lpmain.util.HelpdeskKeywords
import com.zenribex.litpromx.modules.lpmain.util.animateViewClick
import com.zenribex.litpromx.modules.lpmain.util.launchHelpdesk
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.databinding.FragmentPairBinding
import kotlinx.coroutines.launch

/**
 * The layout comes from bind(). All listeners are attached in onSafeViewCreated, so nothing here
 * touches the binding before the view has been created.
 */
class PairFragment: BaseFragment<FragmentPairBinding>(), LPKoinComponent {

    private fun initMenuCards() {
        // define common elements
        val title = getString(R.string.record_laps_with, "RaceBox")

        // init Racebox card
        binding.raceboxCard.description.text = title
        binding.raceboxCard.image.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.racebox_logo))

        binding.raceboxCard.root.setOnClickListener {
            it.animateViewClick()

            val menuItems = mutableListOf<BottomSheetFragment.MenuOption>()
            menuItems.add(BottomSheetFragment.MenuOption(getString(R.string.i_have_a_racebox), null, {
                // The lookup uses the same tag that show() uses below. A second tap can therefore
                // see a sheet that is already up. The lookup is on the activity's manager, not
                // childFragmentManager, because that is where the sheet is shown.
                val fragment = requireActivity().supportFragmentManager.findFragmentByTag("RBPairingFragment")

                // A new sheet is shown only when none exists under the tag, or when the existing
                // one is not visible. A visible sheet is left alone, which prevents stacked
                // duplicates.
                if (fragment == null || !fragment.isVisible) {
                    // The tag also serves as the fragment-result key that onSafeViewCreated
                    // listens for. Renaming one without the other breaks the hand-off to the
                    // success screen.
                    RBPairingFragment().show(requireActivity().supportFragmentManager, "RBPairingFragment")
                }
            }, MenuOptionColorType.SPECIAL, false))
            menuItems.add(BottomSheetFragment.MenuOption(getString(R.string.shop_racebox_mini_s), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.SHOP_RACEBOX, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false))
            menuItems += BottomSheetFragment.MenuOption(getString(R.string.show_instructions), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_RACEBOX, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false)

            // Options appear in the order they were added: own a device, shop, then instructions.
            // Every card's sheet is shown on childFragmentManager under the same "dialog" tag.
            BottomSheetFragment.newInstance(
                    isKTM = false,
                    title = title,
                    description = getString(R.string.pair_a_racebox_info),
                    menuItems = menuItems,
                    cancelText = getString(R.string.nevermind)
            ).show(childFragmentManager, "dialog")
        }

        // init Garmin card
        binding.garminCard.description.text = getString(R.string.record_laps_with, "Garmin")
        binding.garminCard.image.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.garmin))

        binding.garminCard.root.setOnClickListener {
            it.animateViewClick()

            val menuItems = mutableListOf<BottomSheetFragment.MenuOption>()
            menuItems.add(BottomSheetFragment.MenuOption(getString(R.string.link_garmin_account), null, {
                // The second argument is the string passed to BrowserUtils as the analytics event
                // key, not text shown to the user. The Garmin and Polar link options both pass the
                // same key.
                openLink("https://app.lapsync.example/about-garmin", getString(R.string.link_click_gps_watch))
            }, MenuOptionColorType.SPECIAL, false))
            menuItems += BottomSheetFragment.MenuOption(getString(R.string.shop_garmin_watches), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.SHOP_GARMIN, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false)
            menuItems += BottomSheetFragment.MenuOption(getString(R.string.show_instructions), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_GARMIN, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false)

            BottomSheetFragment.newInstance(
                    isKTM = false,
                    title = title,
                    description = getString(R.string.link_with_third_party_info, "Garmin", "Garmin Connect"),
                    menuItems = menuItems,
                    cancelText = getString(R.string.nevermind)
            ).show(childFragmentManager, "dialog")
        }

        // init Polar card
        binding.polarCard.description.text = getString(R.string.record_laps_with, "Polar")
        binding.polarCard.image.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.polar))

        binding.polarCard.root.setOnClickListener {
            it.animateViewClick()

            val menuItems = mutableListOf<BottomSheetFragment.MenuOption>()
            menuItems.add(BottomSheetFragment.MenuOption(getString(R.string.link_polar_account), null, {
                openLink("https://app.lapsync.example/about-polar", getString(R.string.link_click_gps_watch))
            }, MenuOptionColorType.SPECIAL, false))
            menuItems.add(BottomSheetFragment.MenuOption(getString(R.string.show_instructions), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_POLAR, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false))

            BottomSheetFragment.newInstance(
                    isKTM = false,
                    title = title,
                    description = getString(R.string.link_with_third_party_info, "Polar", "Polar Flow"),
                    menuItems = menuItems,
                    cancelText = getString(R.string.nevermind)
            ).show(childFragmentManager, "dialog")
        }

        // init BikeKit card: its pairing screen scans the kit's QR code
        binding.bikekitCard.description.text = getString(R.string.record_laps_with, getString(R.string.bike_kit))
        // This card sets no image and opens no sheet. Tapping it goes directly through the
        // navigation action.
        binding.bikekitCard.root.setOnClickListener {
            it.animateViewClick()
            findNavController().navigate(R.id.action_pairDeviceFragment_to_BKPairingFragment)
        }

        // init "Phone" card
        binding.phoneCard.description.text = getString(R.string.record_laps_with, "this phone")
        binding.phoneCard.image.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.android_mobile_logo))

        binding.phoneCard.root.setOnClickListener {
            it.animateViewClick()

            val menuItems = mutableListOf<BottomSheetFragment.MenuOption>()
            menuItems += BottomSheetFragment.MenuOption(getString(R.string.setup_this_phone), null, {
                // Choosing to set up this phone does not navigate forward. It pops back to the
                // previous screen through the activity's back handling.
                requireActivity().onBackPressed()
            }, MenuOptionColorType.SPECIAL, false)
            menuItems += BottomSheetFragment.MenuOption(getString(R.string.show_instructions), null, {
                lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_MOBILE, requireContext(), firebaseAnalytics)
            }, MenuOptionColorType.SPECIAL, false)

            // The phone sheet is the only sheet that passes the session's isKTMUser flag. The
            // other cards pass false.
            BottomSheetFragment.newInstance(
                    isKTM = LPSessionManager.isKTMUser,
                    title = getString(R.string.enable_lap_tracking_with_this_phone),
                    description = getString(R.string.mobile_lap_tracking_description),
                    menuItems = menuItems,
                    cancelText = getString(R.string.nevermind)
            ).show(childFragmentManager, "dialog")
        }
    }

    override fun bind(): FragmentPairBinding {
        // The binding is inflated with the fragment's own layoutInflater and no parent view.
        return FragmentPairBinding.inflate(layoutInflater)
    }

    override fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onSafeViewCreated(view, savedInstanceState)

        // The cards are wired before the result listener is registered. Both happen on every view
        // creation, so each listener is attached to the newest binding.
        initMenuCards()

        // The RaceBox pairing sheet lives on the activity's manager, outside this navigation: its
        // new owner comes back here and this screen goes on to the success screen.
        requireActivity().supportFragmentManager.setFragmentResultListener("RBPairingFragment", viewLifecycleOwner) { _, owner ->
            findNavController().navigate(R.id.action_pairDeviceFragment_to_pairSuccessFragment, owner)
        }

        // The shop prompt and the help prompt sit outside any card. They open the helpdesk for all
        // receivers rather than for a single device.
        binding.shopPrompt.setOnClickListener {
            it.animateViewClick()
            lifecycleScope.launchHelpdesk(HelpdeskKeywords.SHOP_ALL_RECEIVERS, requireContext(), firebaseAnalytics)
        }

        binding.helpPrompt.setOnClickListener {
            it.animateViewClick()
            lifecycleScope.launchHelpdesk(HelpdeskKeywords.BEGIN_ALL_RECEIVERS, requireContext(), firebaseAnalytics)
        }
    }

    /**
     * The browser call runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
     * lifecycle is destroyed before the call completes. requireContext() is evaluated inside the
     * coroutine, not at the time of the click.
     */
    private fun openLink(url: String, eventKey: String) {
        lifecycleScope.launch {
            BrowserUtils().openBrowserWithLink(url, requireContext(), firebaseAnalytics, eventKey)
        }
    }
}
