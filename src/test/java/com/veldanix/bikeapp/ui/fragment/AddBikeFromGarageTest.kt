package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.switchFeature
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter
import com.veldanix.bikeapp.ui.fragment.compose.NewBikeListFragment
import com.veldanix.bikeapp.ui.fragment.dialog.GenericErrorDialogFragment
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A new rider (nothing in the garage, no garage id yet) signs in at the app's start and adds a bike
 * against the GraphQL backend stand-in (and the resolver's for the model): the View garage syncs
 * when shown, which gives the profile the backend garage's id, so the empty garage's add-bike card
 * opens the bike list; the old list is narrowed by segment on its filter screen; with
 * FeatureFlag.NewGarage the Compose list adds the tapped model with the app's AddBikeAction, at the
 * backend and locally, and closes once the bike is added; the old list tells a VIN the backend does
 * not know as unsupported, and the generic error dialog of a lookup that fails otherwise shows its
 * close button's word and closes with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AddBikeFromGarageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var rider: GarageRider

    @Before
    fun signedInWithAnEmptyGarage() {
        rider = GarageRider(CatalogProduct("G1", "EC 300", "GASGAS", 2024, segment = "enduro"),
            CatalogProduct("G2", "MC 450F", "GASGAS", 2023, segment = "motocross"), whitelisted = true)
    }

    /**
     * The app's start, where the rider signs in at its sign-in screen; [feature] (if given) is then switched [on] in the
     * developer options (the rider's account is whitelisted).
     */
    private fun start(feature: FeatureFlag? = null, on: Boolean = true): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            rider.signIn(activity)
            feature?.let { switchFeature(activity, compose, it, on) }
        }

    @After
    fun stop() {
        runCatching { rider.close() } // (one test stops the resolver's backend itself)
    }

    @Test(timeout = 180_000)
    fun theEmptyGaragesCardOpensTheBikeList() {
        start().use { scenario ->
            tapTheAddBikeCard(scenario)
            // FeatureFlag.RefactoredBikeAdd (on by default): the Compose list, with the brand's models from the backend
            await { find<NewBikeListFragment>(scenario) }
            await { compose.onAllNodes(hasText("EC 300", substring = true, ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
            await { compose.onAllNodes(hasText("MC 450F", substring = true, ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        }
    }

    @Test(timeout = 180_000)
    fun theOldBikeListIsNarrowedByTheFilterScreen() {
        start(FeatureFlag.RefactoredBikeAdd, on = false).use { scenario ->
            tapTheAddBikeCard(scenario)
            val list = await { find<BikeListFragment>(scenario)?.view }
            val bikes = list.findViewById<RecyclerView>(R.id.bikeListRecyclerView)
            await { bikes.adapter?.itemCount?.takeIf { it == 2 } }

            tap(list.findViewById(R.id.filterBikesButton))
            val filter = await { find<BikeFilterFragment>(scenario)?.view }
            val segments = filter.findViewById<RecyclerView>(R.id.bikeListRecyclerView)
            val enduro = await {
                val index = (segments.adapter as BikeFilterCategoryAdapter).items.indexOf("enduro").takeIf { it >= 0 }
                    ?: return@await null
                segments.scrollToPosition(index)
                segments.measure(0, 0)
                segments.layout(0, 0, 1080, 800)
                (0 until segments.childCount).map { segments.getChildAt(it) }
                    .firstOrNull { segments.getChildViewHolder(it).bindingAdapterPosition == index }
            }
            enduro.performClick()
            tap(filter.findViewById(R.id.rsaConfirmButton))

            // back on the list (its view made anew), narrowed to the segment, which its chip shows
            val narrowed = await { find<BikeListFragment>(scenario)?.takeIf { it.isResumed }?.view?.takeIf { it !== list } }
            val shownBikes = narrowed.findViewById<RecyclerView>(R.id.bikeListRecyclerView).adapter as BikeListAdapter
            await { shownBikes.takeIf { it.itemCount == 1 } }
            assertEquals("G1", shownBikes.items.single().articleId)
            val chip = narrowed.findViewById<Chip>(R.id.segmentFilterChip)
            assertEquals(View.VISIBLE, chip.visibility)
            assertEquals("enduro", chip.text.toString())
        }
    }

    @Test(timeout = 180_000)
    fun theNewGaragesComposeListAddsTheTappedModelToTheGarage() {
        start(FeatureFlag.NewGarage).close() // (the sign-in leads to the View garage; the Compose garage is that of the next start)
        ActivityScenario.launch(MainActivity::class.java).use {
            // the Compose garage syncs on entry: the add needs the backend garage's id
            await { BikeAppState.instance.message?.takeIf { it.isNotEmpty() } }
            click(hasText("SELECT BIKE", ignoreCase = true))
            click(hasText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.add_bike)))
            click(hasText("Manual (New)", ignoreCase = true))
            click(hasText("MC 450F", substring = true, ignoreCase = true))
            click(hasTestTag("TestTag_Dialogs_AddBike_Confirm"))

            // added with the app's AddBikeAction (Koin): at the backend and locally
            val garage = GlobalContext.get().get<GarageEntryRepository>()
            val entry = await { garage.getAllGarageEntries()?.singleOrNull() }
            assertEquals("G2", entry.articleId)
            @Suppress("UNCHECKED_CAST")
            val backendBikes = (rider.backend.store.execute("Garage", emptyMap(), rider.id)["garage"] as Map<String, Any?>)["bikes"] as List<Map<String, Any?>>
            assertEquals(entry.bikeId, (backendBikes.single()["bike"] as Map<*, *>)["_id"])
            // the add is done: the list closes by itself (no back press)
            val title = ApplicationProvider.getApplicationContext<Application>().getString(R.string.addbike_screen_title)
            await { compose.onAllNodes(hasText(title), useUnmergedTree = true).fetchSemanticsNodes().takeIf { it.isEmpty() } }
        }
    }

    @Test(timeout = 180_000)
    fun aVinTheBackendDoesNotKnowIsUnsupportedAndTheErrorDialogCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        start(FeatureFlag.RefactoredBikeAdd, on = false).use { scenario ->
            tapTheAddBikeCard(scenario)
            val vin = await { find<BikeListFragment>(scenario)?.view }.findViewById<View>(R.id.vinEditText)
            vin.findViewById<EditText>(R.id.editTextEditable).setText("VBKZZZ00000000001")
            val error = vin.findViewById<TextView>(R.id.editTextError)
            await { error.takeIf { it.visibility == View.VISIBLE && it.text == app.getString(R.string.addbike_list_unsupported_vin) } }

            // a lookup that fails otherwise (the backend is gone) shows the generic error dialog: its close button closes it
            rider.resolverBackend.stop()
            vin.findViewById<EditText>(R.id.editTextEditable).setText("VBKZZZ00000000002")
            val close = await { find<GenericErrorDialogFragment>(scenario)?.view }.findViewById<TextView>(R.id.closeButton)
            assertEquals(app.getString(R.string.button_close), close.text.toString())
            tap(close)
            await { find<BikeListFragment>(scenario)?.takeIf { find<GenericErrorDialogFragment>(scenario) == null } }
        }
    }

    /** Once the garage's sync has given the new rider the backend garage's id, the empty garage's card is tapped. */
    private fun tapTheAddBikeCard(scenario: ActivityScenario<MainActivity>) {
        val profiles = GlobalContext.get().get<UserProfileRepository>()
        await { profiles.getGarageId()?.takeIf { it.isNotEmpty() } }
        await { find<EmptyGarageFragment>(scenario)?.view }.findViewById<View>(R.id.addBikeText).performClick()
    }

    private inline fun <reified T : Fragment> find(scenario: ActivityScenario<MainActivity>): T? =
        shown(scenario).filterIsInstance<T>().firstOrNull()

    /** The activity's fragments with a view, the nested ones too. */
    private fun shown(scenario: ActivityScenario<MainActivity>): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        var found = emptyList<Fragment>()
        scenario.onActivity { found = it.supportFragmentManager.fragments.flatMap(::below).filter { f -> f.view != null } }
        return found
    }

    private fun click(matcher: SemanticsMatcher) {
        await { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onAllNodes(matcher, useUnmergedTree = true)[0].performClick()
    }

    /** A tap long after the last one (the app's buttons take one tap per half second, ClickThrottle). */
    private fun tap(button: View) {
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
        button.performClick()
    }

    /**
     * Runs the app's main looper until [found] answers, 30 s at most: a frame's time a round, so the
     * bindings' frame callbacks and the backend answers posted from other threads are run.
     */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
