package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [KSerializer] that only decodes: configuration is read, never written, so [serialize] throws.
 *
 * A subclass either overrides [descriptor] and [deserialize], or passes the serializer it stands
 * for, a primitive descriptor name and kind, and the function that decodes the value.
 */
internal abstract class SerializationNotSupportKSerializer<T> : KSerializer<T> {
    /**
     * A factory rather than an instance, so the serializer named in the error message is only
     * built when serialize is called.
     */
    private val serializer: (() -> KSerializer<T>)?
    private val primitiveDescriptor: SerialDescriptor?
    private val decoder: (Decoder.() -> T)?

    constructor() {
        // With this constructor, a subclass must override descriptor and deserialize; otherwise
        // both throw IllegalStateException.
        serializer = null
        primitiveDescriptor = null
        decoder = null
    }

    constructor(
        serializer: () -> KSerializer<T>,
        descriptorName: String,
        kind: PrimitiveKind,
        decoder: Decoder.() -> T,
    ) {
        this.serializer = serializer
        this.primitiveDescriptor = PrimitiveSerialDescriptor(descriptorName, kind)
        this.decoder = decoder
    }

    override val descriptor: SerialDescriptor
        get() = checkNotNull(primitiveDescriptor) { "No descriptor given." }

    override fun deserialize(decoder: Decoder): T =
        checkNotNull(this.decoder) { "No decoder given." }.invoke(decoder)

    override fun serialize(encoder: Encoder, value: T) {
        // Without a given serializer, this serializer's own descriptor names the type, which needs
        // descriptor to be overridden.
        val name = (serializer?.invoke() ?: this).descriptor.serialName
        throw SerializationException("Serialisation not supported: $name")
    }
}
