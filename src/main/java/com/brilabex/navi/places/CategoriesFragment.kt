package com.brilabex.navi.places

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.databinding.FragmentCategoriesBinding
import com.brilabex.navi.di.utils.ViewModelFactory
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Base of the category screens (nearby, search): shows the POI groups of
 * [CategoriesFragmentViewModel]; subclasses observe its showCategory signal.
 */
open class CategoriesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected lateinit var categoriesFragmentViewModel: CategoriesFragmentViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoriesFragmentViewModel = ViewModelProvider(this, viewModelFactory)[CategoriesFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCategoriesBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = categoriesFragmentViewModel
        }.root
}
