/*
 * Builds the mutable parameter maps sent with profile, consent and registration requests, with
 * nested values serialized to JSON strings by Gson rather than passed as maps. consentParam is the
 * shared base: it sets the language and the preferences JSON. The consent, social-login and
 * profile-update builders start from its map and add their own keys, while the remaining builders
 * assemble their maps directly from their arguments.
 */
package com.renletra.profile.config

import com.google.gson.Gson
import java.util.Locale

/**
 * The default locale's language is sent only if it appears in this list; otherwise consentParam
 * falls back to English.
 */
val ALLOWED_LANGUAGES = listOf(Locale.ENGLISH, Locale.FRENCH, Locale.ITALIAN, Locale("de"), Locale("es"))

fun changePasswordParams(password: String, newPassword: String): MutableMap<String, Any> {
    val out = mutableMapOf<String, Any>()

    out["password"] = password
    out["newPassword"] = newPassword

    return out
}

/**
 * Adds the same data JSON as isRegisteredParam, with the flag fixed to true, on top of the consent
 * parameters.
 */
fun consentForSocialLogin(consent: Map<String, Boolean>): MutableMap<String, Any> {
    val out = consentParam(consent)

    val gson = Gson()
    val data = LinkedHashMap<Any, Any>()

    val dataInner = mutableMapOf<Any, Any>()
    dataInner["is_registered"] = true
    data["mobile"] = dataInner

    out["data"] = gson.toJson(data)

    return out
}

fun consentParam(consent: Map<String, Boolean>): MutableMap<String, Any> {
    val out = mutableMapOf<String, Any>()

    // Only language codes are compared, so a default locale of fr_CA matches FRENCH and sends
    // "fr", while an unlisted language such as "pt" yields null and "en" is sent.
    val currentLocale = ALLOWED_LANGUAGES.find { it.language == Locale.getDefault().language }

    out["lang"] = currentLocale?.language ?: Locale.US.language
    val gson = Gson()

    // Dotted consent keys become nested maps, the leaf holding the granted flag
    val preference = LinkedHashMap<Any, Any>()
    // Example: "terms.marketing" -> true becomes
    // {"terms":{"marketing":{"isConsentGranted":true}}}; keys that share a first segment merge
    // under one object, and an empty consent map gives "{}".
    consent.forEach { entry ->
        var prev: MutableMap<Any, Any> = preference
        entry.key.split(".").forEachIndexed { index, key ->
            if (index == 0) {
                if (!preference.containsKey(key)) {
                    preference[key] = mutableMapOf<Any, Any>()
                }
                prev = preference
            } else {
                // Steps one level down by looking up the previous segment in the current map, so
                // after each step prev is the map that contains key.
                prev = prev[entry.key.split(".")[index - 1]] as HashMap<Any, Any>
                if (!prev.containsKey(key)) {
                    prev[key] = mutableMapOf<Any, Any>()
                }
            }
            // A key without dots gets its flag set directly on its own top-level map.
            if (index == entry.key.split(".").lastIndex) {
                (prev[key] as HashMap<Any, Any>)["isConsentGranted"] = entry.value
            }
        }
    }

    // Stored as a JSON string, not as a map.
    out["preferences"] = gson.toJson(preference)

    return out
}

fun consentParamWithRegToken(
    consent: HashMap<String, Boolean>,
    regToken: String,
): MutableMap<String, Any> {
    val out = consentParam(consent)

    out["regToken"] = regToken

    return out
}

fun consentParamWithUserParams(
    consent: HashMap<String, Boolean>,
    firstname: String,
    lastname: String,
    gender: String,
    language: String,
    country: String,
    regSrc: String,
): MutableMap<String, Any> {
    var out = consentParam(consent)

    val gson = Gson()
    val data = mutableMapOf<Any, Any>()
    data["lastName"] = lastname
    data["firstName"] = firstname
    data["gender"] = gender
    data["locale"] = language
    data["country"] = country

    out["profile"] = gson.toJson(data)
    out["regSource"] = regSrc

    return out
}

/**
 * regToken is added only when it is not null.
 */
fun includeParam(fields: String, regToken: String?): MutableMap<String, Any> {
    val out = mutableMapOf<String, Any>()

    out["include"] = fields
    out["extraProfileFields"] = "locale"

    regToken?.let { out["regToken"] = it }

    return out
}

fun isRegisteredParam(regToken: String, isRegistered: Boolean): MutableMap<String, Any> {
    val out = mutableMapOf<String, Any>()

    out["regToken"] = regToken

    val gson = Gson()
    val data = LinkedHashMap<Any, Any>()

    val dataInner = mutableMapOf<Any, Any>()
    dataInner["is_registered"] = isRegistered
    data["mobile"] = dataInner

    out["data"] = gson.toJson(data)

    return out
}

fun registrationTokenParam(requestToken: String): MutableMap<String, Any> {
    val out = mutableMapOf<String, Any>()

    out["regToken"] = requestToken
    out["include"] = "all"

    return out
}

/**
 * Both branches add the same profile JSON, include and extraProfileFields; when consent is given,
 * these are added on top of consentParam's lang and preferences.
 */
fun updateProfileParams(
    params: Map<String, String>,
    consent: Map<String, Boolean>? = null,
): MutableMap<String, Any> {
    val out = if (consent == null) {
        val out2 = mutableMapOf<String, Any>()
        val gson = Gson()
        val map = LinkedHashMap<String, String>()
        for (entry in params.entries) {
            map[entry.key] = entry.value
        }
        out2["profile"] = gson.toJson(map)
        out2["include"] = "all"
        out2["extraProfileFields"] = "locale"

        out2
    } else {
        val out2 = consentParam(consent)
        val gson = Gson()
        val map = LinkedHashMap<String, String>()
        for (entry in params.entries) {
            map[entry.key] = entry.value
        }
        out2["profile"] = gson.toJson(map)
        out2["include"] = "all"
        out2["extraProfileFields"] = "locale"

        out2
    }

    return out
}
