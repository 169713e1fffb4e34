/*
 * Contract for a list picker's observable state: the item strings, the selected index and a count,
 * all writable by callers.
 */
package com.veldanix.bikeapp.ui.customviews;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ListSelectionState {

    @NotNull
    MutableLiveData<List<String>> getItems();

    @NotNull
    MutableLiveData<Integer> getSelectedIndex();

    @NotNull
    MutableLiveData<Integer> getCount();
}
