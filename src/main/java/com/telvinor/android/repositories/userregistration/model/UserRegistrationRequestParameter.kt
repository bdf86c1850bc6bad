/*
 * Holds the inputs of an account-creation request and gives them a printable form through
 * getParameters.
 */
package com.telvinor.android.repositories.userregistration.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserRegistrationRequestParameter(
    var emailAddress: String,
    var password: String,
    var name: String,
    var country: Country,
    var languageCode: String
) : IRequestParameters {

    override fun getParameters(): String {
        return ("CreateAccountRequestParameter("
                + emailAddress
                + ", "
                + "********"
                + ", "
                + name
                + ", "
                + country.countryInternalCode
                + ", "
                + languageCode
                + ")")
    }
}
