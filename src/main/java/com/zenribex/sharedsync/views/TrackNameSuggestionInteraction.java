/*
 * Callback that receives a selected suggestion as a SpannableStringBuilder, with its spans
 * included.
 */
package com.zenribex.sharedsync.views;

import android.text.SpannableStringBuilder;

import org.jetbrains.annotations.NotNull;

public interface TrackNameSuggestionInteraction {
  void suggestionSelected(@NotNull SpannableStringBuilder query);
}
