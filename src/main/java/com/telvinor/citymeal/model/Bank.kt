/*
 * One bank entry bound from XML; both elements are optional, so an absent element leaves its field
 * null.
 */
package com.telvinor.citymeal.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bk", strict = false)
data class Bank(@field:Element(name = "in", required = false) var name: String? = null, @field:Element(name = "ii", required = false) var id: String? = null)
