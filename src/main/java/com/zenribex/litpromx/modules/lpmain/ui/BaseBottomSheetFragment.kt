/*
 * Provides a bottom-sheet base that owns a data-binding object while its view exists and takes a
 * host callback interface from the attaching context. onCreateView may first reset navigation to
 * the start destination when a subclass reports lost state, then creates the binding.
 * onViewCreated wires the binding and calls onSafeViewCreated only if no reset was issued.
 * onDestroyView passes the binding to an overridable hook that clears it.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.litpromx.modules.lpmain.util.LPInterface
import timber.log.Timber

abstract class BaseBottomSheetFragment<BINDING : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and the destroy hook; binding reads it with !! and throws
     * outside that window.
     */
    private var _binding: BINDING? = null

    var lpInterface: LPInterface? = null
    /**
     * Set once safeNavigateToStart runs; onViewCreated then skips subclass setup for the view
     * being replaced.
     */
    private var isResetNavigationPending = false

    private fun safeNavigateToStart() {
        Timber.e("NZN_DEBUG: onCreate() safeNavigateToStart()")
        val navController = findNavController()
        // Popping inclusively up to the start destination and then navigating to it leaves the
        // start destination as the only back-stack entry.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navController.graph.startDestinationId, inclusive = true)
            .build()
        navController.navigate(navController.graph.startDestinationId, null, navOptions)
        isResetNavigationPending = true
    }

    abstract fun bind(): BINDING

    protected open fun hasLostState(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
    ): Boolean = false

    protected val binding: BINDING get() = _binding!!

    val bindingNullable: BINDING? get() = _binding

    protected open fun onSafeViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) { }

    @CallSuper
    open fun setupBinding(
        binding: BINDING
    ) {
        // Ties LiveData observation in the binding to the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    protected open fun isBindingAvailable() = !isRemoving && activity != null && !isDetached && isAdded && view != null && _binding != null

    fun isFragmentVisibile() = !isRemoving && !isHidden && !isDetached && isResumed

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assign interface to current context
        try {
            // Hosts that do not implement LPInterface leave this null, so callers must use safe
            // calls.
            lpInterface = context as LPInterface
        } catch (e: ClassCastException) {
            Timber.d("LP_DEBUG: $context must implement LPInterface\n\t" +
                    "(Doesn't apply to auth activity fragments)")
            lpInterface = null
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        // The overload receives the still-set binding so subclasses can release references before
        // it is cleared.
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

    fun hideSoftKeyboard() {
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

}
