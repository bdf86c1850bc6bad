/*
 * Maps a "nok" XML error response: version and generator attributes on the root, plus a code, two
 * alternative message texts and optional extra blocks read from inside its error child through
 * Path. Unlike the nested classes, the root keeps Simple XML's default strict mode, so an unmapped
 * element makes deserialization fail.
 */
package com.telvinor.android.repositories.shared.request.error

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "nok")
class RequestErrorDataModel {
    @field:Path(value = "error")
    @field:Element(name = "errortext", required = false)
    var message: String? = null
        get() {
            // Falls back to errorMessage when errortext is absent: with only errorMessage
            // "Timeout" the result is "Timeout", and with both present errortext wins.
            return if (field == null) {
                errorMessage
            } else {
                field
            }
        }

    /**
     * Keeps -1 when errorid is missing, letting callers tell an absent code from a real one.
     */
    @field:Path(value = "error")
    @field:Element(name = "errorid", required = false)
    var errorCode: Int = -1

    @field:Path(value = "error")
    @field:Element(name = "errorextra", required = false)
    var errorExtra: ErrorExtra? = null

    @field:Path(value = "error")
    @field:Element(name = "errorMessage", required = false)
    var errorMessage: String? = null

    @field:Path(value = "error")
    @field:Element(name = "order", required = false)
    var orderExtra: OrderExtra? = null

    @field:Attribute(name = "version", required = false)
    var version: String? = null

    @field:Attribute(name = "generator", required = false)
    var generator: String? = null

    /**
     * Lenient parsing: unmapped children are ignored and both texts are optional.
     */
    @Root(name = "errorextra", strict = false)
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }

    /**
     * Lenient like ErrorExtra; every field stays null when its element is missing.
     */
    @Root(name = "order", strict = false)
    class OrderExtra {
        @field:Element(name = "cid", required = false)
        var adjustClientId: String? = null

        @field:Element(name = "on", required = false)
        var orderNumber: String? = null

        @field:Element(name = "oid", required = false)
        var orderInformation: String? = null

        @field:Element(name = "ftr", required = false)
        var foodTrackerUrl: String? = null

        @field:Element(name = "co", required = false)
        var clientId: String? = null

        @field:Element(name = "str", required = false)
        var foodTrackerShareUrl: String? = null
    }
}
