/*
 * Gson type token that keeps the List<EngineMapHistoryEntryRemote> generic type, which erasure
 * would otherwise lose.
 */
package com.veldanix.bikeapp.actions

import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.model.impl.EngineMapHistoryEntryRemote

class EngineMapHistoryListTypeToken :
	TypeToken<List<EngineMapHistoryEntryRemote>>()
