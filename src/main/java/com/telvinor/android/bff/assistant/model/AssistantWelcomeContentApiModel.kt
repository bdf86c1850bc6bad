package com.telvinor.android.bff.assistant.model

import com.google.gson.annotations.SerializedName

/**
 * Greeting shown at the top of the assistant.
 */
class AssistantWelcomeContentApiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
