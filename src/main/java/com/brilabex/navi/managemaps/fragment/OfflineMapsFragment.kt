/*
 * Shows the offline maps list and turns its view model's events into navigation, dialogs and a
 * snackbar. Injection fills viewModelFactory in onAttach, before onCreate builds the view model.
 * onCreateView inflates the binding, and onViewCreated connects it to the view model and its
 * adapter. It then observes each event stream with the view's lifecycle, so the observers stop
 * when the view is destroyed. The continents and split-map screens replace this one in the
 * fragment container under one shared tag, with fade animations, and go on the back stack so that
 * back returns here.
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

import com.google.android.material.snackbar.Snackbar
import com.brilabex.navi.databinding.FragmentOfflineMapsBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class OfflineMapsFragment : Fragment() {

    companion object {

        fun newInstance(): OfflineMapsFragment {
            return OfflineMapsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: OfflineMapsFragmentViewModel
    private lateinit var binding: FragmentOfflineMapsBinding

    /**
     * Holds the snackbar on screen, so a later message can check whether it is still visible and
     * an empty message can hide it.
     */
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that viewModelFactory is set before onCreate reads it.
        // Reading the lateinit property unset would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory: ViewModelFactory? = viewModelFactory
        viewModel = if (factory != null) {
            ViewModelProvider(this, factory).get(OfflineMapsFragmentViewModel::class.java)
        } else {
            ViewModelProvider(this).get(OfflineMapsFragmentViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfflineMapsBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The adapter belongs to the view model, so it outlives this view when the view is
        // recreated.
        binding.recycler.adapter = viewModel.adapter

        viewModel.run {
            openContinent.observe(viewLifecycleOwner) {
                openContinentsScreen()
            }
            openSplitMap.observe(viewLifecycleOwner) {
                openCountrySplitMap(it)
            }
            showDialog.observe(viewLifecycleOwner) {
                GuiUtils.showDialog(requireContext(), it)
            }
            showSnackbar.observe(viewLifecycleOwner) { contentHolder ->
                if (contentHolder != null) {
                    // True when no snackbar exists or the current one is no longer shown. For
                    // example, a null snackbar gives null != false, which is true. While a
                    // snackbar is visible, new content is ignored.
                    if (snackbar?.isShown?.not() != false) {
                        snackbar?.dismiss()
                        snackbar = GuiUtils.createActionSnackBar(binding.manageMapsContent, contentHolder).apply {
                            show()
                        }
                    }
                } else {
                    // Null content hides the snackbar and clears the reference, so the next
                    // message builds a new one.
                    snackbar?.dismiss()
                    snackbar = null
                }
            }
            closeFragment.observe(viewLifecycleOwner) {
                // Leaves the screen through the activity's back-press handling.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun openContinentsScreen() {
        val fragment = ContinentsFragment.newInstance()
        BrilabexFragmentManager.getBuilder(parentFragmentManager, fragment, "manage_maps_fragment_tag", Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }

    private fun openCountrySplitMap(parentMapEntry: MapEntry) {
        // The selected entry is passed to the split-map screen as its parent map.
        val fragment = OfflineCountrySplitMapFragment.newInstance(parentMapEntry)
        BrilabexFragmentManager.getBuilder(parentFragmentManager, fragment, "manage_maps_fragment_tag", Container.FRAGMENT_CONTAINER)
            .addToBackStack()
            .setAnimations(FragmentAnim.FADE_IN, FragmentAnim.FADE_OUT)
            .replace()
    }
}
