/*
 * Gson type token for deserializing a single EngineMapLastUploadedRemote object.
 */
package com.veldanix.bikeapp.actions

import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.model.impl.EngineMapLastUploadedRemote

class EngineMapLastUploadedTypeToken : TypeToken<EngineMapLastUploadedRemote>()
