package com.veldanix.bikeapp.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats store prices for display in the device's locale. */
object CurrencyFormatter {
    /**
     * The amount with the symbol of the ISO 4217 currency code, e.g. 9.99 "EUR" -> "€9.99" in an
     * English locale. An unknown code is shown after the plain number.
     */
    fun formatCurrency(amount: Double, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        return try {
            format.currency = Currency.getInstance(currencyCode)
            format.format(amount)
        } catch (e: IllegalArgumentException) {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(amount) + " " + currencyCode
        }
    }
}
