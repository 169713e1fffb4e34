package com.brilabex.navi.viewmodel;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * Represents ViewModel that should save its UI state to {@link Bundle}.
 */
public interface StatefulViewModel {

	/**
	 * Saves UI state to bundle.
	 */
	void onSaveInstanceState(@NotNull Bundle bundle);
}
