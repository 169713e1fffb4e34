package com.renletra.profile.models.ciam

import com.renletra.profile.models.Schema
import java.util.HashMap

class CiamAccountSchema : Schema() {

    /**
     * Keyed by field name; getMailRegex reads "email", yielding the text "null" when it is absent.
     */
    var profileSchema = HashMap<String, CiamProfileSchemaField>()

    // Strips the "regex('...$')" wrapper from the email field's format
    override fun getMailRegex(): String = profileSchema["email"]?.format.toString()
        .replace("regex('", "")
        .replace("$')", "")

}
