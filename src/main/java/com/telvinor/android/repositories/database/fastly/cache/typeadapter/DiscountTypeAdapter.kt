/*
 * Persists DiscountAbstract subclasses as a JSON object that pairs a numeric algorithm type with
 * the discount serialized to a JSON string by a default Gson. read walks the object's keys and
 * records the algorithm type. When it reaches "object", it decodes the string into
 * ProductDiscount, NthDiscount, CombinationDiscount or OrderDiscount according to that type. The
 * two keys must arrive in the order write emits them.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.menu.model.CombinationDiscount
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.NthDiscount
import com.telvinor.android.domain.menu.model.OrderDiscount
import com.telvinor.android.domain.menu.model.ProductDiscount

/**
 * Stores the algorithm type next to the serialized discount so the matching subclass can be restored.
 */
class DiscountTypeAdapter : TypeAdapter<DiscountAbstract>() {

    override fun write(out: JsonWriter, value: DiscountAbstract?) {
        val gson = GsonBuilder().create()

        out.beginObject()
        value?.let {
            // The tag is read back with nextInt and mapped by AlgorithmType.getValue, so the
            // stored type value has to be numeric.
            out.name("algorithmType").value(it.algorithmType.type)
            // Gson serializes by reflection over the runtime class's fields, so subclass fields
            // are kept; the result is embedded as a string, not as a nested object.
            out.name("object").value(gson.toJson(it))
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): DiscountAbstract? {
        lateinit var algorithmType: DiscountAbstract.AlgorithmType
        var discountAbstract: DiscountAbstract? = null

        val gson = GsonBuilder().create()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "algorithmType" -> {
                    algorithmType = DiscountAbstract.AlgorithmType.getValue(reader.nextInt())
                }
                "object" -> {
                    // algorithmType is lateinit and is only assigned under the "algorithmType"
                    // key, so that key must precede "object". A null discount is written as {} and
                    // read back as null, because discountAbstract stays unset.
                    when (algorithmType) {
                        DiscountAbstract.AlgorithmType.PRODUCT -> {
                            val productDiscount = gson.fromJson(reader.nextString(), ProductDiscount::class.java)
                            discountAbstract = productDiscount
                        }
                        DiscountAbstract.AlgorithmType.NTH -> {
                            val nthDiscount = gson.fromJson(reader.nextString(), NthDiscount::class.java)
                            discountAbstract = nthDiscount
                        }
                        DiscountAbstract.AlgorithmType.COMBINATION -> {
                            val combinationDiscount = gson.fromJson(reader.nextString(), CombinationDiscount::class.java)
                            discountAbstract = combinationDiscount
                        }
                        DiscountAbstract.AlgorithmType.ORDER -> {
                            val orderDiscount = gson.fromJson(reader.nextString(), OrderDiscount::class.java)
                            discountAbstract = orderDiscount
                        }
                    }
                }
            }
        }
        reader.endObject()

        return discountAbstract
    }
}
