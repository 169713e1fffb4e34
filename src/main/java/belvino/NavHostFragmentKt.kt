/*
 * Helpers that install or adjust the navigation graph of a NavHostFragment and return the same
 * fragment so calls can be chained.
 */
package belvino

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

fun NavHostFragment.applyNavGraph(@NavigationRes navGraphId: Int,
                                  @IdRes startDestinationId: Int,
                                  arguments: Map<String, String>? = null)
    : NavHostFragment {
    navController.navInflater.inflate(navGraphId)
        .also { newNavGraph ->
            newNavGraph.setStartDestination(startDestinationId)
            // Each map entry becomes a graph argument whose default is the string value, so
            // destinations see it without it being passed explicitly.
            arguments?.forEach {
                newNavGraph.addArgument(it.key, NavArgument.Builder()
                    .setDefaultValue(it.value)
                    .build())
            }
            // The graph is assigned only after its start destination and arguments are set,
            // because assigning it navigates to the start destination.
            navController.graph = newNavGraph
        }
    return this
}

fun NavHostFragment.setStartDestination(@IdRes id: Int): NavHostFragment {

    if (navController.hasDestination(id)) {
        navController.graph.also { navGraph ->
            navGraph.setStartDestination(id)
            navController.graph = navGraph
        }
    }
    return this
}

fun Fragment.asNavHostFragment(): NavHostFragment? = this as? NavHostFragment

fun NavHostFragment.setNavGraph(@NavigationRes navGraphId: Int) : NavHostFragment {

    navController.apply {
        graph = navInflater.inflate(navGraphId)
    }
    return this
}
