/*
 * Base fragment for voice lists: it inflates the shared voices-management layout, sets up a
 * vertical list whose dividers are chosen row by row by the bound view model, and shows snack bars
 * on the fragment's view. Subclasses must assign binding.voicesViewModel once the view exists.
 * Until then the divider check answers false, so no dividers are drawn.
 */
package com.brilabex.navi.settings.voice.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Predicate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentVoicesManagementBinding
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.views.ConditionalDividerItemDecoration
import javax.inject.Inject

abstract class BaseVoicesFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before that throws, because it is lateinit.
     */
    protected lateinit var binding: FragmentVoicesManagementBinding

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoicesManagementBinding.inflate(inflater, container, false)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BaseVoicesFragment.context)
            // Each child's adapter position goes to the view model. A missing view model or a null
            // answer falls back to false, so that row gets no divider.
            addItemDecoration(ConditionalDividerItemDecoration(requireContext(), RecyclerView.VERTICAL,
                Predicate { (recyclerView, view) ->
                    binding.voicesViewModel?.shouldShowDivider(recyclerView.getChildAdapterPosition(view))
                        ?: false
                }, R.drawable.divider_start_offset_medium)
            )
        }

        return binding.root
    }

    fun showSnackBar(component: Components.ActionSnackBarComponent) {
        // When the view is gone, for example after onDestroyView, the snack bar is dropped.
        view?.let { GuiUtils.createActionSnackBar(it, component).show() }
    }

    fun showSnackBar(component: Components.SnackBarComponent) {
        view?.let { GuiUtils.showSnackBar(it, component) }
    }
}
