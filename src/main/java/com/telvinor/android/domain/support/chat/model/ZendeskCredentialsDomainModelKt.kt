/*
 * Builds a chat's tag list: the optional order reference, category, assistant and scoober tags
 * come first, followed by the configured tags, with the first tag starting with "language" moved
 * last after its $languageIso placeholder is filled in.
 */
package com.telvinor.android.domain.support.chat.model

fun ZendeskCredentialsDomainModel.getAllTags(
    orderReference: String?,
    isScooberRestaurant: Boolean,
    isAssistantFlow: Boolean = false,
    languageIso: String,
    zendeskCategory: String? = null
): List<String> = mutableListOf<String>().also { tags ->
    if (orderReference != null) {
        tags.add(OptionalZendeskTagsEnum.ORDER_REFERENCE.tagName + "::" + orderReference)
    }
    if (zendeskCategory != null) {
        tags.add(OptionalZendeskTagsEnum.ZENDESK_CATEGORY.tagName + "::" + zendeskCategory)
    }
    if (isAssistantFlow) {
        tags.add(OptionalZendeskTagsEnum.ASSISTANT_FLOW.tagName)
    }
    if (isScooberRestaurant) {
        tags.add(OptionalZendeskTagsEnum.SCOOBER_ORDER.tagName)
    }
    val tagsModified = this.tags?.toMutableList()
    val languageTagIndex = tagsModified?.indexOfFirst { it.startsWith("language") }
    // indexOfFirst gives -1 when no tag matches; with a null tag list the index is null, so this
    // branch runs, but the safe call skips removeAt and table stays null.
    val table = if (languageTagIndex != -1) {
        tagsModified?.removeAt(languageTagIndex!!)
    } else {
        null
    }
    // Move the configured language tag to the end with the placeholder filled in
    table?.let {
        // For example, "language_$languageIso" with languageIso "de" becomes "language_de".
        val newLanguageTag = table.replace("\$languageIso", languageIso)
        tagsModified?.add(newLanguageTag)
    }
    // A null configured tag list adds nothing here.
    tags.addAll(tagsModified.orEmpty())
}
