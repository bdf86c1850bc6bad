/*
 * Wraps the impressum's colophon as a single string.
 */
package com.telvinor.android.domain.colophon.impressum.model

data class ImpressumDomainModel(
    val colophon: String
)
