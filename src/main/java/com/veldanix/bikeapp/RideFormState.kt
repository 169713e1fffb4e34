/*
 * Holds the editable fields of a ride form as Compose snapshot state, so a text field bound to one
 * recomposes on each edit without replacing the whole object. The text fields all start empty and
 * the unit starts at KILOMETER. Only rawInput feeds getCleanInput.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateOf
import com.veldanix.mob.type.OperationDurationUnit

class RideFormState {
    private val _rawInput = mutableStateOf("")
    var rawInput: String
        get() = _rawInput.value
        set(value) { _rawInput.value = value }

    private val _labelText = mutableStateOf("")
    var labelText: String
        get() = _labelText.value
        set(value) { _labelText.value = value }

    private val _distanceText = mutableStateOf("")
    var distanceText: String
        get() = _distanceText.value
        set(value) { _distanceText.value = value }

    private val _timeText = mutableStateOf("")
    var timeText: String
        get() = _timeText.value
        set(value) { _timeText.value = value }

    private val _speedText = mutableStateOf("")
    var speedText: String
        get() = _speedText.value
        set(value) { _speedText.value = value }

    private val _costText = mutableStateOf("")
    var costText: String
        get() = _costText.value
        set(value) { _costText.value = value }

    private val _noteText = mutableStateOf("")
    var noteText: String
        get() = _noteText.value
        set(value) { _noteText.value = value }

    private val _unit = mutableStateOf(OperationDurationUnit.KILOMETER)
    var unit: OperationDurationUnit
        get() = _unit.value
        set(value) { _unit.value = value }

    /**
     * This removes every case-sensitive occurrence of "-DEFAULT" from rawInput and leaves rawInput
     * itself unchanged. For example, "A-DEFAULT" gives "A", and input without the marker comes
     * back as is.
     */
    fun getCleanInput(): String {
        return rawInput.replace("-DEFAULT", "")
    }
}
