package com.veldanix.mob.services.rpc.models.rpc.core

/**
 * Common type of the notifications parsed from a notification response.
 *
 * The telemetry notification is the one case where a payload may hold several
 * datapoint values in a row, so the total length defines the amount of notifications.
 *
 * See [NotificationResponse]
 */
interface Notification
