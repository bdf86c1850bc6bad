/*
 * Converts XML text to and from BigDecimal for Simple XML; absent or unparsable text such as
 * "12,5" reads as null instead of throwing.
 */
package com.telvinor.android.repositories.service.transforms

import java.math.BigDecimal

import javax.inject.Inject

import org.simpleframework.xml.transform.Transform

class BigDecimalTransform @Inject constructor() : Transform<BigDecimal?> {
    override fun read(value: String?): BigDecimal? {
        return try {
            value?.let {
                BigDecimal(it)
            }
        } catch (ignore: Exception) {
            null
        }
    }

    override fun write(value: BigDecimal?): String? {
        // Plain notation keeps exponents out of the XML, so a value of 1E+3 is written as "1000".
        return value?.toPlainString()
    }
}
