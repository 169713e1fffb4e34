package com.veldanix.bikeapp.ui.customviews

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The handlebar remote menu: items around the highlight, stepping with wrap-around, clicks by slot. */
@RunWith(RobolectricTestRunner::class)
class RcmMenuViewTest {

    private class Item(private val name: String) : TitledItem {
        override fun getTitle() = name
        override fun getSubtitle(): String? = null
        override fun getIconRes(): Int? = null
        override fun isEnabled() = true
    }

    @Test
    fun menuShowsItemsStepsAroundAndReportsClickedSlot() {
        val clicks = mutableListOf<Pair<String, Int>>()
        val theme = RcmMenuView.Theme(12, 16) { _, _ ->
            RcmMenuView.ItemTheme(
                android.R.color.black, android.R.color.darker_gray, android.R.color.black,
                android.R.color.white, android.R.drawable.btn_default, 1f, 1f, 1f, 1f,
            )
        }
        val menu = RcmMenuView(
            ApplicationProvider.getApplicationContext(),
            object : RcmMenuView.OnItemClickListener {
                override fun onItemClick(item: TitledItem, position: Int) {
                    clicks += item.title to position
                }
            },
            theme,
        )
        val items = listOf(Item("Navigation"), Item("Music"), Item("Phone"))
        menu.menuItems = items

        val titles = (0 until menu.childCount).associateBy {
            menu.getChildAt(it).findViewById<TextView>(R.id.textView_title).text.toString()
        }
        assertEquals(setOf("Navigation", "Music", "Phone"), titles.keys)
        menu.getChildAt(titles.getValue("Navigation")).performClick()
        menu.getChildAt(titles.getValue("Phone")).performClick()
        menu.getChildAt(titles.getValue("Music")).performClick()
        assertEquals(listOf("Navigation" to 0, "Phone" to -1, "Music" to 1), clicks)

        menu.highlightNextItem()
        ShadowLooper.idleMainLooper()
        assertEquals("Navigation", menu.highlightedItem?.title)
        menu.highlightNextItem()
        ShadowLooper.idleMainLooper()
        assertEquals("Music", menu.highlightedItem?.title)
        menu.highlightPreviousItem()
        menu.highlightPreviousItem()
        ShadowLooper.idleMainLooper()
        assertEquals("Phone", menu.highlightedItem?.title)
    }

    @Test
    fun anEmptiedMenuStepsWithoutItems() {
        val theme = RcmMenuView.Theme(12, 16) { _, _ ->
            RcmMenuView.ItemTheme(
                android.R.color.black, android.R.color.darker_gray, android.R.color.black,
                android.R.color.white, android.R.drawable.btn_default, 1f, 1f, 1f, 1f,
            )
        }
        val menu = RcmMenuView(ApplicationProvider.getApplicationContext(), object : RcmMenuView.OnItemClickListener {
            override fun onItemClick(item: TitledItem, position: Int) {}
        }, theme)
        menu.menuItems = listOf(Item("Navigation"), Item("Music"))
        // The list turns empty (e.g. no favourites yet) and its first entry is highlighted as ever.
        menu.menuItems = emptyList()
        menu.highlightedItemIndex = 0

        menu.highlightNextItem()
        menu.highlightPreviousItem()
        ShadowLooper.idleMainLooper()
        assertEquals(0, menu.childCount)
        assertEquals(null, menu.highlightedItem)
    }
}
