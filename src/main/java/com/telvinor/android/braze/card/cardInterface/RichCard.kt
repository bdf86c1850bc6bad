/*
 * Contract for a card carrying a settable image URL string.
 */
package com.telvinor.android.braze.card.cardInterface

interface RichCard {
    var imageUrl: String
}
