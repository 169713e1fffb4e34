/*
 * Builds display strings for addresses, places and timestamps from optional parts such as name,
 * street, house number, postal code, city, district and ISO country code. Most methods join parts
 * with BrilabexStringJoiner using comma, space, dash or bullet separators. The overloads of
 * createStreetWithHouseNumberAndCity, generateAddressTitle and generateAddressSubtitle call one
 * another. A HighlightedText path mirrors the string path, using concatAddressParts to join texts
 * while moving each highlight range to its place in the result. When a whole result comes out
 * empty, several methods fall back to the formatted coordinates or the country name from the ISO
 * code.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.managers.contacts.ContactData
import com.brilabex.navi.persistence.model.Address
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.StringRange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

object AddressFormatUtils {

    private const val COMMA_SEPARATOR = ", "
    private const val SPACE_SEPARATOR = " "
    private const val DASH_SEPARATOR = " - "
    /**
     * Public, unlike the other separators, and placed between the date and the text in
     * createTimestampWithText.
     */
    const val BULLET_POINT = " \u2022 "
    /**
     * SimpleDateFormat pattern for the unpadded day of month followed by the abbreviated month
     * name, e.g. "5 Mar" in an English locale.
     */
    private const val DATE_FORMAT = "d MMM"

    /**
     * Joins the non-null, non-empty texts with s between them and moves every highlight range into
     * the coordinates of the joined string. Each range's start is offset by the buffer length
     * after the separator is added, and its second component is copied unchanged. Example: joining
     * "Main" and "St" (range 0,2) with a space gives "Main St", with the range moved to 5,2.
     */
    private fun concatAddressParts(s: String, vararg texts: HighlightedText?): HighlightedText {
        val stringBuffer = StringBuilder()
        val ranges = LinkedList<StringRange>()
        for (text in texts) {
            if (text != null && !android.text.TextUtils.isEmpty(text.text)) {
                // The separator goes in only between kept parts, so skipped null or empty texts
                // leave no leading or doubled separator.
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.append(s)
                }
                // Ranges are shifted before the text is appended, because the current buffer
                // length is exactly where this text will begin.
                for (range in text.highlights) {
                    val (first, second) = range
                    ranges.addLast(StringRange(first + stringBuffer.length, second))
                }

                stringBuffer.append(text.text)
            }
        }

        return HighlightedText(stringBuffer.toString(), ranges)
    }

    private fun createCityWithPostal(city: String?, postal: String?): String? {
        val builder = BrilabexStringJoiner(SPACE_SEPARATOR)
        builder.append(postal)
        builder.append(city)
        val string = builder.toString()
        // Postal is appended before city; an empty join is turned into null rather than returned
        // as an empty string.
        return if (string.isEmpty()) null else string
    }

    //list of the country ISO's where the house number is put before the street
    private fun isHouseNumberBeforeStreet(iso: String?): Boolean {
        // Null or empty codes give false. Matching ignores case and accepts only the exact codes
        // au, nz, ca and us or a "ca-" or "us-" prefix, so "US" and "ca-on" match while "usa" does
        // not.
        if (iso.isNullOrEmpty()) return false
        val lowerCaseISO = iso.lowercase()
        return (lowerCaseISO == "au"
                || lowerCaseISO == "nz"
                || lowerCaseISO == "ca"
                || lowerCaseISO.startsWith("ca-")
                || lowerCaseISO.startsWith("us-")
                || lowerCaseISO == "us")
    }

    fun createContactAddress(contactData: ContactData): String {
        var formattedAddress = createStreetWithHouseNumberAndCity(
            contactData.city,
            contactData.postCode,
            contactData.street,
            null,
            null
        )

        // The country, or "" when it is null, is used only when the street-and-city text comes out
        // empty.
        if (formattedAddress.isEmpty()) {
            formattedAddress = contactData.country.orEmpty()
        }

        return formattedAddress
    }

    /**
     * Unpacks PoiData into the eight-argument overload below, which also adds the country name and
     * the coordinate fallback.
     */
    fun createFullAddress(poiData: PoiData, countryNameFormatter: CountryNameFormatter) =
        createFullAddress(
            poiData.poiName,
            poiData.city,
            poiData.street,
            poiData.houseNumber,
            poiData.postal,
            poiData.iso,
            poiData.coordinates,
            countryNameFormatter
        )

    fun createPoiNameWithFullAddress(
        poiName: String?,
        city: String?,
        district: String?,
        postal: String?,
        street: String?,
        geoCoordinates: GeoCoordinates
    ): String {
        val finalAddress = BrilabexStringJoiner(COMMA_SEPARATOR)
            .append(poiName)
            .append(
                createStreetWithHouseNumberAndCity(
                    city,
                    district,
                    postal,
                    street
                )
            )
            .toString()

        // Name and address text are comma-joined; an empty result falls back to the formatted
        // coordinates.
        return finalAddress.ifEmpty { getGeoCoordinatesAsString(geoCoordinates) }
    }

    fun createStreetWithHouseNumber(
        poiName: String?,
        district: String?,
        houseNumber: String?,
        street: String?,
        iso: String?
    ): String {
        val builder = BrilabexStringJoiner(SPACE_SEPARATOR)
        // With no house number the text is built from name, street and district, and the district
        // is handed to the joiner with DASH_SEPARATOR. When a house number is present, name and
        // district are ignored.
        return if (houseNumber.isNullOrEmpty()) {
            builder.append(poiName)
                .append(street)
                .append(district, false, false, DASH_SEPARATOR).toString()
        } else {
            // For codes accepted by isHouseNumberBeforeStreet the street is appended before the
            // house number. For all other codes, including a null iso, the number comes first.
            if (isHouseNumberBeforeStreet(iso)) {
                builder.append(street)
                builder.append(houseNumber)
            } else {
                builder.append(houseNumber)
                builder.append(street)
            }
            builder.toString()
        }
    }

    /**
     * Forwards to the five-argument overload with null as its second argument and this method's
     * arguments in the remaining slots, in order.
     */
    fun createStreetWithHouseNumberAndCity(
        city: String?,
        district: String?,
        postal: String?,
        street: String?
    ) = createStreetWithHouseNumberAndCity(city, null, district, postal, street)

    fun createTbtFullAddress(
        poiName: String?,
        city: String?,
        district: String?,
        postal: String?,
        iso: String?,
        geoCoordinates: GeoCoordinates,
        countryNameFormatter: CountryNameFormatter
    ): String {
        val joiner = BrilabexStringJoiner(COMMA_SEPARATOR)
        // The address part comes from the five-argument overload and is followed by the country
        // name for iso. An empty result is replaced by the formatted coordinates.
        val finalAddress = joiner
            .append(
                createStreetWithHouseNumberAndCity(
                    poiName,
                    postal,
                    city,
                    district,
                    iso
                )
            )
            .append(countryNameFormatter.createCountryNameFromIso(iso))
            .toString()

        return if (!TextUtils.isEmpty(finalAddress)) finalAddress else getGeoCoordinatesAsString(
            geoCoordinates
        )
    }

    fun createTimestampWithText(date: Long, text: String?): String {
        // Formats the epoch-millisecond date in the default locale and time zone, then joins it
        // and text with the bullet separator. SimpleDateFormat is not thread-safe, and a fresh
        // instance per call keeps concurrent callers apart.
        val formatedDate = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(date))
        return BrilabexStringJoiner(BULLET_POINT)
            .append(formatedDate)
            .append(text)
            .toString()
    }

    fun generateAddressSubtitle(
        countryNameFormatter: CountryNameFormatter,
        city: String?,
        district: String?,
        houseNumber: String?,
        street: String?,
        postal: String?,
        iso: String?
    ): String {
        val builder = BrilabexStringJoiner(COMMA_SEPARATOR)

        when {
            // Without a city, there are three cases. When district and house number are both
            // present, the district alone is returned. A district without a house number gives the
            // district, then the country name. With no district, only the country name is
            // returned, or "" when it is null. Example: district "Soho" with no number gives Soho
            // plus the country.
            city.isNullOrEmpty() -> {
                if (houseNumber.isNullOrEmpty() || district.isNullOrEmpty()) {
                    if (district.isNullOrEmpty()) {
                        return countryNameFormatter.createCountryNameFromIso(iso).orEmpty()
                    }

                    builder.append(district)
                    builder.append(countryNameFormatter.createCountryNameFromIso(iso))
                    return builder.toString()
                }

                // Reached only when house number and district are both non-empty, so district is
                // smart-cast to a non-null String here.
                return district
            }
            // A city equal to the district yields postal plus country name instead of repeating
            // the same place.
            city == district -> {
                builder.append(postal)
                builder.append(countryNameFormatter.createCountryNameFromIso(iso))
                return builder.toString()
            }
            // Matches when the city text equals the house number alone or the street-and-number
            // string built for this iso. In that case district and postal are combined by
            // createCityWithPostal, postal first, and followed by the country name.
            city == houseNumber || city == createStreetWithHouseNumber(
                null,
                null,
                houseNumber,
                street,
                iso
            ) -> {
                builder.append(createCityWithPostal(district, postal))
                builder.append(countryNameFormatter.createCountryNameFromIso(iso))
                return builder.toString()
            }
            else -> {
                // A city equal to the country name for iso yields an empty subtitle. Otherwise the
                // five-argument street-and-city overload builds it.
                if (countryNameFormatter.createCountryNameFromIso(iso) == city) {
                    return ""
                }

                return createStreetWithHouseNumberAndCity(
                    district,
                    postal,
                    houseNumber,
                    street,
                    iso
                )
            }
        }
    }

    fun generateAddressSubtitleWithCategory(
        countryNameFormatter: CountryNameFormatter,
        poiCategory: String,
        city: String?,
        district: String?,
        postal: String?,
        iso: String?
    ): String {
        // "SYUnknown" is an exact, case-sensitive match. For that category, the city is returned
        // only when both city and district are non-empty. Failing that, the country name is used
        // when iso is non-empty, else an empty string. Any other category goes to the
        // four-argument overload.
        return if (poiCategory == "SYUnknown") {
            when {
                !city.isNullOrEmpty() && !district.isNullOrEmpty() -> {
                    city
                }
                !iso.isNullOrEmpty() -> {
                    countryNameFormatter.createCountryNameFromIso(iso).orEmpty()
                }
                else -> {
                    ""
                }
            }
        } else {
            createStreetWithHouseNumberAndCity(city, district, postal, iso)
        }
    }

    fun generateAddressTitle(
        name: String?, city: String?, district: String?,
        postal: String?, street: String?, iso: String?,
        coordinates: GeoCoordinates?
    ): String {
        // The first non-empty source wins: the name as is, then the postal-based line, then the
        // city-based line, then coordinates, and "" when none applies. Example: an empty name with
        // postal "12" takes the postal branch even if city is set.
        return when {
            !name.isNullOrEmpty() -> name
            !postal.isNullOrEmpty() -> {
                createStreetWithHouseNumberAndCity(null, postal, street, iso)
            }
            !city.isNullOrEmpty() -> {
                createStreetWithHouseNumberAndCity(
                    city, district,
                    null, street, iso
                )
            }
            coordinates != null && coordinates !== GeoCoordinates.Invalid -> {
                getGeoCoordinatesAsString(coordinates)
            }
            else -> {
                ""
            }
        }
    }

    fun getGeoCoordinatesAsString(geoCoordinates: GeoCoordinates): String {
        return UnitFormatUtils.Location.getFormattedLocation(
            geoCoordinates.latitude,
            geoCoordinates.longitude
        )
    }

    fun getRoutePlannerAddress(
        countryNameFormatter: CountryNameFormatter,
        name: String?,
        city: String?,
        district: String?,
        postal: String?,
        street: String?,
        iso: String?,
        coordinates: GeoCoordinates
    ): String {
        // Title and subtitle are each built from the inputs and comma-joined. If the joined string
        // is empty, the coordinates are formatted instead.
        val finalName = with(BrilabexStringJoiner(COMMA_SEPARATOR)) {
            append(generateAddressTitle(name, city, street, district, postal, iso, coordinates))
            append(
                generateAddressSubtitle(
                    countryNameFormatter,
                    name,
                    city,
                    district,
                    postal,
                    street,
                    iso
                )
            )
            toString()
        }

        return finalName.ifEmpty { getGeoCoordinatesAsString(coordinates) }
    }

    fun createStreetWithHouseNumberAndCity(
        city: String?,
        district: String?,
        postal: String?,
        street: String?,
        iso: String?
    ): String {
        val builder = BrilabexStringJoiner(COMMA_SEPARATOR)
        builder.append(createStreetWithHouseNumber(city, district, postal, street, iso))
        // With an empty postal, only the createStreetWithHouseNumber result is returned. Otherwise
        // city follows it as a second comma-separated part.
        return if (postal.isNullOrEmpty()) {
            builder.toString()
        } else builder.append(city).toString()
    }

    fun createStreetWithHouseNumberAndCity(
        city: HighlightedText?,
        district: HighlightedText?,
        postal: HighlightedText?,
        street: HighlightedText?,
        iso: String?
    ): HighlightedText {
        // With an empty postal, city and street are space-joined and the district follows after "
        // - ". Otherwise postal and street are space-joined, street first for codes that
        // isHouseNumberBeforeStreet accepts, and city follows after a comma. Example: postal "12",
        // street "Main St", city "Boston", iso "us" gives "Main St 12, Boston", and city
        // highlights shift by 12.
        return if (TextUtils.isEmpty(postal)) {
            concatAddressParts(
                DASH_SEPARATOR,
                concatAddressParts(SPACE_SEPARATOR, city, street), district
            )
        } else concatAddressParts(
            COMMA_SEPARATOR,
            if (isHouseNumberBeforeStreet(iso))
                concatAddressParts(
                    SPACE_SEPARATOR,
                    street,
                    postal
                )
            else
                concatAddressParts(
                    SPACE_SEPARATOR,
                    postal,
                    street
                ),
            city
        )
    }

    fun generateAddressTitle(
        name: HighlightedText?,
        city: HighlightedText?,
        district: HighlightedText?,
        postal: HighlightedText?,
        street: HighlightedText?,
        iso: String?,
        coordinates: GeoCoordinates?
    ): HighlightedText {
        return when {
            !TextUtils.isEmpty(name) -> {
                name!!
            }
            !TextUtils.isEmpty(postal) -> {
                // City and district are null, so the comma part is dropped and only the
                // postal-and-street pair, ordered by iso, is returned.
                createStreetWithHouseNumberAndCity(null, null, postal, street, iso)
            }
            !TextUtils.isEmpty(city) -> {
                // Postal is null here, so the dash branch runs: city and street are space-joined,
                // then the district follows.
                createStreetWithHouseNumberAndCity(city, district, null, street, iso)
            }
            // Any non-null coordinates other than GeoCoordinates.Invalid produce a coordinate
            // string here.
            coordinates != null && coordinates !== GeoCoordinates.Invalid -> {
                NonHighlightedText(getGeoCoordinatesAsString(coordinates))
            }
            else -> {
                NonHighlightedText()
            }
        }
    }

    fun createFullAddress(
        poiName: String?, city: String?, hittingPoitStreetPoint: String?, houseNumber: String?,
        postalCode: String?, iso: String?, geoCoordinates: GeoCoordinates,
        countryNameFormatter: CountryNameFormatter
    ): String {
        // Joins name, the five-argument street-and-city text and the country name for iso with
        // commas. It falls back to formatted coordinates when TextUtils.isEmpty reports the result
        // empty.
        val finalAddress = BrilabexStringJoiner(COMMA_SEPARATOR)
            .append(poiName)
            .append(
                createStreetWithHouseNumberAndCity(
                    city,
                    postalCode,
                    hittingPoitStreetPoint,
                    houseNumber,
                    iso
                )
            )
            .append(countryNameFormatter.createCountryNameFromIso(iso))
            .toString()

        return if (!TextUtils.isEmpty(finalAddress)) finalAddress else getGeoCoordinatesAsString(
            geoCoordinates
        )
    }

    fun generateAddressSubtitle(
        countryNameFormatter: CountryNameFormatter,
        category: String,
        address: Address
    ): String {
        // Passes the category through, so "SYUnknown" follows the city and country rules of
        // generateAddressSubtitleWithCategory. The Address fields fill its city, district, postal
        // and iso parameters in that order.
        return generateAddressSubtitleWithCategory(
            countryNameFormatter,
            category,
            address.city,
            address.street,
            address.number,
            address.iso
        )
    }
}
