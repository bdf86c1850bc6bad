/*
 * Models a comparison value that is an integer, boolean or string, decoded from a JSON primitive.
 * The outer companion serializer inspects the incoming element and rejects anything that is not a
 * primitive. It then hands the element to the nested serializer for the matching subclass. That
 * serializer's decoder lambda reads the raw value and wraps it in the subclass.
 */
package com.privomex.featuremanagement.core.internal.model

import com.privomex.featuremanagement.core.internal.util.isBoolean
import com.privomex.featuremanagement.core.internal.util.isInteger
import com.privomex.featuremanagement.core.internal.util.isJsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = Equatable.Serializer::class)
internal sealed class Equatable {
    /**
     * Each subclass narrows this to its concrete Int, Boolean or String value.
     */
    @Suppress("unused")
    abstract val value: Any

    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(override val value: Int) : Equatable() {
        /**
         * Declares an INT descriptor and builds the instance by reading the primitive with
         * decodeInt.
         */
        companion object Serializer : SerializationNotSupportKSerializer<IntegerValue>(
            { Serializer },
            descriptorName = "com.privomex.featuremanagement.core.internal.model.Equatable.IntegerValue",
            kind = PrimitiveKind.INT,
            decoder = { IntegerValue(decodeInt()) }
        )
    }

    @Serializable(with = BoolValue.Serializer::class)
    data class BoolValue(override val value: Boolean) : Equatable() {
        companion object Serializer : SerializationNotSupportKSerializer<BoolValue>(
            { Serializer },
            descriptorName = "com.privomex.featuremanagement.core.internal.model.Equatable.BoolValue",
            kind = PrimitiveKind.BOOLEAN,
            decoder = { BoolValue(decodeBoolean()) }
        )
    }

    @Serializable(with = StringValue.Serializer::class)
    data class StringValue(override val value: String) : Equatable() {
        companion object Serializer : SerializationNotSupportKSerializer<StringValue>(
            { Serializer },
            descriptorName = "com.privomex.featuremanagement.core.internal.model.Equatable.StringValue",
            kind = PrimitiveKind.STRING,
            decoder = { StringValue(decodeString()) }
        )
    }

    // Picks the concrete value serializer from the kind of JSON primitive.
    internal companion object Serializer :
        JsonContentPolymorphicSerializer<Equatable>(Equatable::class) {
        /**
         * The JSON format calls this before decoding. Arrays, objects and other non-primitive
         * elements fail here with SerializationException, so only primitive elements reach the
         * kind checks below.
         */
        override fun selectDeserializer(element: JsonElement): KSerializer<out Equatable> {
            if (!element.isJsonPrimitive) {
                throw SerializationException("Only jsonPrimitive and jsonObject are supported for Equatable found: $element")
            }
            return getPrimitiveKSerializer(element)
        }

        private fun getPrimitiveKSerializer(
            element: JsonElement
        ): KSerializer<out Equatable> {
            // isString is true only for quoted JSON content, and it is tested first. So a quoted
            // "true" or "5" becomes StringValue even if the later checks would also accept its
            // text.
            return when {
                element.jsonPrimitive.isString -> {
                    StringValue.Serializer.serializer()
                }
                element.jsonPrimitive.isBoolean -> {
                    BoolValue.Serializer.serializer()
                }
                element.jsonPrimitive.isInteger -> {
                    IntegerValue.Serializer.serializer()
                }
                else -> {
                    // Primitives that pass none of the three checks end here, and decoding of the
                    // whole Equatable fails with this exception.
                    throw SerializationException(
                        "Only [int, bool, string] json primitives are supported for Equatable found: $element"
                    )
                }
            }
        }
    }
}
