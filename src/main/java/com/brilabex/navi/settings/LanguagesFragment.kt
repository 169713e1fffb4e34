/*
 * Hosts the language list screen. It inflates a data-binding layout, attaches a
 * LanguagesFragmentViewModel obtained through the injected factory, and sets the activity title.
 * Injection happens in onAttach, before onCreate reads the factory, and the binding gets its view
 * model only after onCreateView has created it.
 */
package com.brilabex.navi.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentLanguagesBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LanguagesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentLanguagesBinding
    private lateinit var viewModel: LanguagesFragmentViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes.
        viewModel = viewModelFactory?.let {
            ViewModelProvider(this, it).get(LanguagesFragmentViewModel::class.java)
        } ?: ViewModelProvider(this).get(LanguagesFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLanguagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding exists by now because onCreateView runs first.
        binding.viewModel = viewModel
        requireActivity().title = getString(R.string.language)
    }
}
