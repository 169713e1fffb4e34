/*
 * Hosts the voice language list screen. It injects dependencies, inflates the data-bound layout
 * and creates its view model through an inline factory. It then routes the view model's close and
 * menu-click events to finishing the activity or calling openTtsSettings. The view model is given
 * to the binding last, after its observers are attached.
 */
package com.brilabex.navi.settings.voice.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ActivityVoiceLanguagesBinding
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel
import com.brilabex.navi.utils.extensions.openTtsSettings
import dagger.android.AndroidInjection

class VoiceLanguagesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which is the order AndroidInjection expects for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: ActivityVoiceLanguagesBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_voice_languages
        )
        // The factory ignores modelClass and always builds a VoiceLanguagesActivityViewModel.
        // ViewModelProvider calls it only when no instance is stored for this activity, so the
        // same view model survives configuration changes.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel() as T
            }
        }).get(BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel::class.java)

        viewModel.closeActivity.observe(this) {
            finish()
        }
        viewModel.menuItemClick.observe(this) {
            // Any other menu item id is ignored.
            if (it == R.id.action_open_tts_settings) {
                openTtsSettings()
            }
        }
        binding.viewModel = viewModel
    }
}
