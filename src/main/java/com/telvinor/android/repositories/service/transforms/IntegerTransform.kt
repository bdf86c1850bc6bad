/*
 * Converts XML text to and from Int for Simple XML; absent, non-numeric or out-of-range text such
 * as "2147483648" reads as null.
 */
package com.telvinor.android.repositories.service.transforms

import javax.inject.Inject

import org.simpleframework.xml.transform.Transform

class IntegerTransform @Inject constructor() : Transform<Int?> {
    override fun read(value: String?): Int? {
        return try {
            value?.toInt()
        } catch (ignore: Exception) {
            null
        }
    }

    override fun write(value: Int?): String? {
        return value?.toString()
    }
}
