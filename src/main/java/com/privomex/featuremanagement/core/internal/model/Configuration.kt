package com.privomex.featuremanagement.core.internal.model

import com.privomex.featuremanagement.core.FeatureManagementLogger
import com.privomex.featuremanagement.core.internal.logger.Logger
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray

@Serializable
internal data class Configuration(
    @Serializable(with = Rfc3339DateTimeSerializer::class)
    val createdAt: OffsetDateTime,
    @Serializable(with = FeatureListToMapSerializer::class)
    val features: Map<String, Feature>,
) {
    companion object {
        /**
         * The default configuration in JSON format.
         */
        const val DEFAULT_JSON: String = "{}"

        /**
         * Default configuration: created at the Unix epoch, with no features.
         */
        internal val DEFAULT: Configuration =
            Configuration(createdAt = OffsetDateTime.parse("1970-01-01T00:00:00Z"), mapOf())

        /**
         * Custom serialiser for deserialising ISO8601 into a [OffsetDateTime].
         */
        private object Rfc3339DateTimeSerializer : KSerializer<OffsetDateTime> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("java.time.OffsetDateTime", PrimitiveKind.STRING)

            // Throws if the string lacks a zone offset such as "Z" or "+02:00".
            override fun deserialize(decoder: Decoder): OffsetDateTime =
                OffsetDateTime.parse(decoder.decodeString())

            override fun serialize(encoder: Encoder, value: OffsetDateTime) {
                encoder.encodeString(value.toString())
            }
        }

        /**
         * Custom serialiser for deserialising the list of [Feature]s into a [Map] of
         * `featureKey::valueType` to [Feature].
         */
        private object FeatureListToMapSerializer : KSerializer<Map<String, Feature>> {
            /**
             * Describes a list because the JSON holds an array, even though the property is a map.
             */
            override val descriptor: SerialDescriptor =
                ListSerializer(Feature.serializer()).descriptor

            override fun deserialize(decoder: Decoder): Map<String, Feature> {
                // This Serializer only works with Json
                check(decoder is JsonDecoder) { "Can be deserialized only by JSON" }

                // Features sharing key and valueType collapse to one entry; putIfAbsent keeps the
                // first in array order, and later duplicates are silently dropped.
                val map: MutableMap<String, Feature> = mutableMapOf()

                // Each element is decoded on its own, so one malformed feature is logged and
                // skipped while the rest still load; an empty array yields an empty map.
                decoder.decodeJsonElement().jsonArray.forEach { element ->
                    runCatching {
                        // Uses the calling decoder's Json instance, so its settings apply to every
                        // feature.
                        decoder.json.decodeFromJsonElement(Feature.serializer(), element)
                    }
                        .onFailure {
                            Logger.log(
                                FeatureManagementLogger.EventType.Error(
                                    "Failed to parse feature ${Feature::class.simpleName}. Ignoring.",
                                    it
                                )
                            )
                        }
                        .onSuccess { feature ->
                            // a feature is identified by the combination of key and valueType.
                            map.putIfAbsent(feature.key + "::" + feature.valueType, feature)
                        }
                }

                return map.toMap()
            }

            /**
             * Encoding always throws, so a Configuration can be read but never written back.
             */
            override fun serialize(encoder: Encoder, value: Map<String, Feature>) = error(
                "Serialisation not supported."
            )
        }
    }
}
