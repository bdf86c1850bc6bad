/*
 * Encodes a TransactionCost as a one-key JSON object whose key names the subclass, Amount or
 * Percentage, and whose value is the number.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.paymentmethod.model.TransactionCost

class TransactionCostTypeAdapter : TypeAdapter<TransactionCost>() {
    override fun write(out: JsonWriter, value: TransactionCost?) {
        out.beginObject()
        value?.let {
            // No type tag is stored; on read, the key itself selects the subclass.
            when (it) {
                is TransactionCost.Amount -> {
                    out.name("transactionFixed").value(it.amount)
                }
                is TransactionCost.Percentage -> {
                    out.name("transactionPercentage").value(it.percentage)
                }
            }
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): TransactionCost? {
        var transactionCost: TransactionCost? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "transactionFixed" -> {
                    // Parsing the number token through nextString keeps BigDecimal precision. If
                    // both keys appear, the later one wins.
                    transactionCost = TransactionCost.Amount(
                        reader.nextString().toBigDecimal()
                    )
                }
                "transactionPercentage" -> {
                    transactionCost = TransactionCost.Percentage(
                        reader.nextString().toBigDecimal()
                    )
                }
            }
        }
        reader.endObject()

        // Null when neither key appears, as for the {} written for a null cost.
        return transactionCost
    }
}
