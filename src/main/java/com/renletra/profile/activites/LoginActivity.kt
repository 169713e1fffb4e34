/*
 * Hosts the login navigation graph and moves between its screens according to integer state codes
 * that the ProfileViewModel emits. The class name read from the "activityToFinishAfterDone" extra
 * is stored in the model before observing starts. Code 23 launches that class, if one was given,
 * and finishes this activity. Other listed codes navigate to fragments, and any unlisted code is
 * ignored.
 */
package com.renletra.profile.activites

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.renletra.profile.R
import com.renletra.profile.databinding.ProfileActivityLoginBinding
import com.renletra.profile.viewmodels.ProfileViewModel

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ProfileActivityLoginBinding
    private val model: ProfileViewModel by viewModels()
    /**
     * Lazy so that the fragment lookup waits until first navigation, after setContentView has
     * inflated the host.
     */
    private val navController by lazy {
        (supportFragmentManager
            .findFragmentById(R.id.login_nav_host) as NavHostFragment)
            .navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ProfileActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is absent, in which case code 23 only finishes.
        model.activityToStartAfterFinish = intent.getStringExtra("activityToFinishAfterDone")

        // Each state code moves the login flow to its screen
        model.state.observe(this, {
            when (it) {
                23 -> {
                    // The stored value must be a fully qualified class name, or Class.forName
                    // throws.
                    model.activityToStartAfterFinish?.let { activity ->
                        val activityIntent = Intent(
                            applicationContext,
                            Class.forName(activity)
                        )
                        // Android needs this flag because the start goes through
                        // applicationContext rather than an activity.
                        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activityIntent.putExtra(
                            "OnboardingSuccessFul",
                            true
                        )
                        applicationContext.startActivity(activityIntent)
                    }
                    // Runs whether or not a target activity was launched.
                    finish()
                }

                // Register
                21 -> navController.navigate(R.id.registerFragment)

                1, 2, 6 -> navController.navigate(R.id.profileInterruptionFragment)

                3 -> navController.navigate(R.id.consentFragment)

                4 -> navController.navigate(R.id.additionalDataFragment)

                5 -> navController.navigate(R.id.profileLinkAccountFragment)

                20 -> navController.navigate(R.id.finishFragment)

                22 -> navController.navigate(R.id.forgotPasswordFragment)

                // Unlike code 3, this passes navFromRegister = true to the same consent screen.
                24 -> {
                    val consentBundle: Bundle = bundleOf("navFromRegister" to true)
                    navController.navigate(R.id.consentFragment, consentBundle)
                }

                else -> {

                }
            }
        })
    }
}
