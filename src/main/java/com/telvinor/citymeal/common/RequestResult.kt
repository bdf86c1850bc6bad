/*
 * Base for parsed responses: an "ns" child fills emergencyMessage, requestError has no XML
 * mapping, and hasErrors is true if either is set.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
open class RequestResult {
    @field:Element(name = "ns", required = false)
    var emergencyMessage: EmergencyMessageApiModel? = null

    var requestError: RequestErrorApiModel? = null

    fun hasErrors(): Boolean {
        return this.emergencyMessage != null || this.requestError != null
    }
}
