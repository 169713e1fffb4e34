/*
 * Base for every search result row: it wraps an AutocompleteResult with the query that produced it
 * and supplies display defaults that subclasses override: a general place icon, no title or
 * subtitle icon, a secondary color, no photo, distance shown and priority 0. The companion factory
 * picks the subclass from the result type, and for flat data from the result's runtime class, so
 * one call turns any autocomplete result into the matching row item.
 */
package com.brilabex.navi.search.results

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.brilabex.navi.R
import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.Place
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.sdk.search.AutocompleteResult
import com.brilabex.sdk.search.ContactDataAutocompleteResult
import com.brilabex.sdk.search.CustomPlaceDataAutocompleteResult
import com.brilabex.sdk.search.FavoriteDataAutocompleteResult
import com.brilabex.sdk.search.HistoryDataAutocompleteResult
import com.brilabex.sdk.search.ResultType

abstract class SearchResultItem(
        open val autocompleteResult: AutocompleteResult,
        open val query: String
) : Parcelable {

    /**
     * Cache for title; it is not a constructor property, so parceling does not carry it and it is
     * rebuilt on first access.
     */
    private var highlightedText: HighlightedText? = null
    /**
     * Built once from the result's title and highlight ranges, then reused; the assertion holds
     * because the branch assigns the cache first.
     */
    val title: HighlightedText
        get() {
            if (highlightedText == null) {
                highlightedText = HighlightedText(autocompleteResult.title, autocompleteResult.titleHighlights)
            }
            return highlightedText!!
        }
    open val subTitle: String
        get() = autocompleteResult.subtitle

    @DrawableRes
    open fun getIcon(): Int {
        return R.drawable.ic_category_place_general
    }

    @DrawableRes
    open fun getSubtitleIcon(): Int {
        // 0 stands for no icon resource; subclasses override this to add one.
        return 0
    }

    @DrawableRes
    open fun getTitleIcon(): Int {
        return 0
    }

    open fun getIconBackgroundColor() = ColorInfo.TEXT_SECONDARY

    open fun getPhotoUri(): Uri? = null

    open fun showDistance() = true

    open val priority = 0

    val type: ResultType
        get() = autocompleteResult.type

    companion object {
        /**
         * Example: a FLAT_DATA result that is a HistoryDataAutocompleteResult becomes a
         * HistoryResultItem with its payload cast to Recent; a payload of another type throws
         * ClassCastException.
         */
        fun getFromSearchResult(searchResult: AutocompleteResult, query: String): SearchResultItem {
            return when (searchResult.type) {
                ResultType.PLACE, ResultType.CUSTOM_PLACE -> PlaceResultItem(searchResult, query)
                ResultType.STREET -> StreetResultItem(searchResult, query)
                ResultType.POSTAL_CODE -> PostalCodeResultItem(searchResult, query)
                ResultType.PLACE_CATEGORY, ResultType.CUSTOM_CATEGORY -> PlaceCategoryResultItem(searchResult, query)
                ResultType.ADMIN_AREA -> AdminAreaResultItem(searchResult, query)
                ResultType.HOUSE_NUMBER -> HouseNumberResultItem(searchResult, query)
                ResultType.FLAT_DATA -> when (searchResult) {
                    is ContactDataAutocompleteResult -> ContactSearchResultItem(searchResult, query, searchResult.payload as ContactData)
                    is FavoriteDataAutocompleteResult -> FavoriteResultItem(searchResult, query, searchResult.payload as Favorite)
                    is HistoryDataAutocompleteResult -> HistoryResultItem(searchResult, query, searchResult.payload as Recent)
                    is CustomPlaceDataAutocompleteResult -> CustomPlaceSearchResultItem(searchResult, query, searchResult.payload as Place)
                    else -> CoordinateResultItem(searchResult, query)
                }
                ResultType.COORDINATE, ResultType.UNKNOWN -> CoordinateResultItem(searchResult, query)
            }
        }
    }
}
