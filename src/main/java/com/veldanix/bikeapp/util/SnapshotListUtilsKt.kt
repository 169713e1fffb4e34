package com.veldanix.bikeapp.util

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * updateItem runs on both a found and a new item. A new item is updated before it is added, so the
 * list never holds it un-updated.
 */
inline fun <T> SnapshotStateList<T>.findOrAddItem(
    predicate: (T) -> Boolean,
    newItem: () -> T,
    updateItem: (T) -> Unit
): T {
    // Try to find an existing item that matches the predicate
    val existingItem = this.find { predicate(it) }

    return if (existingItem != null) {
        // If found, apply the update logic to the existing item
        updateItem (existingItem)
        existingItem
    } else {
        // If not found, create a new item using 'newItem'
        val newItemInstance = newItem()

        // Apply the update logic to the new item
        updateItem (newItemInstance)

        // Add the new item to the list
        add(newItemInstance)

        // Return the newly created and updated item
        newItemInstance
    }
}

inline fun <S, T> SnapshotStateList<T>.syncItems(
    sourceList: List<S>,
    crossinline equals: (S, T) -> Boolean,
    newTargetItem: (S) -> T,
    updateTargetItem: (S, T) -> Unit,
    keepUnmatched: Boolean = false
) {
    // Deleting unmatched targets first means the loop below searches only kept items.
    if (!keepUnmatched) {
        this.removeAll { localItem ->
            val shouldDelete = !sourceList.any {
                equals(it, localItem)
            }
            shouldDelete
        }
    }
    sourceList.forEach { item ->
        val existingItem = this.find {
            equals(item, it)
        }
        // If two sources match the same target, the first may create it and the second then
        // updates that same item.
        if (existingItem == null) {
            val newItem = newTargetItem(item)
            updateTargetItem(item, newItem)
            this.add(newItem)
        } else {
            updateTargetItem(item, existingItem)
        }
    }
}
