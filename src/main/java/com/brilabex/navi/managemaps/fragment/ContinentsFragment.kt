/*
 * Shows the list of continents and opens a map list for the one the user picks, or closes the
 * screen. Dagger fills the injected fields in onAttach, onCreate fetches the view model, and
 * onCreateView inflates the binding. onViewCreated then wires that view model to the layout, the
 * back-press manager and two observers. The view model's showContinent event pushes an online-maps
 * screen. Its close event either ends the activity or leaves this screen, depending on the root
 * flag given to newInstance. onDestroyView undoes the registration and drops the binding.
 */
package com.brilabex.navi.managemaps.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.navi.databinding.FragmentContinentsBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.utils.extensions.navigateBackToLauncherActivity
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class ContinentsFragment : Fragment() {

    @Inject
    lateinit var backPressedManager: BackPressedManager

    /**
     * Holds the binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentContinentsBinding? = null
    /**
     * Any access outside that window throws IllegalStateException from checkNotNull, rather than
     * touching a stale view.
     */
    private val binding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ContinentsFragmentViewModel

    override fun onAttach(context: Context) {
        // Injection runs before anything else, so viewModelFactory is set by the time onCreate
        // calls viewModel().
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created once per fragment instance, not per view, so it outlives view
        // re-creation.
        viewModel = viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentContinentsBinding.inflate(inflater, container, false).apply {
                recyclerView.layoutManager = LinearLayoutManager(context)
            }
                    .also { _binding = it }
                    .root

    override fun onDestroyView() {
        super.onDestroyView()

        // This pairs with the registration in onViewCreated, so the view model receives back
        // presses only while a view exists.
        backPressedManager.unregisterBackPressedListener(viewModel)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        backPressedManager.registerBackPressedListener(viewModel)

        viewModel.showContinent.observe(viewLifecycleOwner) { continent ->
            openContinent(continent)
        }
        viewModel.close.observe(viewLifecycleOwner) { frwDone ->
            if (arguments?.getBoolean(ARGUMENT_ROOT_FRAGMENT, false) == true) {
                if (frwDone) {
                    requireActivity().finish()
                } else {
                    navigateBackToLauncherActivity()
                }
            } else {
                BrilabexFragmentManager.popBackStackImmediate(parentFragmentManager)
            }
        }
    }

    /**
     * Replaces this screen in the main container with the continent's online-maps screen. Adding
     * it to the back stack lets back return to this list.
     */
    protected open fun openContinent(continentEntry: Continent) {
        BrilabexFragmentManager.getBuilder(parentFragmentManager, OnlineMapsFragment.newInstance(continentEntry),
            "manage_maps_fragment_tag", Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    /**
     * This is open so that subclasses can supply a different view model source.
     */
    protected open fun viewModel(): ContinentsFragmentViewModel {
        val factory = viewModelFactory
        return if (null == factory) {
            ViewModelProvider(this)[ContinentsFragmentViewModel::class.java]
        } else {
            ViewModelProvider(this, factory)[ContinentsFragmentViewModel::class.java]
        }
    }

    companion object {

        private const val ARGUMENT_ROOT_FRAGMENT = "ARGUMENT_ROOT_FRAGMENT"

        /**
         * With the default false, closing pops this fragment off its parent's back stack instead
         * of leaving the activity.
         */
        fun newInstance(isRootFragment: Boolean = false): ContinentsFragment {
            return ContinentsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_ROOT_FRAGMENT, isRootFragment)
                }
            }
        }
    }
}
