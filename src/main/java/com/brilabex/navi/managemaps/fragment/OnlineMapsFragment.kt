/*
 * Shows the online maps of one continent, passed in the fragment arguments by newInstance, through
 * a data-bound layout whose state lives in OnlineMapsFragmentViewModel. Injection in onAttach
 * supplies the factory that onCreate uses to build the view model from the arguments bundle.
 * onCreateView inflates the binding, and onViewCreated hands the view model to it and subscribes
 * to three events: snackbar messages, closing the screen, and opening the split map of one
 * country.
 */
package com.brilabex.navi.managemaps.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.navi.databinding.FragmentOnlineMapsBinding
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OnlineMapsFragment : Fragment() {

    @Inject
    lateinit var onlineMapsFragmentViewModelFactory: OnlineMapsFragmentViewModel.Factory

    private lateinit var binding: FragmentOnlineMapsBinding
    private lateinit var viewModel: OnlineMapsFragmentViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the factory field before onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the view model across configuration changes, so this factory
        // runs only when no instance exists yet; requireArguments throws if the fragment was made
        // without arguments.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The injected factory gets the whole arguments bundle, and its result is cast
                    // to T without checking modelClass.
                    return onlineMapsFragmentViewModelFactory.create(requireArguments()) as T
                }
            }
        )[OnlineMapsFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnlineMapsBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not deliver each event twice.
        viewModel.showSnackBar.observe(viewLifecycleOwner) { component ->
            GuiUtils.showSnackBar(binding.coordinatorLayout, component)
        }
        viewModel.close.observe(viewLifecycleOwner) {
            // Closing goes through the activity's back handling, so it leaves the screen the same
            // way the back button does.
            requireActivity().onBackPressed()
        }
        viewModel.openCountrySplitMap.observe(viewLifecycleOwner) { mapEntry ->
            openCountrySplitMap(mapEntry)
        }
    }

    private fun openCountrySplitMap(mapEntry: MapEntry) {
        // Opens the country's split map in FRAGMENT_CONTAINER with fade animations and adds it to
        // the back stack, so going back returns to this list.
        BrilabexFragmentManager.getBuilder(
            parentFragmentManager,
            CountrySplitMapFragment.newInstance(mapEntry),
            "manage_maps_fragment_tag",
            Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    companion object {
        const val ARGUMENT_KEY_CONTINENT = "continent_wrapper"

        /**
         * The continent is stored under ARGUMENT_KEY_CONTINENT, the bundle that onCreate passes on
         * to the view model factory.
         */
        fun newInstance(continent: Continent): OnlineMapsFragment {
            return OnlineMapsFragment().apply {
                val args = Bundle()
                args.putParcelable(ARGUMENT_KEY_CONTINENT, continent)
                arguments = args
            }
        }
    }
}
