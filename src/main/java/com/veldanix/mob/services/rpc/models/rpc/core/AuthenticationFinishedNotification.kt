package com.veldanix.mob.services.rpc.models.rpc.core

/**
 * This notification is received when the authentication procedure ends.
 */
class AuthenticationFinishedNotification : Notification
