/*
 * Adapts an older preference schema entry to SchemaConsent, taking text and link from legal
 * statements keyed by language code.
 */
package com.renletra.profile.models.ciam

import com.renletra.profile.models.SchemaConsent
import java.util.HashMap
import java.util.Locale

class CiamPreferenceSchemaFieldDeprecated(
    var identifier: String,
    val type: String,
    val isActive: Boolean,
    private val format: String?,
    val required: Boolean,
    val legalStatements: HashMap<String, CiamLegalStatement> = HashMap()
) : SchemaConsent() {

    override fun getId(): String = identifier

    override fun getDescription(): String =
        legalStatements[Locale.getDefault().language]?.purpose ?: legalStatements["en"]?.purpose
        ?: ""

    /**
     * Required only when format is exactly the string "true"; null, "false" or "True" all give
     * false.
     */
    override fun isRequired(): Boolean =
        format == "true"

    override fun getActive(): Boolean = isActive

    /**
     * Uses the same device-language, then "en", then empty fallback as the description.
     */
    override fun getLink(): String =
        legalStatements[Locale.getDefault().language]?.documentUrl
            ?: legalStatements["en"]?.documentUrl ?: ""

}
