/*
 * Turns a schema response into a list of required consents and hands that list to a callback on
 * the main thread. The response JSON is read for preferencesSchema.fields, and each field is
 * decoded with Gson and given its key as identifier. A field is kept only if it is required, after
 * its per-locale legal statements are decoded and attached. The caller's list is filled in place
 * and then passed to success, even when the response is null.
 */
package com.renletra.profile.authentication

import com.gigya.android.sdk.api.GigyaApiResponse
import com.google.gson.Gson
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.models.ciam.CiamLegalStatement
import com.renletra.profile.models.ciam.CiamPreferenceSchemaFieldDeprecated
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@DelicateCoroutinesApi
fun parseDeprecatedConsent(
    gigyaSchema: GigyaApiResponse?,
    consentList: ArrayList<SchemaConsent>,
    success: (ArrayList<SchemaConsent>) -> Unit,
) {
    // A null response skips all parsing, but the unchanged list is still delivered below.
    gigyaSchema?.let {
        val jsonObject = JSONObject(it.asJson())
        // JSONObject.get throws JSONException when a key is missing, so a response without
        // preferencesSchema fails here.
        val preferenceSchema = jsonObject["preferencesSchema"] as JSONObject
        val field = preferenceSchema["fields"] as JSONObject?
        if (field != null) {
            val keys = field.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val gigyaSchemaField = Gson().fromJson(
                    field[key].toString(),
                    CiamPreferenceSchemaFieldDeprecated::class.java
                )
                // The key under fields is the only place the identifier comes from.
                gigyaSchemaField.identifier = key
                // Only required consents are collected, together with their legal statements per locale
                if (gigyaSchemaField.required) {
                    val fieldObject = field[key] as JSONObject
                    val legalStatement =
                        fieldObject["legalStatements"] as JSONObject

                    val keysStatement = legalStatement.keys()

                    while (keysStatement.hasNext()) {
                        val locale = keysStatement.next()
                        val valueStatement = Gson().fromJson(
                            legalStatement[locale.toString()].toString(),
                            CiamLegalStatement::class.java
                        )
                        gigyaSchemaField.legalStatements[locale] =
                            valueStatement
                    }

                    // Appends to the caller's list, so reusing one list across calls adds each
                    // required field again.
                    consentList.add(gigyaSchemaField)
                }
            }
        }
    }
    // Posting to the main dispatcher means success runs after this function returns, not inline.
    GlobalScope.launch(Dispatchers.Main) {
        success(consentList)
    }
}
