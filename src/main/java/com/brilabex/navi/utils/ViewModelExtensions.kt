/*
 * Fetches a ViewModel of the reified type from a fragment, its parent fragment or an activity,
 * using an optional factory or a lambda wrapped as one. The provider returns the instance already
 * stored for that class, so a factory or lambda runs only the first time that owner asks.
 */
package com.brilabex.navi.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.provideViewModel(crossinline block: () -> VM): VM {
    // The lambda is crossinline because it runs inside this object's create. The unchecked cast
    // holds because the only get call asks for VM::class.java.
    val modelFactory = object : ViewModelProvider.Factory {
        override fun <A : ViewModel> create(modelClass: Class<A>): A {
            return block.invoke() as A
        }
    }
    return ViewModelProvider(this, modelFactory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.provideViewModel(factory: ViewModelProvider.Factory? = null): VM {
    return if (factory != null) {
        ViewModelProvider(this, factory).get(VM::class.java)
    } else {
        ViewModelProvider(this).get(VM::class.java)
    }
}

/**
 * requireParentFragment throws IllegalStateException when there is no parent fragment. Child
 * fragments of one parent share the same instance.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModelOfParentFragment(factory: ViewModelProvider.Factory? = null): VM {
    return if (factory != null) {
        ViewModelProvider(requireParentFragment(), factory).get(VM::class.java)
    } else {
        ViewModelProvider(requireParentFragment()).get(VM::class.java)
    }
}

inline fun <reified VM : ViewModel> AppCompatActivity.provideViewModel(crossinline block: () -> VM): VM {
    val modelFactory = object : ViewModelProvider.Factory {
        override fun <A : ViewModel> create(modelClass: Class<A>): A {
            return block.invoke() as A
        }
    }

    return ViewModelProvider(this, modelFactory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> AppCompatActivity.provideViewModel(factory: ViewModelProvider.Factory? = null): VM {
    return if (factory != null) {
        ViewModelProvider(this, factory).get(VM::class.java)
    } else {
        ViewModelProvider(this).get(VM::class.java)
    }
}
