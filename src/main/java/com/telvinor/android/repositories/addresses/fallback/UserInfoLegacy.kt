/*
 * Maps the user info XML answer onto fields through Simple XML. strict = false lets unknown
 * elements pass. required = false leaves a field at its initial value when its element is missing.
 * The address list is null when absent, while the allowance list starts empty. The nested classes
 * are Serializable.
 */
package com.telvinor.android.repositories.addresses.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The user info answer of the web service ("ui"): the saved addresses ("ad", one "a" each) and
 * the company allowances ("tp", one "t" each).
 */
@Root(name = "ui", strict = false)
class UserInfoLegacy : RequestResult() {

    /**
     * Null, not empty, when the answer has no ad element.
     */
    @field:ElementList(name = "ad", entry = "a", required = false)
    var addresses: List<UserAddressLegacy>? = null

    /**
     * Starts as an empty list, so a missing tp element gives no allowances rather than null.
     */
    @field:ElementList(name = "tp", entry = "t", required = false)
    var takeawayPayAllowance: List<TakeawayPayAllowanceLegacy> = ArrayList()

    @Root(name = "a", strict = false)
    class UserAddressLegacy : Serializable {
        @field:Element(name = "id", required = false)
        var id: String = ""

        @field:Element(name = "st", required = false)
        var street: String = ""

        @field:Element(name = "hn", required = false)
        var houseNumber: String = ""

        // The only nullable field of an address: a missing postcode stays null, while the other
        // text fields keep their empty default.
        @field:Element(name = "pc", required = false)
        var postcode: String? = null

        @field:Element(name = "da", required = false)
        var deliveryAreaId: String = ""

        @field:Element(name = "dn", required = false)
        var deliveryAreaName: String = ""

        @field:Element(name = "ci", required = false)
        var city: String = ""

        @field:Element(name = "ph", required = false)
        var phoneNumber: String = ""

        // Defaults to a new ExtraInfoLegacy, so an address has one even when ex is missing.
        @field:Element(name = "ex", required = false)
        var extraInfo: ExtraInfoLegacy = ExtraInfoLegacy()
    }

    /**
     * Country specific address details.
     */
    @Root(name = "ex", strict = false)
    class ExtraInfoLegacy : Serializable {
        /**
         * Every extra detail is nullable and stays null when its element is absent.
         */
        @field:Element(name = "company", required = false)
        var company: String? = null

        @field:Element(name = "floor", required = false)
        var floor: String? = null

        @field:Element(name = "flatnumber", required = false)
        var flatNumber: String? = null

        @field:Element(name = "accesscode", required = false)
        var accessCode: String? = null

        @field:Element(name = "taxid", required = false)
        var taxId: String? = null

        @field:Element(name = "entrance", required = false)
        var entrance: String? = null

        @field:Element(name = "stock", required = false)
        var stock: String? = null

        @field:Element(name = "door", required = false)
        var door: String? = null

        @field:Element(name = "apartmentname", required = false)
        var apartmentName: String? = null

        @field:Element(name = "intercom", required = false)
        var intercom: String? = null
    }

    @Root(name = "t", strict = false)
    class TakeawayPayAllowanceLegacy : Serializable {
        @field:Element(name = "id", required = false)
        var id: String = ""

        /**
         * A missing am element leaves zero. BigDecimal keeps the amount exact.
         */
        @field:Element(name = "am", required = false)
        var amount: BigDecimal = BigDecimal.ZERO

        /**
         * False when av is missing, so an allowance without that element counts as unavailable.
         */
        @field:Element(name = "av", required = false)
        var isAvailable: Boolean = false
    }
}
