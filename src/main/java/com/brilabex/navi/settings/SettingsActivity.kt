/*
 * Hosts the settings screen: it injects dependencies, places the root settings fragment in the
 * content container once, and makes the action bar's home arrow act as back.
 */
package com.brilabex.navi.settings

import android.os.Bundle
import android.view.MenuItem
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.managers.theme.ThemeManager
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class SettingsActivity : BrilabexCommonActivity() {

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the base
        // activity's creation code runs.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(supportFragmentManager, RootSettingsFragment(), "settings_tag", Container.CONTENT_CONTAINER)
                .add()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is consumed and behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
