/*
 * Shows a list of route-avoid options, using a view model built from RoutingOptions passed in the
 * fragment arguments. newInstance stores those options, and onCreate builds AvoidsViewModel
 * through a factory from them, a result signal taken from ActionResultManager for id 8003, and the
 * injected license manager. onViewCreated binds the model to the layout and pops this fragment off
 * the back stack when closeFragment emits. It also calls the registered event handler, if there is
 * one.
 */
package com.brilabex.navi.routescreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.databinding.FragmentAvoidsBinding
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.routescreen.viewmodel.AvoidsViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.route.RoutingOptions

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AvoidsFragment : Fragment(), MapRenderingDisabler {

    @Inject
    lateinit var licenseManager: LicenseManager

    private lateinit var binding: FragmentAvoidsBinding
    private lateinit var avoidsViewModel: AvoidsViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so licenseManager is set before onCreate's factory
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        avoidsViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                // The provider calls this only when no AvoidsViewModel is stored for this fragment
                // yet. After a configuration change the existing model is reused, and the
                // arguments are not read again.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Throws if the fragment was not created through newInstance, because then the
                    // arguments hold no options.
                    val routingOptions = arguments?.getParcelable<RoutingOptions>(ROUTING_OPTIONS)
                        ?: throw IllegalArgumentException("Routing options is required.")
                    val actionResultSignal = ActionResultManager.getResultSignalFor<RoutingOptions>(8003)
                    @Suppress("UNCHECKED_CAST")
                    return AvoidsViewModel(routingOptions, actionResultSignal, licenseManager) as T
                }
            }).get(AvoidsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvoidsBinding.inflate(inflater, container, false)
        binding.avoidsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = avoidsViewModel

        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        avoidsViewModel.closeFragment.observe(viewLifecycleOwner, Observer {
            BrilabexFragmentManager.popBackStack(parentFragmentManager)
        })

        // The safe call makes this a no-op when no handler is registered.
        BrilabexEventHandlerRegistry.handler?.onNavigationRouteOptionsPressed()
    }

    companion object {

        private const val ROUTING_OPTIONS = "ROUTING_OPTIONS"

        fun newInstance(routeOptions: RoutingOptions): AvoidsFragment {
            val args = Bundle().apply {
                // Stores a new RoutingOptions built from the caller's object rather than the
                // caller's reference.
                putParcelable(ROUTING_OPTIONS, RoutingOptions(routeOptions))
            }

            return AvoidsFragment().apply {
                arguments = args
            }
        }
    }
}
