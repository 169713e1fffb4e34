/*
 * Gson type token for deserializing a single SuspensionSagRemote object.
 */
package com.veldanix.bikeapp.actions

import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.model.impl.SuspensionSagRemote

class SuspensionSagTypeToken : TypeToken<SuspensionSagRemote>()
