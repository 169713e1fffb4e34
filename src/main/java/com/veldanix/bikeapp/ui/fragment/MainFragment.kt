/*
 * Hosts the main screen. It sends the user to login when nobody is logged in or e-mail consent is
 * pending, ties a bottom navigation bar to three navigation graphs, and hides or shows that bar as
 * destinations change. After a pause, and whenever the view state is restored, it fetches remote
 * configuration and opens an update dialog if the required minimum version code is higher than
 * this build's. The view binding exists only between onCreateView and onDestroyView, so
 * asynchronous callbacks check _binding before touching views.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.getOrCreateNavHostFragment
import com.veldanix.bikeapp.extension.google.android.graphTag
import com.veldanix.bikeapp.extension.google.android.setupWithNavController
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import com.veldanix.bikeapp.viewmodel.MainViewModel
import com.veldanix.databinding.FragmentMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : Fragment() {

    private var _binding: FragmentMainBinding? = null
    /**
     * Scoped to the hosting activity; setupNavigation stores the garage graph's controller here.
     */
    private val navViewModel by activityViewModel<GarageEntryViewModel>()
    private val mainViewModel by viewModel<MainViewModel>()
    private val screenTracker by inject<AppLogger>()
    private val userService by inject<CertificateService>()
    /**
     * Set in onPause and cleared in onResume, so the remote-config check in onResume runs only
     * when returning from a pause, not on the first resume.
     */
    private var wasPaused = false

    /**
     * setupNavigation runs twice per view (from onViewCreated and onViewStateRestored) and the
     * LiveData may emit the same controller again; this set ensures each controller gets only one
     * destination listener.
     */
    private val observedControllers = mutableSetOf<NavController>()

    private fun buildNavOptions() = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_left)
        .setExitAnim(R.anim.slide_out_right)
        .setPopEnterAnim(R.anim.slide_in_right)
        .setPopExitAnim(R.anim.slide_out_left)
        .build()

    private fun hideBottomNavigation() {
        val view = binding.mainBottomNavigationView
        // Once the 100 ms fade ends and the bar is GONE, further calls do nothing.
        if(view.visibility == View.VISIBLE) {
            view.animate().alpha(0.0f).withEndAction {
                view.visibility = View.GONE
            }.setDuration(100L)
        }
    }

    private fun isUpdateRequired(): Boolean {
        // Example: a remote value one above this build's code makes isRequired true, while an
        // equal value keeps it false.
        val minVersion = FirebaseRemoteConfig.getInstance().getLong("minimumRequiredVersionCode")
        // 2032032001 is the version code of this build
        val isRequired = 2032032001 < minVersion
        return isRequired
    }

    /**
     * Runs at construction, before any lifecycle callback, so each instance logs its class name
     * once.
     */
    init {
        screenTracker.log(MainFragment::class.java.simpleName)
    }

    private fun setupNavigation() {
        val graphs = listOf(
            R.navigation.navigation_graph_profile,
            R.navigation.navigation_graph_garage,
            R.navigation.navigation_graph_settings
        )
        binding.mainBottomNavigationView.selectedItemId = R.id.navigation_graph_garage
        val controller = binding.mainBottomNavigationView.setupWithNavController(
            navGraphIds = graphs,
            fragmentManager = childFragmentManager,
            containerId = R.id.mainBottomNavigationFragmentContainerView,
            intent = requireActivity().intent
        )
        // Every destination change on a newly seen controller is routed to handleDestination,
        // which decides bar visibility.
        controller.observe(viewLifecycleOwner) { navController ->
            if (observedControllers.add(navController)) {
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    handleDestination(destination.id, navController)
                }
            }
        }
        navControllerLiveData = controller

        // Index 1 is the garage graph's position in graphs; the host is created if it is absent,
        // so the view model always gets a garage controller.
        val navHostFragment = getOrCreateNavHostFragment(
            childFragmentManager,
            graphTag(1),
            R.navigation.navigation_graph_garage,
            R.id.mainBottomNavigationFragmentContainerView
        )

        navViewModel.navController = navHostFragment.navController
    }

    private var navControllerLiveData: LiveData<NavController>? = null

    private fun handleDestination(@IdRes destinationId: Int, navController: NavController) {
        // The four listed dialogs keep the bar visible. Any other destination shows it only if it
        // is its graph's start destination, so navigating deeper hides the bar and popping back to
        // the start shows it again.
        val shouldShowBottomNavFragment = when (destinationId) {
            R.id.bikeLimitReachedInformationDialogFragment,
            R.id.bluetoothInformationDialogFragment,
            R.id.notConnectedInformationDialogFragmentWithNavBar,
            R.id.notYetImplementedInformationDialogFragment -> true

            else -> destinationId == navController.graph.startDestinationId
        }
        if (shouldShowBottomNavFragment) showBottomNavigation() else hideBottomNavigation()
    }

    private fun showBottomNavigation() {
        val dashboardView = binding.mainBottomNavigationView
        // Runs in the fragment's lifecycleScope, so the delayed check is cancelled if the fragment
        // is destroyed; the 100 ms wait equals the hide fade duration.
        lifecycleScope.launch {
            delay(100L)
            // INVISIBLE, which navigateToUpdate sets, also counts as hidden, so the bar can fade
            // back in from either state.
            val isHidden = dashboardView.visibility == View.GONE ||
                    dashboardView.visibility == View.INVISIBLE

            if (isHidden) {
                dashboardView.animate()
                    .alpha(1.0f)
                    .withStartAction { dashboardView.visibility = View.VISIBLE }
                    .setDuration(300L)
            }
        }
    }

    private fun navigateToUpdate() {
        binding.mainBottomNavigationView.visibility = View.INVISIBLE
        findNavController().navigateToDirectionsSafely(
            MainNavigationDirections.actionGlobalUpdateRequiredDialog()
        )
    }

    private fun navigateToLogin(navOptions: NavOptions) {
        findNavController().navigate(
            resId = R.id.loginFragment,
            args = null,
            navOptions = navOptions
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isUserLoggedIn = mainViewModel.checkLoggedIn()
        // The account-deletion branch below runs only for a logged-in user with no pending
        // consent.
        if (!isUserLoggedIn || mainViewModel.appSettingsRepository.mustSeeEmailConsent) {
            navigateToLogin(buildNavOptions())
        } else { // User is logged in and does not have to see the e-mail consent
            if (
                PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(
                    "USER_ACCOUNT_DELETE_ACCEPTED", false
                )
            ) {
                // Account deletion was accepted: reset the flag and clear the stored credentials
                PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .edit()
                    .putBoolean("USER_ACCOUNT_DELETE_ACCEPTED", false)
                    .commit()

                context?.let { mainViewModel.loginManager.logout(it) }
                userService.deleteStoredCertificate()
                userService.deleteKeyPair()
            }
        }

        // Uses the login state read at the start of onCreate; the suspend check is cancelled if
        // the fragment is destroyed.
        lifecycleScope.launch {
            if (isUserLoggedIn) {
                userService.checkCertificateOnLogin()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, which is why the remote-config callbacks test
        // _binding directly.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        if (wasPaused) {
            // The completion listener can fire after the view is destroyed, hence the _binding
            // check before navigating.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
                if (_binding != null && isUpdateRequired()) {
                    navigateToUpdate()
                }
            }
            wasPaused = false
        }
        super.onResume()

        // If the activity was started with intent data and the garage entry isn't enabled, the
        // garage tab is reselected.
        if (requireActivity().intent.data != null && !navViewModel.enabled) {
            binding.mainBottomNavigationView.selectedItemId = R.id.navigation_graph_garage
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { mainViewModel.fetchFcmToken(it.applicationContext) }

        // Each login event from the view model navigates to login with the slide animations.
        mainViewModel.loginEventSignal.observe(viewLifecycleOwner) {
            navigateToLogin(buildNavOptions())
        }
        setupNavigation()
        mainViewModel.syncAndUploadSessions()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Fragments call this after onViewCreated even without saved state, so the update check
        // also runs on first creation, not only after a pause.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            if (_binding != null && isUpdateRequired()) {
                navigateToUpdate()
            }
        }
        // This is the second setupNavigation call for the same view; observedControllers keeps
        // destination listeners from doubling.
        setupNavigation()
        binding.mainBottomNavigationView.visibility = View.VISIBLE
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
}
