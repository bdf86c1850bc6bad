/*
 * Wraps one property name and makes its companion object its own serializer, so the value is
 * written and read as a bare string rather than as an object holding a field.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The name of property of the target user object which is used to map to it at run time.
 */
@Serializable(with = Property.Serializer::class)
internal data class Property(val property: String) {

    companion object Serializer : KSerializer<Property> {
        /**
         * A new descriptor is built on each access; its STRING kind tells formats to expect a
         * single primitive value.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor(
                "com.privomex.featuremanagement.core.internal.model.Property",
                PrimitiveKind.STRING
            )

        override fun deserialize(decoder: Decoder): Property {
            return Property(decoder.decodeString())
        }

        override fun serialize(encoder: Encoder, value: Property) {
            encoder.encodeString(value.property)
        }
    }
}
