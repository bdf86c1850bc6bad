/*
 * Decodes an evaluation rule made of a type tag and a detail whose shape depends on that tag. The
 * custom deserializer reads the tag first, then picks the detail serializer for it. Encoding
 * through this serializer is rejected.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = EvaluationLogic.Serializer::class)
internal data class EvaluationLogic(val type: Type, val detail: Detail) {
    companion object Serializer : KSerializer<EvaluationLogic> {
        /**
         * Element indices 0 and 1 here must stay aligned with the indices passed to
         * decodeSerializableElement below.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "com.privomex.featuremanagement.core.internal.model.EvaluationLogic"
        ) {
            element("type", Type.serializer().descriptor)
            element("detail", Detail.serializer().descriptor)
        }

        // The detail element is decoded with the serializer matching the type element.
        override fun deserialize(decoder: Decoder): EvaluationLogic {
            val dec = decoder.beginStructure(descriptor)
            // The when is used as an expression with no else branch. Adding a Type value therefore
            // breaks compilation until a branch naming its detail serializer is added here.
            return when (val tag = dec.decodeSerializableElement(descriptor, 0, Type.serializer())) {
                Type.IdHash -> {
                    val detail = dec.decodeSerializableElement(
                        descriptor,
                        1,
                        Detail.IdHashDetail.serializer()
                    )
                    EvaluationLogic(tag, detail)
                }
            }
        }

        override fun serialize(encoder: Encoder, value: EvaluationLogic) {
            error("Serialisation not supported.")
        }
    }
}
