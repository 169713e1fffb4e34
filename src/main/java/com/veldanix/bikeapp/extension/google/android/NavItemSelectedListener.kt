/*
 * Connects the BottomNavigationView selection callback to the shared tab state. Each selection is
 * forwarded, together with the held map, Ref holders and LiveData, to the top-level
 * onNavigationItemSelected, which swaps the visible NavHostFragment. The Ref objects are shared
 * with the back-stack listener.
 */
package com.veldanix.bikeapp.extension.google.android

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val firstFragmentTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This call resolves to the top-level function rather than this override, because the
        // argument list differs.
        return onNavigationItemSelected(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTag,
            isOnFirstFragment,
            selectedNavController,
            item,
        )
    }
}
