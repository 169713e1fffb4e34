/*
 * Fragment listing voice languages. It gets its view model from the injected factory, ties it to
 * its own lifecycle, and turns the view model's event streams into snack bars or into opening the
 * voice list of one language. Injection in onAttach must come before onCreate reads
 * viewModelFactory. Subscriptions made in onCreate last until onDestroy.
 */
package com.brilabex.navi.settings.voice.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VoiceLanguagesFragment : BaseVoicesFragment() {

    private lateinit var viewModel: VoiceLanguagesFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so viewModelFactory is set by the time onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(VoiceLanguagesFragmentViewModel::class.java)
        lifecycle.addObserver(viewModel)

        // These subscriptions are tied to the fragment, not its view, so events can arrive while
        // no view exists; the base class then drops the snack bars. The error handlers are empty,
        // so an error ends that stream silently.
        compositeDisposable.addAll(
            viewModel.actionSnackBar().subscribe({ showSnackBar(it) }, { }),
            viewModel.snackBar().subscribe({ showSnackBar(it) }, { }),
            viewModel.languageVoices()
                .subscribe({ showVoicesForLanguage(it) }, { })
        )
    }

    override fun onDestroy() {
        // clear disposes all three subscriptions but leaves the container usable.
        compositeDisposable.clear()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding the view model here lets the base class's divider check start returning its
        // answers.
        binding.voicesViewModel = viewModel
        super.onViewCreated(view, savedInstanceState)
    }

    private fun showVoicesForLanguage(event: VoiceLanguagesFragmentViewModel.ShowLanguageVoicesEvent) {
        activity?.let {
            requireContext().startActivityWithFadeAnimation(
                VoicesManagementActivity.buildIntent(
                    it.applicationContext,
                    event.languageCode,
                    event.displayName.getFormattedString(it)
                )
            )
        }
    }

}
