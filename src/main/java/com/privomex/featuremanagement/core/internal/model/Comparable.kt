/*
 * Models a comparison operand read from JSON as either an integer or a version string. The sealed
 * class's serializer looks at the raw JSON element and picks a concrete serializer. It rejects
 * non-primitives, sends string primitives to VersionNumberValue and sends integer primitives to
 * IntegerValue. Each nested serializer then decodes only its own primitive kind, so the choice
 * made by the parent decides which decode call runs.
 */
package com.privomex.featuremanagement.core.internal.model

import com.privomex.featuremanagement.core.internal.util.isInteger
import com.privomex.featuremanagement.core.internal.util.isJsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = Comparable.Serializer::class)
internal sealed class Comparable {
    /**
     * Holds an Int for IntegerValue or the unparsed String for VersionNumberValue.
     */
    abstract val value: Any

    @Serializable(with = IntegerValue.Serializer::class)
    internal data class IntegerValue(override val value: Int) : Comparable() {
        /**
         * Reached only for elements the parent serializer has classified as integers, which are
         * read with decodeInt.
         */
        companion object Serializer : SerializationNotSupportKSerializer<IntegerValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.privomex.featuremanagement.core.internal.model.Comparable.IntegerValue",
                    PrimitiveKind.INT
                )

            override fun deserialize(decoder: Decoder): IntegerValue {
                return IntegerValue(decoder.decodeInt())
            }
        }
    }

    @Serializable(with = VersionNumberValue.Serializer::class)
    internal data class VersionNumberValue(override val value: String) : Comparable() {
        companion object Serializer : SerializationNotSupportKSerializer<VersionNumberValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor(
                    "com.privomex.featuremanagement.core.internal.model.FeatureValue.VersionNumberValue",
                    PrimitiveKind.STRING
                )

            /**
             * The string is stored as is; for example "1.2.3" becomes VersionNumberValue("1.2.3").
             */
            override fun deserialize(decoder: Decoder): VersionNumberValue {
                return VersionNumberValue(decoder.decodeString())
            }
        }
    }

    /**
     * Chooses the concrete serializer from the shape of the JSON itself, so the input needs no
     * type discriminator field.
     */
    companion object Serializer : JsonContentPolymorphicSerializer<Comparable>(Comparable::class) {
        override fun selectDeserializer(element: JsonElement): KSerializer<out Comparable> {
            // Elements failing isJsonPrimitive are rejected before the jsonPrimitive accessors
            // below are used.
            if (!element.isJsonPrimitive) throw SerializationException(
                "Only [String, Int] are support for type Comparable found: $element"
            )

            return getPrimitiveKSerializer(element)
        }

        private fun getPrimitiveKSerializer(element: JsonElement): KSerializer<out Comparable> {
            return when {
                // The string check comes first, so a quoted number such as "42" becomes a version
                // string rather than an integer.
                element.jsonPrimitive.isString -> VersionNumberValue.Serializer
                // Primitives that are neither strings nor pass isInteger end in the exception
                // below.
                element.jsonPrimitive.isInteger -> IntegerValue.Serializer
                else -> throw SerializationException(
                    "Only [int, string] json primitives are supported for Comparable found: $element"
                )
            }
        }
    }
}
