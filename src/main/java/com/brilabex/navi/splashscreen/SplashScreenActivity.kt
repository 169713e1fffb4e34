/*
 * Shows the splash screen while the app initializes, then hands off to MapActivity. If
 * initialization is already done, the layout and view model are skipped and the activity forwards
 * at once. Otherwise the view model is registered as a lifecycle observer, which lets it start and
 * stop its own work with this activity. The activity then reacts to the view model's signals: it
 * navigates, restarts the process, exits, or shows a dialog or snackbar.
 */
package com.brilabex.navi.splashscreen

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.databinding.ActivitySplashBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.startActivityWithFadeAnimation
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashScreenActivity : BrilabexCommonActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: SplashScreenViewModel
    private lateinit var binding: ActivitySplashBinding

    override fun isRequestInitialization() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything below
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // This early return leaves binding and viewModel unassigned, so no later code path may
        // touch them after it.
        if (appInitManager.isInitialized) {
            startMapActivity()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashScreenViewModel::class.java)
        // Registering the view model means its onStart and onStop run with this activity, and that
        // is where it subscribes to and drops the init wait.
        lifecycle.addObserver(viewModel)

        viewModel.appInit.observe(this, Observer { startMapActivity() })
        viewModel.restartApp.observe(this, Observer { restartApp() })
        viewModel.closeApp.observe(this, Observer { closeApp() })
        viewModel.showDialog.observe(this, Observer { showDialog(it) })
        viewModel.showMessage.observe(this, Observer { showMessage(it) })
    }

    override fun onDestroy() {
        // The guard is needed for the early-return path: reading an unassigned lateinit property
        // would throw.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }

    private fun startMapActivity() {
        // The incoming action, data, flags and extras are copied, so whatever launched the app
        // reaches MapActivity unchanged.
        val mapIntent = Intent(this, MapActivity::class.java).apply {
            action = intent.action
            flags = intent.flags or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            data = intent.data
            intent.extras?.let { bundle -> putExtras(bundle) }
        }
        startActivityWithFadeAnimation(mapIntent)
        // Finishing removes the splash from the back stack, so Back from the map does not return
        // here.
        finish()
    }

    private fun restartApp() {
        packageManager
            .getLaunchIntentForPackage(packageName)?.let {
                // makeRestartActivityTask clears the current task and relaunches the launcher
                // activity; if there is no launch intent, nothing is started and the process still
                // exits.
                startActivityWithFadeAnimation(Intent.makeRestartActivityTask(it.component))
            }
        closeApp()
    }

    private fun closeApp() {
        Runtime.getRuntime().exit(0)
    }

    private fun showDialog(dialogComponent: Components.DialogComponent) {
        GuiUtils.showDialog(this, dialogComponent)
    }

    private fun showMessage(strResId: Int) {
        GuiUtils.showSnackBar(binding.splashLayout, Components.SnackBarComponent(FormattedString.from(strResId, -2)))
    }
}
