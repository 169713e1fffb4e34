package com.veldanix.bikeapp

/** What processing a session's log files yields; its callers only tell success from failure. */
class SessionSyncResult
