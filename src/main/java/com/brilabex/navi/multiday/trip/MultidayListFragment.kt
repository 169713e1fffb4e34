/*
 * Lists the user's multi-day trips in a two-column grid, driven by a view model. Clicks become
 * actions passed to onAction, and the view model answers through two flows. The state flow sets
 * what the grid and empty text show, and the event flow asks for navigation and dialogs. Injection
 * in onAttach must come before onCreate reads the factory. The binding exists only from
 * onCreateView, so both flows are collected after setupView in onViewCreated.
 */
package com.brilabex.navi.multiday.trip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentMultidayListBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.multiday.MultidayPlannerActivity
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment
import com.brilabex.navi.utils.startActivityForResultWithFadeAnimation
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MultidayListFragment : Fragment() {

    companion object {
        fun newInstance() = MultidayListFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: MultidayListViewModel
    private lateinit var binding: FragmentMultidayListBinding

    /**
     * The adapter is built with the fragment, before viewModel is assigned. The lambdas read
     * viewModel only when a card is tapped, which needs a view and so comes after onCreate.
     */
    private val recyclerAdapter = MultidayListAdapter(
        onEditClicked = { viewModel.onAction(MultiDayListAction.EditClicked(it)) },
        onItemClicked = { viewModel.onAction(MultiDayListAction.ItemClicked(it)) }
    )


    private fun contentState(state: MultiDayListState.Content) {
        recyclerAdapter.submitList(state.items)
        binding.txtEmpty.visibility = View.GONE
    }

    /**
     * Submitting an empty list clears cards left from an earlier Content state.
     */
    private fun emptyState() {
        binding.txtEmpty.setText(R.string.multiday_list_empty)
        binding.txtEmpty.visibility = View.VISIBLE
        recyclerAdapter.submitList(emptyList())
    }

    /**
     * Loading only hides the empty text, and the grid keeps whatever list was last submitted.
     */
    private fun loadingState() {
        binding.txtEmpty.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 2)
    }

    private fun setupView() {
        setupRecyclerView()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(MultiDayListAction.NavigationItemClicked)
        }
        binding.addButton.setOnClickListener {
            viewModel.onAction(MultiDayListAction.AddClicked)
        }
    }

    /**
     * Neither button acts directly. Each sends an action back, and the rename dialog appears only
     * if a ShowRenameDialog event later arrives.
     */
    private fun showEditDialog(multiday: MultiDayTrip) {
        AlertDialog.Builder(this.requireContext())
            .setTitle(R.string.multiday_list_options)
            .setNeutralButton(R.string.rename) { _, _ ->
                viewModel.onAction(
                    MultiDayListAction.RenameClicked(
                        multiday
                    )
                )
            }
            .setNegativeButton(R.string.delete) { _, _ ->
                viewModel.onAction(
                    MultiDayListAction.DeleteClicked(
                        multiday
                    )
                )
            }
            .show()
    }

    /**
     * Injecting before super.onAttach sets viewModelFactory before onCreate builds the view model
     * from it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelFactory.let { ViewModelProvider(this, it) }.get(
            MultidayListViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultidayListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

        // Both collections run in the fragment's lifecycleScope and stop when the fragment is
        // destroyed.
        viewModel.state.onEach {
            when (it) {
                is MultiDayListState.Content -> contentState(it)
                is MultiDayListState.Loading -> loadingState()
                is MultiDayListState.Empty -> emptyState()
            }
        }.launchIn(lifecycleScope)

        viewModel.event.onEach { event ->
            when (event) {
                is MultiDayListEvent.GoToMultiDayPlanner -> {
                    // The event's item is nullable, so the planner may be opened with a null id.
                    // 301 is passed as the request code for the result.
                    requireActivity().startActivityForResultWithFadeAnimation(
                        MultidayPlannerActivity.newInstance(requireContext(), event.item?.id),
                        301
                    )
                }
                is MultiDayListEvent.ShowEditDialog -> {
                    showEditDialog(event.item)
                }
                is MultiDayListEvent.ShowRenameDialog -> {
                    // The dialog receives the trip's id, its current name as the starting text and
                    // a title resource. It is shown through the parent fragment manager under a
                    // fixed tag.
                    MultiDayRenameDialogFragment.newInstance(
                        event.item.id,
                        event.item.name,
                        R.string.multiday_list_rename
                    )
                        .show(parentFragmentManager, "dialog_multiday_rename_tag")
                }
                is MultiDayListEvent.GoBack -> {
                    // GoBack closes the whole hosting activity rather than popping this fragment.
                    requireActivity().finish()
                }
            }
        }.launchIn(lifecycleScope)
    }
}
