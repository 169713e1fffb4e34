/*
 * Contract for logging a message with optional string key-value parameters.
 */
package com.veldanix.mob.utils

interface EventLogger{
    fun log(message:String,params: HashMap<String, String>?)
}
