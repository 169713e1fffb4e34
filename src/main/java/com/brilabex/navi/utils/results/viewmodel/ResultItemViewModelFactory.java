/*
 * Factory contract that builds a non-null result-item view model from an optional click listener
 * and an optional position; either argument may be null.
 */
package com.brilabex.navi.utils.results.viewmodel;

import com.brilabex.navi.utils.results.OnClickListener;
import com.brilabex.sdk.position.GeoCoordinates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultItemViewModelFactory<T> {
	@NotNull
	BaseResultItemViewModel<T> create(@Nullable OnClickListener<T> onClickListener,
									  @Nullable GeoCoordinates position);
}
