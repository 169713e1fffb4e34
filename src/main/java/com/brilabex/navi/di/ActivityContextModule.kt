/*
 * Dagger module that exposes the bound Activity, in activity scope, both as a
 * ForActivity-qualified Context and as an AppCompatActivity.
 */
package com.brilabex.navi.di

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.di.utils.ForActivity
import dagger.Module
import dagger.Provides

@Module
object ActivityContextModule {
    @ActivityScope
    @ForActivity
    @Provides
    fun activityContext(activity: Activity): Context = activity

    /**
     * The cast throws ClassCastException when the bound Activity does not extend
     * AppCompatActivity.
     */
    @ActivityScope
    @Provides
    fun appCompatActivity(activity: Activity) = activity as AppCompatActivity
}
