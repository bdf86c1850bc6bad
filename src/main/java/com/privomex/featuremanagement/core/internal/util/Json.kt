package com.privomex.featuremanagement.core.internal.util

import kotlinx.serialization.json.Json

/**
 * The one [Json] instance every configuration is decoded with. Unknown keys are skipped, so a
 * configuration carrying fields this SDK does not read still decodes.
 */
internal val JSON: Json = Json {
    // Without this, a single unknown field would make the whole configuration fail to decode.
    ignoreUnknownKeys = true
}
