package com.zenribex.litpromx.modules.lpmain.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.LPInterface
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType
import timber.log.Timber

abstract class BaseFragment<BINDING : ViewDataBinding> : Fragment() {
    private var _binding: BINDING? = null
    /**
     * Throws between onDestroyView and the next onCreateView; use bindingNullable() where the view
     * may be gone.
     */
    val binding: BINDING get() = _binding!!

    /**
     * Set from the hosting context in onAttach if it implements LPInterface.
     * This is the conduit for communicating with the activity
     */
    var lpInterface: LPInterface? = null

    /** Firebase Analytics for tracking events and screens */
    var firebaseAnalytics = Firebase.analytics

    /** Whether we're in the process of an asynchronous navigation to the start destination via Nav Controller  */
    private var isResetNavigationPending = false

    /** Listener to update the toolbar title when this destination is reached  */
    private var titleChangeListener: NavController.OnDestinationChangedListener? = null

    /** Listener to update the toolbar subtitle when this destination is reached  */
    private var subtitleChangeListener: NavController.OnDestinationChangedListener? = null

    /** SwipeRefreshLayout related */
    private var swiper: SwipeRefreshLayout? = null
    private var swipeRefreshListener: SwipeRefreshListener? = null

    /**
     * Called from onCreateView each time the view is created, so it must build a new binding every
     * time.
     */
    abstract fun bind(): BINDING

    /** Whether the fragment is attached with a live view and binding */
    open fun isBindingAvailable(): Boolean =
        !isRemoving && activity != null && !isDetached && isAdded && view != null && _binding != null

    /** @return the state of the binding class if allowed, else null */
    fun bindingNullable(): BINDING? = _binding

    /**
     * Request a refresh from the current SwipeRefreshListener
     * This is called on swipe gesture from the user
     * Only one SwipeRefreshListener can be registered at a time.
     * @param requestSource - the name of the screen/function that triggered this refresh
     */
    private fun requestRefresh(requestSource: String) {
        swiper?.run {
            Timber.d("NZN_SWIPER: ${this@BaseFragment.javaClass.simpleName}.requestRefresh() from $requestSource")
            // Keeps the spinner showing until refreshFinished() is called.
            isRefreshing = true
            swipeRefreshListener?.onRefreshRequested()
        }
    }

    /**
     * Called on refresh complete to stop any in-progress loading animations
     * @param usage - the name of the screen/function that triggered this refresh
     */
    protected fun refreshFinished(usage: String) {
        Timber.d("NZN_SWIPER: ${javaClass.simpleName}.refreshFinished() from $usage")
        swiper?.run { isRefreshing = false }
    }

    /**
     * Set up the BaseFragment so it can support the SwipeRefresh
     * protocol and automatically handle the refresh gesture. The
     * refresh animation is stopped by calling refreshFinished(),
     * and the swiper is released when the fragment's view is destroyed
     */
    protected fun setSwiper(swiperIn: SwipeRefreshLayout, listener: SwipeRefreshListener) {
        Timber.d("NZN_SWIPER: ${javaClass.simpleName}.setSwiper()")
        swiper = swiperIn
        swipeRefreshListener = listener
        // Replaces any earlier listener; only the latest swiper and SwipeRefreshListener are kept.
        swiper?.setOnRefreshListener { requestRefresh("swiper listener") }
    }

    /**
     * Called from onDestroyView and onDestroy to detach the refresh listener
     * and release the swiper and its SwipeRefreshListener.
     */
    private fun killSwiper() {
        swiper?.run {
            Timber.d("NZN_SWIPER: ${this@BaseFragment.javaClass.simpleName}.killSwiper()")
            setOnRefreshListener(null)
        }
        swiper = null
        swipeRefreshListener = null
    }

    /**
     * Ensures that when we navigate away from this fragment, the toolbar subtitle will be reset.
     * @param subtitle The subtitle you would like to display at the top of the screen
     * @param isTextResource - Is the string a literal, or a path to a string resource
     */
    @CallSuper
    fun setToolbarSubtitle(subtitle: String?, isTextResource: Boolean? = null) {
        // Remove old listeners to avoid multiple
        subtitleChangeListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        // The listener clears the subtitle on every destination change, including later ones,
        // until it is removed in onDestroyView or replaced.
        subtitleChangeListener = NavController.OnDestinationChangedListener { _, _, _ -> lpInterface?.setToolbarSubtitle(null) }
        // Adding the listener may call it at once with the current destination, clearing the
        // subtitle, so the subtitle is set only after this.
        findNavController().addOnDestinationChangedListener(subtitleChangeListener!!)
        
        // Display the intended subtitle
        isTextResource?.let { lpInterface?.setToolbarSubtitle(subtitle, it) } ?: lpInterface?.setToolbarSubtitle(subtitle)
    }

    /**
     * Ensures that when we navigate away from this fragment, the toolbar title will be reset.
     * @param title The title you would like to display at the top of the screen
     * @param isTextResource - Is the string a literal, or a path to a string resource
     */
    @CallSuper
    fun setToolbarTitle(title: String?, isTextResource: Boolean? = null) {
        // Remove old listeners to avoid multiple
        titleChangeListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        titleChangeListener = NavController.OnDestinationChangedListener { _, _, _ -> lpInterface?.setToolbarTitle(null) }
        // Adding the listener may call it at once with the current destination, clearing the
        // title, so the title is set only after this.
        findNavController().addOnDestinationChangedListener(titleChangeListener!!)

        // Display the intended title
        isTextResource?.let { lpInterface?.setToolbarTitle(title, it) } ?: lpInterface?.setToolbarTitle(title)
    }

