/*
 * Serializable holder that Simple XML fills from the optional elements se and mi. Both are kept as
 * raw strings, not as Boolean and Int like LoginResponse.TwoFactorAuthentication.
 */
package com.telvinor.android.repositories.authentication.result

import java.io.Serializable

import org.simpleframework.xml.Element

class TwoFactorAuthentication : Serializable {
    @field:Element(name = "se", required = false)
    var emailSent = ""

    @field:Element(name = "mi", required = false)
    var minutesToExpire = ""
}
