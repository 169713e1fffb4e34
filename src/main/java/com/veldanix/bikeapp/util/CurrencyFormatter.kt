package com.veldanix.bikeapp.util

import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.os.Build.VERSION_CODES

import androidx.annotation.RequiresApi

@RequiresApi(VERSION_CODES.N)
fun formatCurrency(price: Double, currencyCode: String, maxFractionDigits: Int = 2): String {
    // Uses the default locale for symbol and separators; an unknown currency code makes
    // getInstance throw.
    val format = NumberFormat.getCurrencyInstance()
    format.maximumFractionDigits = maxFractionDigits
    format.currency = Currency.getInstance(currencyCode)
    return format.format(price)
}
