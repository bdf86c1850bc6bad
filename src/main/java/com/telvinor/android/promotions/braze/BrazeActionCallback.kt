package com.telvinor.android.promotions.braze

import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.util.BrazeLinkPolicy

/**
 * Abstract callback for braze actions.
 */
interface BrazeActionCallback {

    /**
     * Invoked when the user clicks a braze promotion card, with the link policy to apply.
     */
    var onBrazePromotionClicked: (BrazeLinkPolicy, CustomBrazeCard?) -> Unit
}
