/*
 * Models an "ok" response root and adds optional version and generator attributes to the fields
 * inherited from RequestResult.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "ok")
class GenericOkResult : RequestResult() {
    @field:Attribute(name = "version", required = false)
    var version: String? = null

    @field:Attribute(name = "generator", required = false)
    var generator: String? = null
}
