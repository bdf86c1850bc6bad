/*
 * Maps an XML response whose root element is "ok". It reads the optional generator and version
 * attributes alongside the inherited error fields.
 */
package com.telvinor.android.repositories.shared.request.result

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "ok")
class GenericOkResult : RequestResult() {

    @field:Attribute(name = "generator", required = false)
    var generator: String? = null

    @field:Attribute(name = "version", required = false)
    var version: String? = null
}
