/*
 * Builds the list of active site consents from a schema response and hands it to a callback on the
 * main thread. Each entry under siteConsentDetails is parsed with Gson into a
 * CiamPreferenceSchemaField and tagged with its key. Only active entries get their legal
 * statements filled in and are appended to the caller's list. The callback runs even when the
 * response or its details are missing, and then receives the list as it was passed in.
 */
package com.renletra.profile.authentication

import com.gigya.android.sdk.api.GigyaApiResponse
import com.google.gson.Gson
import com.renletra.profile.models.SchemaConsent
import com.renletra.profile.models.ciam.CiamLegalStatement
import com.renletra.profile.models.ciam.CiamPreferenceSchemaField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList

fun collectSiteConsents(
    gigyaSchema: GigyaApiResponse?,
    consentList: ArrayList<SchemaConsent>,
    success: (callback: ArrayList<SchemaConsent>) -> Unit
) {
    if (gigyaSchema != null) {
        val consents = JSONObject(gigyaSchema.asJson())["siteConsentDetails"] as JSONObject?
        if (consents != null) {
            val keys: Iterator<*> = consents.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                val schemaField = Gson().fromJson(
                    consents[key].toString(),
                    CiamPreferenceSchemaField::class.java,
                )
                // Any identifier parsed from the entry's body is replaced by its JSON key.
                schemaField.identifier = key

                if (schemaField.isActive) {
                    val huh = consents[key] as JSONObject
                    // Legal statements are keyed by their JSON key, so each key maps to one parsed
                    // CiamLegalStatement.
                    val legalStatements = huh["legalStatements"] as JSONObject
                    val legalKeys = legalStatements.keys()
                    while (legalKeys.hasNext()) {
                        val key = legalKeys.next()
                        val legalStatement = Gson().fromJson(
                            legalStatements[key.toString()].toString(),
                            CiamLegalStatement::class.java,
                        )
                        schemaField.legalStatements[key] = legalStatement
                    }
                    consentList.add(schemaField)
                }
            }
        }
    }

    // Delivery is posted to the main dispatcher, so success runs after this function returns
    // rather than inline.
    GlobalScope.launch(Dispatchers.Main) {
        success(consentList)
    }
}
