/*
 * Stores a Fee as a flat JSON object holding its type, translation key, order mode and fee value.
 * When the value is a percentage, it adds the restriction as a nested JSON string. Enums are
 * written as their value and typeName strings and found again by matching those strings. read
 * accepts the keys in any order and chooses the FeeValue subclass only by whether a restriction
 * was present.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Fee
import com.telvinor.android.domain.restaurant.model.FeeValue
import com.telvinor.android.domain.restaurant.model.FeeValueRestriction
import java.math.BigDecimal

class FeeTypeAdapter : TypeAdapter<Fee>() {
    override fun write(out: JsonWriter, value: Fee?) {
        out.beginObject()
        value?.let {
            out.name(FEE_TYPE).value(it.type.value)
            out.name(FEE_TRANSLATION_KEY).value(it.translationKey)
            out.name(FEE_ORDER_MODE).value(it.orderMode.typeName)
            writeFeeValue(out, it.value)
        }
        out.endObject()
    }

    /**
     * Only Flat and Percentage produce output. For a null fee value no feeValue key is written, so
     * read returns null for the whole fee.
     */
    private fun writeFeeValue(out: JsonWriter, feeValue: FeeValue?) {
        when (feeValue) {
            is FeeValue.Flat -> {
                out.name(FEE_VALUE).value(feeValue.value)
            }
            is FeeValue.Percentage -> {
                out.name(FEE_VALUE).value(feeValue.value)

                val gson = GsonBuilder().create()
                out.name(PERCENTAGE_RESTRICTION).value(gson.toJson(feeValue.restriction))
            }
            else -> Unit
        }
    }

    override fun read(reader: JsonReader): Fee? {
        var type: FeeType? = null
        var translationKey: String? = null
        var orderMode: OrderMode? = null
        var feeValue: BigDecimal? = null
        var percentageRestriction: FeeValueRestriction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                FEE_TYPE -> {
                    val feeTypeValue = reader.nextString()
                    // An unknown string leaves type null, and the whole fee then reads back as
                    // null.
                    type = FeeType.values().find { it.value == feeTypeValue }
                }
                FEE_TRANSLATION_KEY -> {
                    translationKey = reader.nextString()
                }
                FEE_ORDER_MODE -> {
                    val orderModeValue = reader.nextString()
                    orderMode = OrderMode.values().find { it.typeName == orderModeValue }
                }
                FEE_VALUE -> {
                    // Reading the number token as a string avoids a trip through double, so a
                    // written 2.50 comes back as BigDecimal "2.50" with its scale intact.
                    feeValue = reader.nextString().toBigDecimal()
                }
                PERCENTAGE_RESTRICTION -> {
                    val gson = GsonBuilder().create()
                    percentageRestriction = gson.fromJson(reader.nextString(), FeeValueRestriction::class.java)
                }
            }
        }
        reader.endObject()

        // Type, translation key, order mode and value are all required; if any is missing, the
        // result is null rather than a partial fee.
        if (type != null && translationKey != null && orderMode != null && feeValue != null) {
            return if (percentageRestriction != null) {
                // The restriction is rebuilt as a new FeeValueRestriction from the decoded min and
                // max.
                Fee(type, translationKey, orderMode, FeeValue.Percentage(feeValue, FeeValueRestriction(percentageRestriction.min, percentageRestriction.max)))
            } else {
                Fee(type, translationKey, orderMode, FeeValue.Flat(feeValue))
            }
        }

        return null
    }

    companion object {
        const val FEE_TYPE = "feeType"
        const val FEE_TRANSLATION_KEY = "feeTranslationKey"
        const val FEE_ORDER_MODE = "feeOrderMode"
        const val FEE_VALUE = "feeValue"
        const val PERCENTAGE_RESTRICTION = "percentageRestriction"
    }
}
