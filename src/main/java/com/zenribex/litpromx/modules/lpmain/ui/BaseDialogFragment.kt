/*
 * Provides a dialog base that owns a data-binding object while its view exists, takes a host
 * callback interface from the attaching context, and can reset navigation to the start destination
 * when a subclass reports lost state. setToolbarTitle and setToolbarSubtitle push text to the host
 * and register a navigation listener that clears that text on a later destination change. At most
 * one listener of each kind is held, and onDestroyView removes both before releasing the binding.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zenribex.litpromx.modules.lpmain.util.LPInterface
import timber.log.Timber

abstract class BaseDialogFragment<BINDING : ViewDataBinding> : DialogFragment() {
    private var _binding: BINDING? = null

    var lpInterface: LPInterface? = null
    private var isResetNavigationPending = false
    /**
     * Each holds the listener from the latest setToolbar call so it can be removed before
     * replacement or on view destruction.
     */
    private var subtitleListener: NavController.OnDestinationChangedListener? = null
    private var titleListener: NavController.OnDestinationChangedListener? = null

    private fun removeToolbarListener(listener: NavController.OnDestinationChangedListener?) {
        listener?.let { findNavController().removeOnDestinationChangedListener(it) }
    }

    private fun safeNavigateToStart() {
        Timber.e("NZN_DEBUG: onCreate() safeNavigateToStart()")
        val navController = findNavController()
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navController.graph.startDestinationId, inclusive = true)
            .build()
        // An inclusive pop up to the start destination plus navigating to it leaves that
        // destination alone on the back stack.
        navController.navigate(navController.graph.startDestinationId, null, navOptions)
        isResetNavigationPending = true
    }

    abstract fun bind(): BINDING

    fun bindingNullable(): BINDING? = _binding

    protected open fun hasLostState(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
    ): Boolean = false

    protected val binding: BINDING get() = _binding!!

    protected open fun onSafeViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) { }

    @CallSuper
    open fun setupBinding(
        binding: BINDING
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    protected open fun isBindingAvailable() = !isRemoving && activity != null && !isDetached && isAdded && view != null && _binding != null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assign interface to current context
        try {
            // A host that does not implement LPInterface leaves this null; every toolbar call
            // below uses safe calls and then does nothing.
            lpInterface = context as LPInterface
        } catch (e: ClassCastException) {
            Timber.d("LP_DEBUG: $context must implement LPInterface\n\t" +
                    "(Doesn't apply to auth activity fragments)")
            lpInterface = null
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (hasLostState(savedInstanceState, arguments)) {
            safeNavigateToStart()
        }
        _binding = bind()
        return binding.root
    }

    @CallSuper
    open fun onDestroyView(binding: BINDING) {
        _binding = null
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here keeps these listeners from outliving the view and clearing toolbar
        // text for later destinations.
        removeToolbarListener(subtitleListener)
        subtitleListener = null
        removeToolbarListener(titleListener)
        titleListener = null
        onDestroyView(binding)
    }

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(binding)
        if (!isResetNavigationPending) {
            onSafeViewCreated(view, savedInstanceState)
        }
    }

    @CallSuper
    fun setToolbarSubtitle(subtitle: String?, showToolbar: Boolean? = null) {
        removeToolbarListener(subtitleListener)
        // addOnDestinationChangedListener calls the listener at once with the current destination,
        // so the subtitle is set only after registration; otherwise that first callback would wipe
        // it.
        subtitleListener = NavController.OnDestinationChangedListener { _, _, _ ->
            lpInterface?.setToolbarSubtitle(null)
        }.also { findNavController().addOnDestinationChangedListener(it) }
        // A null showToolbar uses the one-argument overload, passing no visibility flag.
        if (showToolbar != null) {
            lpInterface?.setToolbarSubtitle(subtitle, showToolbar)
        } else {
            lpInterface?.setToolbarSubtitle(subtitle)
        }
    }

    @CallSuper
    fun setToolbarTitle(title: String?, showToolbar: Boolean? = null) {
        removeToolbarListener(titleListener)
        // Same ordering as the subtitle: register first so the immediate null callback comes
        // before the new title.
        titleListener = NavController.OnDestinationChangedListener { _, _, _ ->
            lpInterface?.setToolbarTitle(null)
        }.also { findNavController().addOnDestinationChangedListener(it) }
        if (showToolbar != null) {
            lpInterface?.setToolbarTitle(title, showToolbar)
        } else {
            lpInterface?.setToolbarTitle(title)
        }
    }



}
