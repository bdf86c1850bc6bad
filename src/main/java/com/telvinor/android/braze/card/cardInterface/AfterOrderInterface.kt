package com.telvinor.android.braze.card.cardInterface

import com.telvinor.android.braze.enums.CardPosition

/**
 * Interface used with Card type
 */

interface AfterOrderInterface {
    /**
     * Where the card sits in the after-order layout.
     */
    val position: CardPosition
}
