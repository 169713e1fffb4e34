/*
 * Shows the voice management screen for one language. It reads the language code and name from the
 * launching intent, which buildIntent fills, and builds a view model from the name. The view
 * model's close and menu events lead to finish or openTtsSettings. On first creation only, a
 * VoicesManagementFragment for the code is placed into the fragment container.
 */
package com.brilabex.navi.settings.voice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ActivityVoicesManagementBinding
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel
import com.brilabex.navi.utils.extensions.openTtsSettings
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection

class VoicesManagementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: ActivityVoicesManagementBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_voices_management
        )
        // Both extras are required: launching with an intent that lacks either one throws
        // IllegalArgumentException during onCreate. The name is read as a CharSequence to match
        // how buildIntent stores it.
        val languageName = intent.getCharSequenceExtra(EXTRA_LANGUAGE_NAME)?.toString()
            ?: throw IllegalArgumentException("Argument $EXTRA_LANGUAGE_NAME missing.")
        val languageCode = intent.getStringExtra(EXTRA_LANGUAGE_CODE)
            ?: throw IllegalArgumentException("Argument $EXTRA_LANGUAGE_CODE missing.")

        // The factory captures languageName. After a configuration change the stored view model is
        // reused and this factory is not called again.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BaseVoicesActivityViewModel.VoicesManagementActivityViewModel(languageName) as T
            }
        }).get(BaseVoicesActivityViewModel.VoicesManagementActivityViewModel::class.java)

        viewModel.closeActivity.observe(this) {
            finish()
        }
        viewModel.menuItemClick.observe(this) {
            if (it == R.id.action_open_tts_settings) {
                openTtsSettings()
            }
        }
        binding.viewModel = viewModel

        // After recreation the fragment manager restores its fragments itself, so adding one only
        // when there is no saved state avoids placing a duplicate.
        if (savedInstanceState == null) {
            val fragment = VoicesManagementFragment.newInstance(languageCode)
            BrilabexFragmentManager.getBuilder(
                supportFragmentManager,
                fragment,
                "voices_management_tag",
                Container.FRAGMENT_CONTAINER
            ).replace()
        }
    }

    companion object {
        private const val EXTRA_LANGUAGE_CODE = "extra-language-code"
        private const val EXTRA_LANGUAGE_NAME = "extra-language-name"

        /**
         * This pairs with onCreate: callers must supply both values here so that both required
         * extras exist.
         */
        fun buildIntent(context: Context, code: String, name: CharSequence): Intent {
            return Intent(context, VoicesManagementActivity::class.java).apply {
                putExtra(EXTRA_LANGUAGE_CODE, code)
                putExtra(EXTRA_LANGUAGE_NAME, name)
            }
        }
    }
}
