/*
 * Shows the about screen: it creates the view model through the injected factory, binds it to the
 * inflated layout, and turns the view model's toast signals into on-screen toasts. The toast
 * subscription lasts from onCreate to onDestroy, spanning any view recreation in between, and is
 * disposed with the fragment.
 */
package com.brilabex.navi.settings.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.databinding.FragmentAboutBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AboutFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: AboutFragmentViewModel
    private lateinit var binding: FragmentAboutBinding
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so viewModelFactory is set before onCreate needs it.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AboutFragmentViewModel::class.java)

        disposables.add(viewModel.showToastMessage().subscribe(::showToast))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to data binding, which can then read its bindable properties such
        // as the adapter.
        binding.viewModel = viewModel
    }

    private fun showToast(toastComponent: Components.ToastComponent) {
        // Context is null once the fragment is detached, and the toast is then dropped.
        context?.let {
            GuiUtils.showToast(it, toastComponent)
        }
    }
}
