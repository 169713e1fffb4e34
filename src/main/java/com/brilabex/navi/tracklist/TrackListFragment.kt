/*
 * Shows recorded tracks in a two-column grid and passes clicks on them, the toolbar, the add
 * button and the dialogs to TrackListViewModel as Actions. The view model's State flow switches
 * between content, empty and loading displays. Its Event flow opens dialogs or finishes the host
 * activity, sometimes returning coordinates as the activity result. The view model is built in
 * onCreate from a factory that is injected in onAttach, so injection has to finish before onCreate
 * runs.
 */
package com.brilabex.navi.tracklist

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.brilabex.navi.routetrack.RouteTrack
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackListFragment : Fragment() {

    companion object {
        /**
         * Intent extra key under which GoBackWithResult puts its coordinates as a parcelable
         * ArrayList.
         */
        const val RESULT_COORDINATES = "RESULT_COORDINATES"

        fun newInstance(): TrackListFragment {
            return TrackListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentMultidayListBinding
    private lateinit var viewModel: TrackListViewModel

    /**
     * The adapter is built when the fragment is constructed, before viewModel is set. The lambdas
     * only read viewModel when an item is clicked, which happens after onCreate has assigned it.
     */
    private val recyclerAdapter =
        TrackListAdapter(
            onEditClicked = {
                viewModel.onAction(TrackListViewModel.Action.EditClicked(it))
            },
            onItemClicked = {
                viewModel.onAction(TrackListViewModel.Action.ItemClicked(it))
            }
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultidayListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        // State is collected in the view lifecycle's scope, so collection stops when the view is
        // destroyed and binding is not used after that.
        viewModel.state.onEach { state ->
            when (state) {
                is TrackListViewModel.State.Content -> contentState(state)
                TrackListViewModel.State.Empty -> emptyState()
                TrackListViewModel.State.Loading -> loadingState()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.event.onEach { event ->
            when(event) {
                TrackListViewModel.Event.GoBack -> requireActivity().finish()
                is TrackListViewModel.Event.ShowOpenTrackDialog -> showOpenTrackDialog(event.item, event.recordedId)
                is TrackListViewModel.Event.ShowEditDialog -> showEditDialog(event.item)
                is TrackListViewModel.Event.ShowRenameDialog -> showRenameDialog(event.item)
                is TrackListViewModel.Event.GoBackWithResult -> {
                    // putParcelableArrayListExtra needs an ArrayList, so the coordinates are
                    // copied into one. RESULT_OK is set before finish so the calling activity
                    // receives them.
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
                        RESULT_COORDINATES, ArrayList(event.coordinates)
                    ))
                    requireActivity().finish()
                }
            }
        }.launchIn(lifecycleScope)

    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so viewModelFactory is ready by the time
        // onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using this fragment as the owner keeps the same view model across configuration changes
        // of this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrackListViewModel::class.java)
    }

    private fun contentState(state: TrackListViewModel.State.Content) {
        binding.txtEmpty.visibility = View.GONE
        recyclerAdapter.submitList(state.items)
    }

    private fun emptyState() {
        binding.txtEmpty.setText(R.string.track_list_empty)
        binding.txtEmpty.visibility = View.VISIBLE
        // An empty list is submitted so items from an earlier Content state do not stay on screen
        // behind the empty text.
        recyclerAdapter.submitList(emptyList())
    }

    private fun loadingState(){
        // Loading only hides the empty text. The adapter keeps whatever list it was last given.
        binding.txtEmpty.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView){
            adapter = recyclerAdapter
            // Two columns, so three tracks fill one full row and half of a second.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    /**
     * Sets up the toolbar.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.onAction(TrackListViewModel.Action.NavigationItemClicked)
            }
            setTitle(R.string.track_list)
        }
    }

    private fun setupView() {
        setupRecyclerView()
        setupToolbar()

        binding.addButton.setOnClickListener {
            viewModel.onAction(TrackListViewModel.Action.AddClicked)
        }

    }

    /**
     * Rename is the neutral button and delete the negative one. There is no positive button, so
     * dismissing the dialog sends no action.
     */
    private fun showEditDialog(item: RouteTrack) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.multiday_list_options)
            .setNeutralButton(R.string.rename) { _, _ ->
                viewModel.onAction(TrackListViewModel.Action.RenameClicked(item))
            }
            .setNegativeButton(R.string.delete) { _, _ ->
                viewModel.onAction(TrackListViewModel.Action.DeleteClicked(item))
            }
            .show()
    }

    private fun showOpenTrackDialog(item: RouteTrack, recordedId: Long) {
        TrackListOpenDialog.newInstance(
            R.string.track_open_recording_dialog,
            R.string.track_save_and_open,
            R.string.track_continue_recording,
            0,
            object : TrackListOpenDialog.Callback {
                // The entered text is sent along with the recording id and the chosen track, so
                // the view model has everything it needs for save-and-open.
                override fun onPrimary(text: String) {
                    viewModel.onAction(TrackListViewModel.Action.SaveAndOpenClicked(text, recordedId, item))
                }

                // Only the primary choice reaches the view model. The secondary and tertiary
                // callbacks do nothing here.
                override fun onSecondary() {}

                override fun onTertiary() {}
            }
        ).show(parentFragmentManager, "fragment_tracking_stop_dialog")
    }

    private fun showRenameDialog(item: RouteTrack) {
        // The dialog is given the track id and current name. No callback is passed from this
        // fragment.
        TrackListRenameDialog.newInstance(
            item.id,
            item.name,
            R.string.track_list_rename_title
        ).show(parentFragmentManager, "dialog_track_list_rename_tag")
    }

}
