/*
 * Keeps the generic type List<Dealer> so Gson can parse dealer arrays.
 */
package com.veldanix.bikeapp.backend.dealerservice

import com.google.gson.reflect.TypeToken
import com.veldanix.bikeapp.model.dealerservice.Dealer

internal class DealerListTypeToken : TypeToken<List<Dealer>>()
