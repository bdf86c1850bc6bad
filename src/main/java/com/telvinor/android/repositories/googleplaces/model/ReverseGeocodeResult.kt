package com.telvinor.android.repositories.googleplaces.model

/**
 * Every field may be null, because each source fills only those it has.
 */
interface ReverseGeocodeResult {

    fun getStreet(): String?

    fun getPostcode(): String?

    fun getCity(): String?

    fun getCountry(): String?

    fun getAdminArea1(): String?

    fun getAdminArea2(): String?
}
