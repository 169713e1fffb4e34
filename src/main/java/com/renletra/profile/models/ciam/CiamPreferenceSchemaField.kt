/*
 * Adapts a preference schema entry to SchemaConsent, taking text and link from legal statements
 * keyed by language code.
 */
package com.renletra.profile.models.ciam

import com.renletra.profile.models.SchemaConsent
import java.util.HashMap
import java.util.Locale

class CiamPreferenceSchemaField(
    var identifier: String,
    val isActive: Boolean,
    private val isMandatory: Boolean?,
    val legalStatements: HashMap<String, CiamLegalStatement> = HashMap()
) : SchemaConsent() {

    override fun getId(): String = identifier

    /**
     * Tries the device language, then "en", then returns empty; with locale "de" and only an "en"
     * statement, the English purpose is returned.
     */
    override fun getDescription(): String =
        legalStatements[Locale.getDefault().language]?.purpose ?: legalStatements["en"]?.purpose
        ?: ""

    /**
     * A null isMandatory counts as not required.
     */
    override fun isRequired(): Boolean = isMandatory == true

    override fun getActive(): Boolean = isActive

    override fun getLink(): String =
        legalStatements[Locale.getDefault().language]?.documentUrl
            ?: legalStatements["en"]?.documentUrl ?: ""

}
