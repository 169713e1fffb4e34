package com.brilabex.navi

import android.os.Bundle
import android.view.WindowManager
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl
import com.brilabex.navi.managers.init.AppInitManager
import com.brilabex.navi.managers.language.LanguageManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

open class BrilabexCommonActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var backPressedManager: BackPressedManager

    @Inject
    lateinit var appInitManager: AppInitManager

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var logger: BrilabexLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isRequestInitialization() && !appInitManager.isInitialized()) {
            // We might be here even after previously killed application session
            logger.i(TAG, "Activity opened without app initialized. We are restoring after application kill")
        }
        super.onCreate(savedInstanceState)
        // Keeps the screen on, shows the activity over the lock screen and wakes the display,
        // which a navigation screen needs while driving.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    override fun onBackPressed() {
        // If the manager consumes the back press, the activity is not closed.
        if ((backPressedManager as BackPressedManagerImpl).onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Override function in activities that have to check if application was initialized after kill.
     */
    open fun isRequestInitialization(): Boolean = true

    companion object {
        private const val TAG = "BrilabexCommonActivity"
    }
}
