/*
 * Converts text to and from BigDecimal for Simple XML: null or unparseable text reads as null, and
 * writing uses plain, non-exponent notation.
 */
package com.telvinor.citymeal.common

import java.math.BigDecimal

import org.simpleframework.xml.transform.Transform

class BigDecimalTransform : Transform<BigDecimal> {
    override fun read(value: String?): BigDecimal? {
        return try {
            BigDecimal(value)
        } catch (e: Exception) {
            null
        }
    }

    override fun write(value: BigDecimal?): String? {
        return value?.toPlainString()
    }
}
