/*
 * A view model with no state or behaviour beyond what ViewModel itself provides.
 */
package com.veldanix.bikeapp.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(
        parameters = 0
)
public final class EmptyViewModel extends ViewModel {
    public static final int $stable = 0;
}
