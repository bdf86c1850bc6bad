package com.telvinor.android.repositories.userregistration.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The create account answer of the web service ("ua"): the new account, and "1" in [accountVerified]
 * when its e-mail address is already verified.
 */
@Root(name = "ua", strict = false)
class UserRegistrationRequestResult : RequestResult() {

    /**
     * Every element is optional, so a missing one leaves its field null. strict = false on the
     * root lets elements this class does not map pass without error.
     */
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "fn", required = false)
    var firstName: String? = null

    @field:Element(name = "ln", required = false)
    var lastName: String? = null

    @field:Element(name = "em", required = false)
    var email: String? = null

    @field:Element(name = "tk", required = false)
    var token: String? = null

    @field:Element(name = "av", required = false)
    var accountVerified: String? = null
}
