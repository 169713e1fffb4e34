/*
 * Holds one service history entry as a mutable record. Every property is Compose state, so writing
 * to it can trigger recomposition of the UI that reads it. The no-argument constructor sets empty
 * defaults, and the nine-argument constructor overwrites them all. Equality, hashing and toString
 * each use only a subset of the fields.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

@StabilityInferred(parameters = 0)
class ServiceHistoryEntry() {
    var id by mutableStateOf("")
    var date: Date? by mutableStateOf(null)
    var action by mutableStateOf("")
    var status by mutableStateOf<String?>("")
    var note by mutableStateOf<String?>("")
    /**
     * Unlike the string fields, flagged defaults to true rather than to an empty or null value.
     */
    var flagged by mutableStateOf<Boolean?>(true)
    var comment by mutableStateOf<String?>("")
    var operationDuration by mutableStateOf<String?>("")
    var extra by mutableStateOf<String?>("")
    /**
     * The call to this() runs first and sets every default, and then each value is replaced.
     */
    constructor(
        id: String,
        date: Date?,
        action: String,
        status: String?,
        note: String?,
        flagged: Boolean?,
        comment: String?,
        operationDuration: String?,
        extra: String?
    ) : this() {
        this.id = id
        this.date = date
        this.action = action
        this.status = status
        this.note = note
        this.flagged = flagged
        this.comment = comment
        this.operationDuration = operationDuration
        this.extra = extra
    }

    /**
     * Makes a new state-backed entry with the current values, but the same Date object is shared
     * between the two copies.
     */
    fun copy(): com.veldanix.bikeapp.ServiceHistoryEntry = com.veldanix.bikeapp.ServiceHistoryEntry(id, date, action, status, note, flagged, comment, operationDuration, extra)

    /**
     * Compares only status, operationDuration, action, comment and date, so entries that differ
     * only in id, note, flagged or extra count as equal.
     */
    override fun equals(other: Any?): Boolean = if (other is com.veldanix.bikeapp.ServiceHistoryEntry) {
        status == other.status && operationDuration == other.operationDuration && action == other.action && comment == other.comment && date == other.date
    } else {
        false
    }

    /**
     * Hashes the same five fields that equals compares, and a null counts as 0. For example, with
     * date, status, comment and operationDuration all null and action "", the result is 0.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + action.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (operationDuration?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out id, status, note, flagged and extra.
     */
    override fun toString(): String = "ServiceHistoryEntry(date=$date, action='$action', comment=$comment, operationDuration=$operationDuration)"
}
