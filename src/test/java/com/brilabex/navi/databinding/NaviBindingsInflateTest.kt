package com.brilabex.navi.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.utils.binding.setVisibilityWithAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The navi layouts carry the tagged and id'd views their binding classes map: each binding is
 * built on its inflated layout, gets every view it declares and runs its bindings; a view shown
 * again while its binding fades it out stays shown.
 */
@RunWith(RobolectricTestRunner::class)
class NaviBindingsInflateTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val inflater = LayoutInflater.from(context)

    private fun inflate(layout: Int): View = inflater.inflate(layout, FrameLayout(context), false)

    /** A <merge> layout: its views are the children of the parent it is inflated into. */
    private fun inflateMerge(layout: Int): Array<View> =
        FrameLayout(context).also { inflater.inflate(layout, it, true) }.children.toList().toTypedArray()

    private fun <T : ViewDataBinding> bound(binding: T): T = binding.also {
        it.executePendingBindings()
        assertFalse(it.hasPendingBindings())
    }

    @Test
    fun singleRootLayoutsBind() {
        val root = inflate(R.layout.activity_manage_maps)
        val manageMaps = bound(ActivityManageMapsBindingImpl(null, root))
        assertSame(root, manageMaps.fragmentContainer)

        assertNotNull(bound(ItemLineDividerBindingImpl(null, inflate(R.layout.item_line_divider))).divider)
        bound(ItemListHandleBindingImpl(null, inflate(R.layout.item_list_handle)))

        val buttons = bound(ItemRouteplannerRouteButtonsBindingImpl(null, inflate(R.layout.item_routeplanner_route_buttons)))
        listOf(buttons.optionsButton, buttons.optionsButtonTitle, buttons.previewButton, buttons.previewButtonTitle,
            buttons.saveButton, buttons.saveButtonTitle, buttons.shareButton, buttons.shareButtonTitle).forEach { assertNotNull(it) }

        val category = LayoutPreferenceCategoryItemBindingImpl(null, inflate(R.layout.layout_preference_category_item))
        category.setPreferenceCategoryItemTitle("Navigation")
        bound(category)
        assertNotNull(category.title)
    }

    @Test
    fun mergeLayoutsBindFromTheirRoots() {
        val advance = bound(LayoutAdvanceInfoViewBindingImpl(null, inflateMerge(R.layout.layout_advance_info_view)))
        listOf(advance.actionButton, advance.icon, advance.suggestionText, advance.titleText).forEach { assertNotNull(it) }

        val preference = bound(LayoutPreferenceItemBindingImpl(null, inflateMerge(R.layout.layout_preference_item)))
        listOf(preference.preferenceAction, preference.preferenceDescription, preference.preferenceHorizontalDivider,
            preference.preferenceIcon, preference.preferenceMessage, preference.preferenceTitle,
            preference.preferenceVerticalDivider).forEach { assertNotNull(it) }

        val resume = bound(LayoutResumeButtonBindingImpl(null, inflateMerge(R.layout.layout_resume_button)))
        assertNotNull(resume.resumeFAB)
        assertNotNull(resume.autoCloseProgress)

        val zoom = bound(LayoutZoomControlsMenuBindingImpl(null, inflateMerge(R.layout.layout_zoom_controls_menu)))
        listOf(zoom.menuButton, zoom.zoomInButton, zoom.zoomOutButton, zoom.viewModeButton).forEach { assertNotNull(it) }
    }
    @Test
    fun handWrittenBindingsTakeTheirLayoutsViews() {
        val splash = bound(ActivitySplashBindingImpl(null, inflate(R.layout.activity_splash)))
        assertNotNull(splash.fragmentContainer)
        assertNotNull(splash.splashLayout)

        val trip = bound(ItemMultidayBindingImpl(null, inflate(R.layout.item_multiday)))
        listOf(trip.cardView, trip.daysNumberText, trip.distanceText, trip.editIcon, trip.mapSnapshot,
            trip.subtitleText, trip.titleText).forEach { assertNotNull(it) }

        val favorites = bound(FragmentFavoritesBindingImpl(null, inflate(R.layout.fragment_favorites)))
        assertNotNull(favorites.toolbar)
        assertNotNull(favorites.pager)

        val sheet = bound(LayoutConfirmBottomSheetViewBindingImpl(null, inflate(R.layout.layout_confirm_bottom_sheet_view)))
        assertNotNull(sheet.header)
        assertNotNull(sheet.buttons)

        val letter = FavoriteContactsLetterItemBindingImpl(null, inflate(R.layout.favorite_contacts_letter_item))
        letter.value = "A"
        assertSame("A", bound(letter).value)
    }

    @Test
    fun aFadingViewShownAgainBeforeItsFadeOutEndsStaysShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toolbar = View(activity).also(activity::setContentView)
        setVisibilityWithAnimation(toolbar, View.GONE, 400L)
        setVisibilityWithAnimation(toolbar, View.VISIBLE, 400L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals(1f, toolbar.alpha, 0f)
    }
}
