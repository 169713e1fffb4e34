package com.renletra.profile.activites

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.renletra.profile.R
import com.renletra.profile.databinding.ProfileActivityResetPasswordBinding
import com.renletra.profile.manager.AuthenticationManager

/**
 *
 * Starts at the reset password screen, which asks the user for a new password, when the
 * current profile allows a password reset.
 *
 * Otherwise the user starts at the forgot password screen.
 *
 */
class ResetPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ProfileActivityResetPasswordBinding
    /**
     * Lazy so the host is looked up after setContentView inflates it; reading it earlier would
     * fail the cast.
     */
    private val navController by lazy {
        (supportFragmentManager
            .findFragmentById(R.id.nh_reset_password) as NavHostFragment)
            .navController
    }

    /**
     *
     * Inflates the reset password graph with the matching start destination
     *
     * @param resetAvailable   Whether the profile allows a password reset
     *
     */
    private fun setStartDestination(resetAvailable: Boolean) {
        // A fresh graph is inflated so its start can be chosen at runtime; the destinations are
        // the same either way.
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.profile_reset_password_graph)
        // The start must be set before the graph is assigned, since assigning it navigates to the
        // start destination.
        graph.setStartDestination(if (resetAvailable) R.id.resetPasswordFragment else R.id.forgotPasswordFragment)
        navController.graph = graph
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ProfileActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (AuthenticationManager.profile.value)?.let {
            setStartDestination(it.passwordResetIsAvailable)
        }
    }
}
