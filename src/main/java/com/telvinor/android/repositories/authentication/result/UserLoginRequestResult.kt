package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The login answer of the web service ("ua"): the account, its saved addresses, the number of
 * earlier orders that can be imported, and either the two-factor step ("tf") or the social login
 * outcome ("sm").
 */
@Root(name = "ua", strict = false)
class UserLoginRequestResult : RequestResult() {

    /**
     * Every field is optional, and strings stay null when their element is missing.
     */
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    /**
     * This uses the same entry type as UserInfoLegacy.addresses and is null when "ad" is missing.
     */
    @field:ElementList(name = "ad", entry = "a", required = false)
    var addresses: List<UserInfoLegacy.UserAddressLegacy>? = null

    /**
     * A missing "oo" reads as 0, the same as having no importable orders.
     */
    @field:Element(name = "oo", required = false)
    var oldOrders: Int = 0

    /**
     * This is null unless the answer holds a two-factor step. "tf" and "sm" are read
     * independently.
     */
    @field:Element(name = "tf", required = false)
    var twoFactorAuthentication: TwoFactorAuthentication? = null

    @field:Element(name = "sm", required = false)
    var socialMedia: SocialMedia? = null
}
