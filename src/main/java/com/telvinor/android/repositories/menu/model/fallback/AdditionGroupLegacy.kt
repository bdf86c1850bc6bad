/*
 * XML model of one addition group (element "sd"), parsed by Simple XML in non-strict mode, so
 * unknown elements are ignored and every child is optional. It maps the numeric type to a layout
 * type and derives a composite id and the list of addition ids from its child additions.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.menu.model.AdditionGroup
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "sd", strict = false)
class AdditionGroupLegacy {

    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null

    @get:Element(name = "tp", required = false)
    @set:Element(name = "tp", required = false)
    var type: Int? = null

    @get:ElementList(entry = "ch", name = "cc", required = false)
    @set:ElementList(entry = "ch", name = "cc", required = false)
    var additions: ArrayList<AdditionProductLegacy>? = null

    /**
     * Types 1 and 3 both map to SPINNER and 2 maps to CHECKBOX. A null type or any other value
     * yields null.
     */
    fun getLayoutType() = when (type) {
        1 -> AdditionGroup.LayoutType.SPINNER
        2 -> AdditionGroup.LayoutType.CHECKBOX
        3 -> AdditionGroup.LayoutType.SPINNER
        else -> null
    }

    /**
     * The id is the layout type's `type` followed by every addition id, all concatenated.
     * StringBuilder writes null values as "null", so a group of type 4 with additions "a" and "b"
     * gives "nullab".
     */
    fun getId(): String {
        val sb = StringBuilder()
        sb.append(getLayoutType()?.type)

        additions?.let {
            for (addition in it) {
                sb.append(addition.id)
            }
        }

        return sb.toString()
    }

    /**
     * Keeps addition order, skips additions whose id is null, and returns an empty list when there
     * are no additions.
     */
    fun getAdditionIds(): ArrayList<String> {
        val ids = ArrayList<String>()

        additions?.let {
            for (addition in it) {
                addition.id?.let { id ->
                    ids.add(id)
                }
            }
        }

        return ids
    }
}
