/*
 * Holds private constants for search result lists: a recents batch size, a saved-state key, a
 * request delay, and three distinct integer codes for the cases their names give.
 */
package com.brilabex.navi.search.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class SearchResultsListViewModelKt {
  private static final int RECENTS_LOAD_BATCH_SIZE = 15;

  @NotNull
  private static final String SAVED_STATE_SEARCH_TEXT = "SAVED_STATE_SEARCH_TEXT";

  private static final long SEARCHING_REQUEST_DELAY = 300L;

  private static final int NO_MAPS_DOWNLOADED = 0;

  private static final int OFFLINE_NO_MATCH_FOUND = 1;

  private static final int GENERAL_ERROR = 2;
}
