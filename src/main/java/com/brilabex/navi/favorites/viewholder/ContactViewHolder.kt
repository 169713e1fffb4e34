/*
 * Binds one contact row: a single ContactItemViewModel, built once per holder, is attached to the
 * binding and refreshed with each new contact. The premium flag is read only once, at creation.
 */
package com.brilabex.navi.favorites.viewholder

import com.brilabex.navi.databinding.ItemContactBinding
import com.brilabex.navi.favorites.data.ContactItem
import com.brilabex.navi.favorites.listener.ContactOnClickListener
import com.brilabex.navi.favorites.viewmodel.ContactItemViewModel
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.utils.results.BaseResultsAdapter

class ContactViewHolder(contactOnClickListener: ContactOnClickListener, licenseManager: LicenseManager, binding: ItemContactBinding) :
    BaseResultsAdapter.ViewHolder<ContactItem.Contact>(binding) {

    private val itemViewModel = ContactItemViewModel(contactOnClickListener)

    init {
        binding.resultViewModel = itemViewModel
        binding.isPremium = licenseManager.isPremium()
    }

    override fun update(contact: ContactItem.Contact) {
        // Swaps the contact inside the existing view model; the binding keeps the same instance.
        itemViewModel.updateResult(contact)
    }
}
