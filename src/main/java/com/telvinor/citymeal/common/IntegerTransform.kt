/*
 * Converts text to and from Int for Simple XML; null or non-integer text such as "1.5" reads as
 * null instead of throwing.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.transform.Transform

class IntegerTransform : Transform<Int> {
    override fun read(value: String?): Int? {
        return try {
            value?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    override fun write(value: Int?): String? {
        return value?.toString()
    }
}
