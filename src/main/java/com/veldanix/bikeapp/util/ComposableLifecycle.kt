/*
 * Forwards lifecycle events from an owner, by default the current composition's, to onEvent while
 * this composable stays in composition.
 */
package com.veldanix.bikeapp.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keying the effect on owner makes a change of owner run onDispose on the old owner before a new
 * observer is registered.
 */
@Composable
fun ComposableLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // 1. Wir erzeugen den Observer im Compose-Block
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }

        // 2. Registrieren
        owner.lifecycle.addObserver(observer)

        // 3. Deregistrieren
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
