/*
 * Maps the Address model to a Room row of five nullable strings and back, through a builder and
 * two converters. Equality and hashing compare all five fields and treat nulls safely, so two
 * entities built from the same address match.
 */
package com.brilabex.navi.persistence.data.entities

import androidx.room.Entity

import com.brilabex.navi.persistence.model.Address

@Entity(tableName = "address")
class AddressEntity {
    var city: String? = null

    var iso: String? = null

    var number: String? = null

    var street: String? = null

    var zipCode: String? = null

    /**
     * Each setter writes into one shared instance and returns the builder for chaining. build
     * hands out that same instance, so a setter called after build changes the entity already
     * returned.
     */
    class Builder {

        private val address: AddressEntity = AddressEntity()

        fun build(): AddressEntity {
            return address
        }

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

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check requires the exact class, so an instance of a subclass never equals an
        // AddressEntity, even with identical fields.
        if (null == other || AddressEntity::class.java != other.javaClass) return false

        // The nullable cast cannot give null here, because other was checked above. Each line
        // below treats two nulls as equal and a null against a value as unequal, checking street,
        // city, iso, number and zipCode in turn.
        val entity = other as AddressEntity?

        if (if (street != null) street != entity!!.street else entity!!.street != null) return false
        if (if (city != null) city != entity.city else entity.city != null) return false
        if (if (iso != null) iso != entity.iso else entity.iso != null) return false
        if (if (number != null) number != entity.number else entity.number != null) return false
        return if (zipCode != null) zipCode == entity.zipCode else entity.zipCode == null

    }

    /**
     * Hashes the same five fields that equals compares, in the same order, multiplying by 31 at
     * each step and counting null as 0. An entity with every field null hashes to 0, and equal
     * entities always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (street != null) street!!.hashCode() else 0
        result = 31 * result + if (city != null) city!!.hashCode() else 0
        result = 31 * result + if (iso != null) iso!!.hashCode() else 0
        result = 31 * result + if (number != null) number!!.hashCode() else 0
        result = 31 * result + if (zipCode != null) zipCode!!.hashCode() else 0
        return result
    }

    fun toAddress(): Address {
        return Address.Builder()
                .setIso(iso)
                .setCity(city)
                .setStreet(street)
                .setNumber(number)
                .setZipCode(zipCode)
                .build()
    }

    companion object {
        /**
         * Copies the model's five fields one to one, the reverse of toAddress.
         */
        fun createFromAddress(address: Address): AddressEntity {
            return Builder()
                    .setCity(address.city)
                    .setIso(address.iso)
                    .setStreet(address.street)
                    .setNumber(address.number)
                    .setZipCode(address.zipCode)
                    .build()
        }
    }
}