    /** Show a message that pops up near the bottom of the screen for a specified duration */
    fun displayToast(message: String, shortToast: Boolean = true, callback: (() -> Unit)? = null) {
        Toast.makeText(requireContext(), message, if (shortToast) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        // The callback runs right after show(), not when the toast is dismissed.
        callback?.let { it() }
    }

    /** Hide the on-screen keyboard */
    fun hideSoftKeyboard() {
        // Throws if called while detached or before the view exists.
        val keyboard = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /** Catches a happening, and displays something or calls a function based off response */
    fun onResponseReceived(response: Response, callback: (() -> Unit)?) {
        when (response.uiComponentType) {
            is UIComponentType.Toast -> {
                displayToast(response.message, true, callback)
            }
            is UIComponentType.Dialog -> {
                DialogHelper.displayDialog(requireActivity(), response.messageType, response.message, response.title,
                    onDismiss = callback)
            }
            is UIComponentType.None -> {
                Timber.i("onResponseReceived: ${response.message}")
            }
        }
    }

    /** Check if the current fragment has lost its state since the last time it was visible */
    protected open fun hasLostState(savedInstanceState: Bundle?, args: Bundle?): Boolean = false

    /** Opens a mail client addressed to support, or shows an error dialog if that fails */
    fun contactAthleteSupport(emailAddress: String = "support@company.example") {
        val recipients = arrayOf(emailAddress)
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Recipients go in EXTRA_EMAIL, so the mailto URI carries no address.
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, "LITPro MX on Android")
        }
        
        // resolveActivity can return null even when a mail app exists but is not visible to this
        // app, so the launch is still tried and the dialog is shown only if it throws.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            try { startActivity(intent) } catch (e: Exception) {
                DialogHelper.displayDialog(requireActivity(), title = getString(R.string.mail_client_error_title),
                    message = getString(R.string.mail_client_error_message), cancelable = true)
            }
        }
    }

    /** Called automatically in onViewCreated, advised to safely set up your binding inside */
    @CallSuper
    open fun setupBinding(binding: BINDING) {
        // Make this fragment the lifecycle owner of the binding
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Use this to conditionally block back navigation. This is Back Navigation Related, NOT last resort error handling
     */
    protected open fun handleBackPress(): Boolean = true

    /** Called from onViewCreated unless a reset to the start destination is pending */
    protected open fun onSafeViewCreated(view: View, savedInstanceState: Bundle?) { /* Default is empty */}

    /** Manually check and handle back press behavior, but this is only for special cases */
    fun conditionalBackNavigation(): Boolean {
        var returnVal = false
        val simpleName = javaClass.simpleName
        // The default handleBackPress() returns true, so back is allowed unless a subclass
        // overrides it.
        if (handleBackPress()) {
            Timber.d("SWA_NAVIGATION_BACK: $simpleName back press allowed")
            requireActivity().onBackPressedDispatcher.onBackPressed()
            returnVal = true
        } else Timber.d("SWA_NAVIGATION_BACK: $simpleName back press blocked")
        return returnVal
    }

    /** 
     * Navigate to the start destination of the nav graph, popping everything above it,
     * and mark the reset as pending
     */
    private fun safeNavigateToStart() {
        Timber.e("NZN_DEBUG: onCreate() safeNavigateToStart()")

        // Navigate to the start destination
        with(findNavController()) {
            // Inclusive popUpTo on the start destination removes everything up to and including
            // its existing entry, so the stack ends with one fresh start entry.
            val options = NavOptions.Builder().setPopUpTo(graph.startDestinationId, true).build()
            this.navigate(graph.startDestinationId, null, options)
        }

        // Important for knowing whether or not we need to run navigation
        isResetNavigationPending = true
    }

    /** If we are navigating to the start destination, don't run navigation for the current (portal specific) navigation graph */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(binding)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // User defined logic in/out
                isEnabled = false
                isEnabled = !conditionalBackNavigation()
            }
        })
        // isResetNavigationPending is set in onCreateView via safeNavigateToStart(), which runs
        // before this, so subclass setup is skipped while the reset to the start destination is
        // under way.
        if (!isResetNavigationPending) onSafeViewCreated(view, savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On view creation- check for lost state if implemented.
        if (hasLostState(savedInstanceState, arguments)) safeNavigateToStart()

        // Set up binding as normal...
        _binding = bind()
        // Non-null here because _binding was just assigned.
        return binding.root
    }

    @CallSuper
    open fun onDestroyView(binding: BINDING) { _binding = null }

    @CallSuper
    override fun onDestroyView() {
        // Remove old listeners to prevent leaks
        titleChangeListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        subtitleChangeListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        // Runs before super so the binding is still set. The binding getter throws if
        // onDestroyView runs without a live binding.
        onDestroyView(binding)
        killSwiper()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The swiper is released in onDestroyView; this releases it if still held.
        killSwiper()
    }

    /** Mitigates NPE, unsafe cast, etc. when using the LPInterface interface */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement LPInterface leaves lpInterface null, so the toolbar calls
        // above do nothing.
        lpInterface = try { context as LPInterface } catch (e: ClassCastException) { 
            Timber.d("LP_DEBUG: $context must implement LPInterface\n\t(Doesn't apply to auth activity fragments)")
            null
        }
    }

    // FIREBASE: Track each screen view that is the top view
    override fun onResume() {
        super.onResume()
        val bundle = Bundle().apply {
            // The same class name is logged as both the screen name and the screen class.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, this@BaseFragment.javaClass.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseFragment.javaClass.simpleName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        Timber.d("LITPRO_FIREBASE: SCREEN_VIEW(${javaClass.simpleName})")
    }
}
