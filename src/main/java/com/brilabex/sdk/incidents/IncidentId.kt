package com.brilabex.sdk.incidents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * IncidentId represents universally unique identifier (UUID) which uniquely identifies Incident across application.
 *
 * @property uuid as a unique identifier in UUID format according to the [RFC 4122](https://datatracker.ietf.org/doc/html/rfc4122) specification.
 */
@Parcelize
data class IncidentId(val uuid: String) : Parcelable
