package com.telvinor.android.braze.card.cardInterface

/**
 * Interface used with Card type
 */

interface UrlCard {
    fun url(): String

    /**
     * Subtitle shown with the link.
     */
    fun urlSubtitle(): String
}
