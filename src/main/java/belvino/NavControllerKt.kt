/*
 * Adds NavController checks that resolve a target in the navigation graph before navigating, so
 * unknown ids or actions are ignored instead of being passed to navigate.
 */
package belvino

import androidx.annotation.IdRes
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

fun NavController.canNavigate(navDirections: NavDirections): Boolean {
    // When the current destination defines this action, its destination id is checked; otherwise
    // the action id itself is looked up as a destination.
    var id = navDirections.actionId
    currentDestination?.also {
        it.getAction(id)?.also { navAction: NavAction ->
            id = navAction.destinationId
        }
    }
    return findDestination(id) != null
}

// Looks the id up in the graph that holds the current destination
private fun NavController.findNode(@IdRes id: Int): NavDestination? {
    if (graph.id == id) {
        return graph
    }
    val node = currentDestination ?: graph
    // A plain destination has no children, so the search starts from the graph that contains it.
    val parentGraph = if (node is NavGraph) node else node.parent
    return parentGraph?.findNode(id)
}

fun NavController.navigateToIdSafely(@IdRes id: Int) {
    if (hasDestination(id)) {
        navigate(id)
    }
}


fun NavController.navigateToIdWithOptions(@IdRes id: Int, navOptions: NavOptions) {
    if (hasDestination(id)) {
        navigate(id,null,navOptions)
    }
}


fun NavController.navigateToDirectionsSafely(navDirections: NavDirections) {
    if (canNavigate(navDirections)) {
        navigate(navDirections)
    }
}

fun NavController.hasDestination(@IdRes id:Int): Boolean = findDestination(id) != null
