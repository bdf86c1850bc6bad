/*
 * Holds legal page URLs for one language and country, read from XML, and looks them up by legal
 * info type.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

@Root(name = "gu", strict = false)
class LegalUrls : RequestResult() {
    @get:Element(name = "ln", required = false)
    @set:Element(name = "ln", required = false)
    var languageCode: String? = null

    @get:Element(name = "cc", required = false)
    @set:Element(name = "cc", required = false)
    var countryCode: String? = null

    /**
     * Each "it" entry adds one pair to the map, with its "typ" child as the key and its "url"
     * child as the value.
     */
    @get:ElementMap(entry = "it", key = "typ", value = "url", attribute = false, inline = false)
    @set:ElementMap(entry = "it", key = "typ", value = "url", attribute = false, inline = false)
    var urls: HashMap<String, String> = HashMap() // key = information Type = url

    /**
     * The lookup key is the string form of the type's type value, and null is returned when no
     * entry exists for it.
     */
    fun getUrlByLegalType(type: LegalInfoType) = urls[type.type.toString()]

    companion object {
        const val TAKEAWAY_PAY_DEFAULT_URL = "https://www.foodpay.example/pay/"
    }
}
