/*
 * Shows an attention overlay bound by data binding to NavNandAttentionViewModel. Back presses go
 * to the view model instead of closing the screen, so the overlay leaves only when
 * navigateEventData emits and the fragment pops the back stack. The steps run in order: onCreate
 * registers the back callback, onCreateView builds the binding, and onViewCreated logs the shown
 * event for garageEntryId and starts observing.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.databinding.FragmentOverlayNandAttentionBinding
import com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

class NandAttentionFragment : Fragment() {

    /**
     * Lazily creates the view model in this fragment's own ViewModelStore, so it is scoped to this
     * fragment. The Koin scope is captured when the property is initialized and is used later by
     * the factory.
     */
    private val viewModel: NavNandAttentionViewModel by run {
        val ownerProducer = { this }
        val koinScope = getKoinScope()
        createViewModelLazy(
            NavNandAttentionViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    NavNandAttentionViewModel::class,
                    null,
                    null,
                    null,
                    koinScope
                )
            }
        )
    }
    private val navArgs by navArgs<NandAttentionFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, this sends back presses to the view model instead of
        // the default back handling while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentOverlayNandAttentionBinding.inflate(inflater, container, false).apply {
                // With the view lifecycle as owner, bound LiveData updates only while the view
                // exists.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@NandAttentionFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view logs again.
        viewModel.logAttentionShown(navArgs.garageEntryId)
        // The emitted value is ignored, and any emission pops the back stack.
        viewModel.navigateEventData.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

}
