/*
 * Drives the login screen: it binds LoginViewModel to the layout, reacts to the view model's
 * events and delegates the sign-in itself to LoginActivity, started for a result. When
 * loginRequiredEvent fires, LoginActivity is launched unless remote config demands a newer version
 * code than the built-in one. The returned AuthenticationManager profile goes back to the view
 * model, and its profileEvent then moves on to the main screen. Every resume refetches remote
 * config and shows the update dialog if the app is outdated. A retry event shows the no-internet
 * dialog, flags an error and zeroes lastRequestTime.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.viewmodel.LoginViewModel
import com.veldanix.databinding.FragmentLoginBinding
import com.renletra.profile.activites.LoginActivity
import com.renletra.profile.manager.AuthenticationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {
  /**
   * injected
   */
  private val viewModel: LoginViewModel by viewModel()

  /**
   * injected
   */
  private val logger: AppLogger by inject()

  /**
   * Sign-in is launched only when the version check passes; otherwise this event is ignored.
   */
  private val loginObserver = Observer<Void?> {
    if (!isVersionOutdated()) {
      startActivityForResult(
        Intent(context, LoginActivity::class.java).apply {
          putExtra("showOnboarding", true)
        },
        REQUEST_CODE_LOGIN
      )
    }
  }

  init {
    LoginFragment::class.java.simpleName.also(logger::log)
  }

  private fun navigateAndReset() {
    findNavController().navigateToDirectionsSafely(MainNavDirections.toNoInternetDialog())
    viewModel.showError.postValue(true)
    viewModel.lastRequestTime = 0L
  }

  /**
   * If the remote key is unset, getLong returns 0, so the check is false. If the remote value is
   * 2032032002, then 2032032001 < 2032032002 and the app counts as outdated.
   */
  private fun isVersionOutdated(): Boolean {
    val currentVersion = 2032032001L
    val requiredVersion = FirebaseRemoteConfig.getInstance().getLong("minimumRequiredVersionCode")
    return currentVersion < requiredVersion
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    logger.debug("onActivityResult, requestCode=$requestCode, resultCode=$resultCode, data=$data")
    when (requestCode) {
      REQUEST_CODE_LOGIN -> {
        val authenticationManager = AuthenticationManager
        // A missing profile or an empty uid counts as a failed login. The error is flagged and the
        // host activity is finished rather than leaving the user on this screen.
        if (!TextUtils.isEmpty(authenticationManager.profile.value?.uid)) {
          viewModel.loginWithProfile(authenticationManager.profile.value!!)
        } else {
          viewModel.showError.postValue(true)
          requireActivity().finish()
        }
      }
      else -> {
        // do nothing
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    DataBindingUtil.inflate<FragmentLoginBinding>(inflater, R.layout.fragment_login, container, false).apply {
      this.viewModel = this@LoginFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
      registerButton.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }.root

  override fun onResume() {
    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(::onRemoteConfigFetched)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.loginRequiredEvent.observe(viewLifecycleOwner, loginObserver)

    // Each error message emitted by the view model immediately triggers another login attempt
    // through onLoginClicked.
    viewModel.errorMessageRes.observe(viewLifecycleOwner) { viewModel.onLoginClicked() }

    viewModel.profileEvent.observe(viewLifecycleOwner) {
      findNavController().navigateToDirectionsSafely(MainNavDirections.toMainFragment())
    }

    // back press closes the app
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finishAffinity() }

    observeRedirect()
  }

  fun observeRedirect() {
    viewModel.retryEvent.observe(viewLifecycleOwner) { navigateAndReset() }
  }

  private fun onRemoteConfigFetched(it: Task<Boolean>) {
    // The fetch completes asynchronously. isResumed keeps a late result from navigating after the
    // fragment has left the foreground.
    if (isResumed && isVersionOutdated()) {
      findNavController().navigateToDirectionsSafely(MainNavDirections.toUpdateRequiredDialog())
    }
  }

  companion object {
    const val REQUEST_CODE_1001 = 1001
    const val REQUEST_CODE_1002 = 1002
    /**
     * onActivityResult matches this code to recognize the result from LoginActivity.
     */
    const val REQUEST_CODE_LOGIN = 1003
  }
}
