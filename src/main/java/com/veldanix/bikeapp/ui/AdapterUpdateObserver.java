/*
 * Turns ListUpdateCallback calls into LiveData streams. Each callback wraps its arguments in a
 * Pair or Triple and sets it on a private MutableLiveData, and the getters expose the same objects
 * typed as read-only LiveData. Because setValue is used, every callback must run on the main
 * thread. Active observers get each value as it is set, while an observer that becomes active
 * later sees only the latest value of each stream. That means several inserts from one diff
 * dispatch can show up to it as the last one alone.
 */
package com.veldanix.bikeapp.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListUpdateCallback;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AdapterUpdateObserver implements ListUpdateCallback {
    @NotNull
    private final MutableLiveData<Triple<Integer, Integer, Object>> changedData = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Pair<Integer, Integer>> movedData = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Pair<Integer, Integer>> insertedData = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Pair<Integer, Integer>> removedData = new MutableLiveData<>();
    @NotNull
    private final LiveData<Triple<Integer, Integer, Object>> changes;
    @NotNull
    private final LiveData<Pair<Integer, Integer>> moves;
    @NotNull
    private final LiveData<Pair<Integer, Integer>> insertions;
    @NotNull
    private final LiveData<Pair<Integer, Integer>> removals;
    public static final int $stable = 8;

    public AdapterUpdateObserver() {
        // These views are the same objects as the mutable fields, only typed as LiveData, so
        // outside code can observe the streams but cannot set values.
        this.changes = this.changedData;
        this.moves = this.movedData;
        this.insertions = this.insertedData;
        this.removals = this.removedData;
    }

    @NotNull
    public final LiveData<Triple<Integer, Integer, Object>> getChanges() {
        return this.changes;
    }

    @NotNull
    public final LiveData<Pair<Integer, Integer>> getInsertions() {
        return this.insertions;
    }

    @NotNull
    public final LiveData<Pair<Integer, Integer>> getMoves() {
        return this.moves;
    }

    @NotNull
    public final LiveData<Pair<Integer, Integer>> getRemovals() {
        return this.removals;
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        // The Triple holds the start position, the item count and the optional payload; for
        // example, onChanged(2, 3, null) posts (2, 3, null).
        this.changedData.setValue(new Triple<>(position, count, payload));
    }

    @Override
    public void onInserted(int position, int count) {
        // The position is the first inserted index; inserting two items at index 5 posts (5, 2).
        this.insertedData.setValue(new Pair<>(position, count));
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Unlike the other streams, this Pair holds two positions, not a position and a count;
        // moving item 4 to index 1 posts (4, 1).
        this.movedData.setValue(new Pair<>(fromPosition, toPosition));
    }

    @Override
    public void onRemoved(int position, int count) {
        // The position is the first removed index; removing items 5 and 6 posts (5, 2).
        this.removedData.setValue(new Pair<>(position, count));
    }
}
