/*
 * Shows the voice management screen for one selected language. newInstance stores the language
 * string in the fragment arguments, and onCreate reads it and passes it to an injected factory
 * that builds the view model. Snack bar components from the view model are shown until onDestroy
 * clears the subscription. The view model is put on the binding before the base onViewCreated
 * runs.
 */
package com.brilabex.navi.settings.voice.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VoicesManagementFragment : BaseVoicesFragment() {

    @Inject
    lateinit var voicesManagementFragmentViewModelFactory: VoicesManagementFragmentViewModel.Factory

    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: VoicesManagementFragmentViewModel

    override fun onAttach(context: Context) {
        // Injection has to happen before super.onAttach, so the factory field is set before
        // onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no language, so it fails here instead of
        // building a view model without one.
        val selectedLanguage = arguments?.getString(KEY_SELECTED_LANGUAGE, null)
                ?: throw IllegalArgumentException("Argument $KEY_SELECTED_LANGUAGE missing.")

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <A : ViewModel> create(modelClass: Class<A>): A {
                // The provider calls this only when no view model is stored for this fragment yet,
                // so a recreated fragment reuses the existing instance and its language.
                return voicesManagementFragmentViewModelFactory.create(selectedLanguage) as A
            }
        }).get(VoicesManagementFragmentViewModel::class.java)
        compositeDisposable.add(viewModel.snackBar().subscribe({ component ->
            showSnackBar(component)
        }, { }))
    }

    override fun onDestroy() {
        // Clearing here ends the snack bar subscription that onCreate made.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.voicesViewModel = viewModel
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val KEY_SELECTED_LANGUAGE = "key-selected-language"

        fun newInstance(selectedLanguage: String): VoicesManagementFragment {
            return VoicesManagementFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SELECTED_LANGUAGE, selectedLanguage)
                }
            }
        }
    }

}
