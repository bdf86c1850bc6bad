/*
 * Maps one "app" element of the country configuration to an application variant: its identifier,
 * logo, support email, platform name and phone and tablet site codes. The root is non-strict, so
 * unknown child elements are skipped. Every field here is required, so a single missing element
 * makes the parse fail.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "app", strict = false)
class CountryAppResult {

    /**
     * The value is read from a nested element, as in <pks><and>…</and></pks>.
     */
    @field:Element(name = Constants.APPLICATION_ID)
    @field:Path("pks")
    internal var applicationId: String? = null

    @field:Element(name = Constants.LOGO_URL)
    internal var logoUrl: String? = null

    @field:Element(name = Constants.CUSTOMER_SERVICE_EMAIL)
    internal var customerSupportEmail: String? = null

    @field:Element(name = Constants.PLATFORM_NAME)
    internal var platformName: String? = null

    /**
     * Both site codes sit under the same "sc" wrapper element. The explicit required = true only
     * repeats the default.
     */
    @field:Element(name = Constants.SITECODE_PHONE, required = true)
    @field:Path("sc")
    internal var sitecodePhone: Int? = null

    @field:Element(name = Constants.SITECODE_TABLET, required = true)
    @field:Path("sc")
    internal var sitecodeTablet: Int? = null

    object Constants {
        const val APPLICATION_ID = "and"
        const val LOGO_URL = "lo"
        const val CUSTOMER_SERVICE_EMAIL = "se"
        const val PLATFORM_NAME = "nm"
        const val SITECODE_PHONE = "aph"
        const val SITECODE_TABLET = "atb"
    }
}
