/*
 * Header row that binds one letter value straight into the layout, with no view model.
 */
package com.brilabex.navi.favorites.viewholder

import com.brilabex.navi.databinding.FavoriteContactsLetterItemBinding
import com.brilabex.navi.favorites.data.ContactItem
import com.brilabex.navi.utils.results.BaseResultsAdapter

class LetterViewHolder(val binding: FavoriteContactsLetterItemBinding) :
    BaseResultsAdapter.ViewHolder<ContactItem.Letter>(binding) {

    override fun update(letter: ContactItem.Letter) {
        binding.value = letter.value
    }
}
