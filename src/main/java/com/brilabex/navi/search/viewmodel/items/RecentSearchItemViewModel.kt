/*
 * Binds a stored Recent entry to a list row. The icon prefers the favorite mark, then the contact
 * mark, then the category icon. The subtitle pairs a timestamp with an address subtitle, and the
 * title is an unhighlighted address title. A click forwards the entry to the listener, and a long
 * click is always reported as consumed.
 */
package com.brilabex.navi.search.viewmodel.items

import android.view.View

import androidx.annotation.DrawableRes

import com.brilabex.navi.R
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.search.holders.RecentViewHolder
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel

class RecentSearchItemViewModel(
    private val countryNameFormatter: CountryNameFormatter,
    private val listener: RecentViewHolder.OnRecentClickListener?
) : BaseResultItemViewModel<Recent>() {

    @get:DrawableRes
    override val icon: Int
        get() = result?.run {
            // Branch order matters: an entry that is both favorite and contact shows the favorite
            // icon.
            when {
                isFavorite -> R.drawable.ic_favorite
                isContact -> R.drawable.ic_dashboard_account
                else ->  {
                    poiCategory.toCategoryIconDrawableRes()
                }
            }
        } ?: R.drawable.ic_category_place_general

    override val subtitle: FormattedString
        get() = result?.let {
            // Destructuring is positional, so it depends on Recent's component order: the second
            // component is taken as the name, the sixth as the time and the seventh as the
            // address.
            val (_, name, _, _, _, time, address) = it
            FormattedString.from(AddressFormatUtils.createTimestampWithText(
                time,
                AddressFormatUtils.generateAddressSubtitle(
                    countryNameFormatter, name,
                    address.city,
                    address.street,
                    address.number,
                    address.zipCode,
                    address.iso
                )
            ))
        } ?: FormattedString.empty()

    override val subtitleIcon: Int
        get() = R.drawable.ic_time

    override val title: HighlightedText
        get() = result?.let {
            // Here the eighth component is taken as the coordinates, which are passed to the title
            // formatter with the address parts.
            val (_, name, _, _, _, _, address, coordinates) = it

            NonHighlightedText(
                AddressFormatUtils.generateAddressTitle(
                    name,
                    address.city,
                    address.zipCode,
                    address.street,
                    address.number,
                    address.iso,
                    coordinates
                )
            )
        } ?: NonHighlightedText()


    /**
     * Nothing is forwarded while no result is bound.
     */
    override fun onItemClick(view: View) {
        result?.let {
            listener?.onResultClick(it)
        }
    }

    /**
     * The let ignores the also result and yields true, so the long press is consumed even when
     * result or listener is null.
     */
    override fun onItemLongClick(view: View) =
        result?.also {
            listener?.onRecentLongClick(it, view)
        }.let {
            true
        }
}
