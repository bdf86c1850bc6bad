package com.telvinor.citymeal.common

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Root element "nok" marks a failed response; every field is read from inside its error element.
 */
@Root(name = "nok")
class RequestErrorApiModel {
    /**
     * Stays -1 when the response has no error id.
     */
    @field:Element(name = "errorid", required = false)
    @field:Path("error")
    var errorCode = -1

    /**
     * Optional start and end texts nested under the error element.
     */
    @field:Element(name = "errorextra", required = false)
    @field:Path("error")
    var errorExtra: ErrorExtra? = null

    @field:Element(name = "errorMessage", required = false)
    @field:Path("error")
    var errorMessage: String? = null

    /**
     * usually error messages come from the <errortext> xml element, but sometimes it's found in
     * the errorMessage element. since they mean the same thing anyway, they are combined.
     */
    @field:Element(name = "errortext", required = false)
    @field:Path("error")
    var message: String? = null
        get() = field ?: errorMessage

    @field:Attribute(name = "version", required = false)
    var version: String? = null

    @field:Attribute(name = "generator", required = false)
    var generator: String? = null

    @Root(name = "errorextra", strict = false)
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }
}
