package com.veldanix.mobsdk.login

/**
 * Any result of the login steps (id token, id token user data, profile) posted to the caller.
 */
interface ObtainProfileResult
