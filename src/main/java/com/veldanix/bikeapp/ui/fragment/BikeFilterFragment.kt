/*
 * Edits the bike list filters, which are a segment chosen from a selectable category list and a
 * year picked from a dropdown. The view model is shared with the activity, so the values written
 * here stay available after this screen closes. Each bikes update rebuilds the categories and
 * restores the current selections. A search event copies the selections into the filters and
 * navigates up. The toolbar reset clears both filters and their widgets.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.extension.androidx.navigation.ui.setupToolbar
import com.veldanix.bikeapp.ui.SelectableDividerItemDecoration
import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.BikeListViewModel
import com.veldanix.databinding.FragmentBikeFilterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BikeFilterFragment : ScopeFragment() {

    private var _binding: FragmentBikeFilterBinding? = null
    private val binding: FragmentBikeFilterBinding
        get() = _binding!!

    /**
     * Scoping the view model to the activity makes this the same instance as in other fragments of
     * that activity.
     */
    private val viewModel by viewModel<BikeListViewModel>(ownerProducer = {
        requireActivity()
    })
    private val adapter: BikeFilterCategoryAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBikeFilterBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupToolbar(findNavController())

        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_bike_filter_reset -> {
                    // The reset clears the segment filter and the adapter selection, then the year
                    // filter and its field. Passing false to setText keeps the dropdown from
                    // filtering or opening.
                    ClickThrottle.runThrottled {
                        viewModel.segmentFilter.value = ""
                        adapter.clearSelection()
                        // A full refresh is needed to redraw rows whose selected state was
                        // cleared.
                        adapter.notifyDataSetChanged()
                        viewModel.yearFilter.value = ""
                        binding.autoCompleteYear.setText(viewModel.yearFilter.value, false)
                    }
                    true
                }

                else -> false
            }
        }

        addDividers()
        observeViewModel()
    }

    /**
     * Sets up one decoration with separate drawables for plain and selected rows. If a drawable
     * fails to load, that setter is skipped.
     */
    private fun addDividers() {
        val dividerItemDecoration = SelectableDividerItemDecoration()

        ContextCompat.getDrawable(
            binding.bikeListRecyclerView.context,
            R.drawable.list_item_divider
        )?.let { dividerItemDecoration.drawable = it }
        ContextCompat.getDrawable(
            binding.bikeListRecyclerView.context,
            R.drawable.list_item_divider_selected
        )?.let { dividerItemDecoration.setSelectedDrawable(it) }

        binding.bikeListRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun observeViewModel() {
        // The year list is taken from modelYears once, at this point. A null value gives an empty
        // dropdown, and later changes to modelYears do not reach it.
        binding.autoCompleteYear.setAdapter(
            ArrayAdapter(
                requireContext(), R.layout.item_simple,
                viewModel.modelYears.value ?: listOf()
            )
        )
        // Builds the categories from non-null, non-empty segments, deduplicated in first-seen
        // order. For example, ["Road", null, "", "Road", "Gravel"] becomes ["Road", "Gravel"].
        viewModel.bikesLiveData.observe(viewLifecycleOwner) {
            adapter.items = viewModel.bikes
                .map { it.segment }
                .filterNotNull()
                .filter { it != "" }
                .distinct()

            adapter.select(viewModel.segmentFilter.value)
            adapter.notifyDataSetChanged()
            // The year text is written only when a year filter is set. Otherwise the field is left
            // as it is.
            if (!viewModel.yearFilter.value.isNullOrEmpty()) {
                binding.autoCompleteYear.setText(
                    viewModel.yearFilter.value,
                    false,
                )
            }
        }
        // The chosen segment and the typed year become the filters before navigating up. They
        // persist in the activity-scoped view model.
        viewModel.searchEvent.observe(viewLifecycleOwner) {
            viewModel.segmentFilter.value = adapter.selectedItem.value.toString()
            viewModel.yearFilter.value = binding.autoCompleteYear.text.toString()
            findNavController().navigateUp()
        }
    }
}
