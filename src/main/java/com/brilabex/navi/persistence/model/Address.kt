/*
 * Address is a parcelable postal address whose five fields all start null. Its Builder creates one
 * Address up front and each setter writes a field into it. build returns that same instance
 * without copying, so setter calls made after build still change the returned object. The
 * companion factory is the usual entry point and fills the fields from PoiData through the
 * Builder.
 */
package com.brilabex.navi.persistence.model

import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Address(
    var street: String? = null,
    var city: String? = null,
    var iso: String? = null,
    var number: String? = null,
    var zipCode: String? = null
) : Parcelable {

    companion object {
        /**
         * PoiData.postal becomes zipCode and houseNumber becomes number; the other fields keep
         * their names.
         */
        fun createFromPoiData(poiData: PoiData): Address {
            return Builder()
                .setIso(poiData.iso)
                .setCity(poiData.city)
                .setZipCode(poiData.postal)
                .setStreet(poiData.street)
                .setNumber(poiData.houseNumber)
                .build()
        }
    }

    class Builder {
        /**
         * A Builder holds only this one instance, so reusing a Builder hands out the same Address
         * again.
         */
        private val address: Address = Address()

        fun setCity(city: String?): Builder {
            address.city = city
            return this
        }

        fun setIso(iso: String?): Builder {
            address.iso = iso
            return this
        }

        fun setNumber(number: String?): Builder {
            address.number = number
            return this
        }

        fun setStreet(street: String?): Builder {
            address.street = street
            return this
        }

        fun setZipCode(zipCode: String?): Builder {
            address.zipCode = zipCode
            return this
        }

        fun build(): Address {
            return address
        }
    }
}
