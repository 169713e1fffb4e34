/*
 * Dagger module for the map activity that pulls in the common map bindings, exposes the activity
 * as a plain Activity and hands out the map fragment already held by its fragment manager.
 */
package com.brilabex.navi.map.di

import android.app.Activity
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.map.MapFragment
import dagger.Binds
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module(includes = [MapActivityCommonModule::class])
abstract class MapActivityModule {

    @Binds
    abstract fun activity(activity: MapActivity?): Activity?

    companion object {

        // One instance per activity scope; the fragment must already be attached under this tag,
        // and the cast throws if the found fragment is not a MapFragment.
        @ActivityScope
        @Provides
        fun provideMapFragment(activity: MapActivity) =
            BrilabexFragmentManager.findFragmentByTag<Fragment>(
                activity.supportFragmentManager,
                "fragment_map_tag"
            ) as MapFragment
    }
}
