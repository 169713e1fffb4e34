/*
 * Contract for a search field's observable state (suggestions, query, error text and a Void
 * navigation signal) plus a submit action.
 */
package com.veldanix.bikeapp.ui.customviews;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchState {

    @NotNull
    MutableLiveData<List<String>> getSuggestions();

    @NotNull
    MutableLiveData<String> getQuery();

    @NotNull
    MutableLiveData<String> getErrorText();

    @NotNull
    MutableLiveData<Void> getNavigationSignal();

    void submit();
}
