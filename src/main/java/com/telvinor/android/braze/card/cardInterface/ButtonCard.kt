package com.telvinor.android.braze.card.cardInterface

/**
 * Interface used with Card type
 */

interface ButtonCard {
    fun buttonText(): String

    /**
     * The behavior string run when the button is pressed.
     */
    fun clickBehavior(): String
}
