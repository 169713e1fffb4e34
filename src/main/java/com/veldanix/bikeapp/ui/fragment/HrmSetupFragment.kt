/*
 * Shows the heart-rate monitors found by a scan, lets the user pick one to pair, and navigates up
 * on a back press or toolbar tap. The view model, keyed by the garage entry id, sends scan results
 * that are merged by address into the shared devices list. A connection event clears that list,
 * and a selected address disables the list and marks the matching row. The adapter is created
 * after the observers are registered, and they reach it through the binding or the adapter field.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldanix.R
import com.veldanix.bikeapp.ui.adapter.HrmDeviceAdapter
import com.veldanix.bikeapp.viewmodel.HrmSetupViewModel
import com.veldanix.databinding.FragmentHrmSetupBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HrmSetupFragment : Fragment() {
    private val navArgs: HrmSetupFragmentArgs by navArgs()
    /**
     * The garage entry id from the navigation arguments is passed to Koin as the view model's
     * constructor parameter.
     */
    private val viewModel: HrmSetupViewModel by viewModel {
        parametersOf(navArgs.garageEntryId)
    }

    private var binding: FragmentHrmSetupBinding? = null
    private var adapter: HrmDeviceAdapter? = null
    /**
     * The adapter is given this same list, and the observers change it in place before notifying,
     * so it must not be replaced.
     */
    private val devices = ArrayList<HrmDeviceAdapter.ItemData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout gets the view model and the view's lifecycle owner, so its LiveData bindings
        // update only while the view exists.
        binding =
            DataBindingUtil.inflate<FragmentHrmSetupBinding>(inflater, R.layout.fragment_hrm_setup, container, false).apply {
                this.viewModel = this@HrmSetupFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding!!.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        viewModel.scanResultEvent.observe(viewLifecycleOwner) { scanResult ->
            val index = devices.indexOfFirst { it.deviceId == scanResult.deviceAddress }

            // Rows are matched by address: a known address updates its row in place, and an
            // unknown one is appended, e.g. with three devices listed the new row lands at index
            // 3.
            if (index != -1) {
                val sensor = devices[index]
                sensor.deviceName = scanResult.deviceName.orEmpty()
                sensor.deviceId = scanResult.deviceAddress.orEmpty()

                adapter?.notifyItemChanged(index)
            } else {
                devices.add(
                    HrmDeviceAdapter.ItemData(
                        scanResult.deviceName.orEmpty(),
                        scanResult.deviceAddress.orEmpty()
                    )
                )
                adapter?.notifyItemInserted(devices.lastIndex)
            }
        }
        viewModel.connectedEvent.observe(viewLifecycleOwner) {
            // A connection empties the list and redraws every row.
            devices.clear()

            binding!!.recyclerViewHrmDevices.adapter?.notifyDataSetChanged()
        }

        viewModel.selectedAddress.observe(viewLifecycleOwner) { activeAddress ->
            val sensorListAdapter = binding!!.recyclerViewHrmDevices.adapter as HrmDeviceAdapter

            // Any non-null address disables the list, and selectedItem stays null when no listed
            // device has that address.
            sensorListAdapter.isDisabled = activeAddress != null
            sensorListAdapter.selectedItem = devices.firstOrNull { it.deviceId == activeAddress }

            sensorListAdapter.notifyDataSetChanged()
        }

        // Setup list
        val adapter = HrmDeviceAdapter(devices).apply {
            // Tapping a row asks the view model to pair that sensor.
            onItemClickListener = {
                viewModel.pairSensor(it)
            }
        }
        binding!!.recyclerViewHrmDevices.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
        }

        // Stored so the scan-result observer can notify single rows; until this line its adapter?.
        // calls do nothing.
        this.adapter = adapter
    }

    private fun onNavigationClick(_view: View) {
        findNavController().navigateUp()
    }
}
