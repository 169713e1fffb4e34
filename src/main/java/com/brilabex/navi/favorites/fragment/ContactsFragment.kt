/*
 * Shows the contacts page of the favorites screen, with its layout bound to a
 * ContactsFragmentViewModel. The view model is built by a custom factory that takes the
 * FavoritesToolbarModel from the parent fragment, so the page and its parent share one toolbar
 * model. The view model also observes this fragment's lifecycle from onCreate until onDestroy. In
 * onCreateView, four of its LiveData streams are observed and turned into a dialog, opening POI
 * data, the permission settings screen, or a returned result.
 */
package com.brilabex.navi.favorites.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentContactsBinding
import com.brilabex.navi.favorites.adapter.ContactsAdapter
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel
import com.brilabex.navi.favorites.viewmodel.FavoritesToolbarModel
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ContactsFragment : FavoritesPageFragment<ContactsFragmentViewModel>(), MapRenderingDisabler {

    @Inject
    lateinit var contactsFragmentViewModelFactory: ContactsFragmentViewModel.Factory

    @Inject
    lateinit var licenseManager: LicenseManager

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws
     * IllegalStateException from checkNotNull.
     */
    private var _binding: FragmentContactsBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory and license manager are set before
        // any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy, so the view model hears the fragment's own
        // lifecycle, not the shorter view lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Observers use viewLifecycleOwner so they stop with the view and are not duplicated when
        // onCreateView runs again.
        viewModel.showDialog.observe(viewLifecycleOwner) {
            GuiUtils.showDialog(requireContext(), it)
        }

        viewModel.poiDataDetail.observe(viewLifecycleOwner, Observer {
            openPoiData(it)
        })

        viewModel.showPermissionSettings.observe(viewLifecycleOwner) {
            GuiUtils.openPermissionScreen(requireContext(), R.string.please_enable_permission_contacts_on_this_screen)
        }

        viewModel.favoritesResult.observe(viewLifecycleOwner) {
            returnResult(it)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, because the fragment can outlive its view.
        _binding = null
    }

    /**
     * ViewModelProvider keeps the instance per fragment, so this factory runs only when none is
     * stored yet.
     */
    override fun createViewModel() = ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws if this fragment is not nested in another one. The provider returns the
            // toolbar model scoped to that parent.
            val parentFragment = requireParentFragment()
            val favoritesToolbarModel = ViewModelProvider(parentFragment).get(FavoritesToolbarModel::class.java)
            // The cast holds because get only asks for ContactsFragmentViewModel. A new
            // ContactsAdapter is made for each view model created.
            return contactsFragmentViewModelFactory.create(
                favoritesToolbarModel,
                ContactsAdapter(licenseManager)
            ) as T
        }
    }).get(ContactsFragmentViewModel::class.java)
}
