/*
 * Decodes feature values from JSON into a sealed tree of integer, boolean, string and nested-map
 * variants. The companion JsonContentPolymorphicSerializer looks at each element's shape and hands
 * it to one variant's serializer. Objects go to CompositeValue, which decodes its entries through
 * the companion again, so nesting recurses until primitives are reached.
 */
package com.privomex.featuremanagement.core.internal.model

import com.privomex.featuremanagement.core.internal.util.isBoolean
import com.privomex.featuremanagement.core.internal.util.isInteger
import com.privomex.featuremanagement.core.internal.util.isJsonObject
import com.privomex.featuremanagement.core.internal.util.isJsonPrimitive
import com.privomex.featuremanagement.core.internal.util.validateComposite
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = FeatureValue.Serializer::class)
internal sealed class FeatureValue {
    /**
     * The value is Int, Boolean, String or Map<String, FeatureValue>, depending on the variant; a
     * when over the subclasses recovers the static type.
     */
    abstract val value: Any

    @Serializable(with = CompositeValue.Serializer::class)
    data class CompositeValue(override val value: Map<String, FeatureValue>) : FeatureValue() {
        companion object Serializer : SerializationNotSupportKSerializer<CompositeValue>() {
            /**
             * The descriptor comes from the same map serializer that deserialize uses, so the
             * shape it reports matches what is decoded.
             */
            override val descriptor: SerialDescriptor
                get() = MapSerializer(String.serializer(), FeatureValue.serializer()).descriptor

            /**
             * Each map entry is decoded with FeatureValue.serializer(), so {"a":{"b":1}} becomes
             * CompositeValue(a -> CompositeValue(b -> IntegerValue(1))). The decoded map passes
             * through validateComposite before it is wrapped.
             */
            override fun deserialize(decoder: Decoder): CompositeValue =
                CompositeValue(decoder.decodeSerializableValue(MapSerializer(String.serializer(), FeatureValue.serializer())).validateComposite)
        }
    }

    @Serializable(with = IntegerValue.Serializer::class)
    data class IntegerValue(override val value: Int) : FeatureValue() {
        companion object Serializer : SerializationNotSupportKSerializer<IntegerValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor("com.privomex.featuremanagement.core.internal.model.FeatureValue.IntegerValue", PrimitiveKind.INT)

            /**
             * decodeInt throws when the JSON number does not fit in an Int, for example
             * 3000000000.
             */
            override fun deserialize(decoder: Decoder): IntegerValue = IntegerValue(decoder.decodeInt())
        }
    }

    @Serializable(with = BoolValue.Serializer::class)
    data class BoolValue(override val value: Boolean) : FeatureValue() {
        companion object Serializer : SerializationNotSupportKSerializer<BoolValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor("com.privomex.featuremanagement.core.internal.model.FeatureValue.BoolValue", PrimitiveKind.BOOLEAN)

            override fun deserialize(decoder: Decoder): BoolValue = BoolValue(decoder.decodeBoolean())
        }
    }

    @Serializable(with = StringValue.Serializer::class)
    data class StringValue(override val value: String) : FeatureValue() {
        companion object Serializer : SerializationNotSupportKSerializer<StringValue>() {
            override val descriptor: SerialDescriptor
                get() = PrimitiveSerialDescriptor("com.privomex.featuremanagement.core.internal.model.FeatureValue.StringValue", PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): StringValue = StringValue(decoder.decodeString())
        }
    }

    companion object Serializer : JsonContentPolymorphicSerializer<FeatureValue>(FeatureValue::class) {

        /**
         * Works only with the Json format, because the choice is made on the already-parsed
         * JsonElement; arrays fall through to the exception.
         */
        override fun selectDeserializer(element: JsonElement): KSerializer<out FeatureValue> = when {
            element.isJsonPrimitive -> element.getPrimitiveKSerializer()
            element.isJsonObject -> CompositeValue.serializer()
            else -> throw SerializationException("Only jsonPrimitive and jsonObject are supported for FeatureValue found: $element")
        }

        /**
         * isString is checked first because it is true only for quoted content, so a quoted "true"
         * becomes StringValue and an unquoted true reaches the boolean check.
         */
        private fun JsonElement.getPrimitiveKSerializer(): KSerializer<out FeatureValue> = when {
            jsonPrimitive.isString -> StringValue.serializer()
            jsonPrimitive.isBoolean -> BoolValue.serializer()
            // Integers are tried last, so isInteger only sees unquoted literals that are not
            // booleans.
            jsonPrimitive.isInteger -> IntegerValue.serializer()
            else -> throw SerializationException("Only [int, bool, string] json primitives are supported for FeatureValue found: $this")
        }
    }
}
