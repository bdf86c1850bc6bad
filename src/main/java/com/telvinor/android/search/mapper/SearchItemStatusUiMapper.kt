/*
 * Maps a restaurant's domain status onto the open, pre-order and closed UI states.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.search.models.Status
import com.telvinor.android.search.model.SearchItemStatus
import javax.inject.Inject

class SearchItemStatusUiMapper @Inject constructor() {
    /**
     * The when is an expression with no else, so every Status case must be listed here. Any
     * PreOrder details are dropped.
     */
    fun mapToUi(status: Status): SearchItemStatus =
        when (status) {
            Status.Opened -> SearchItemStatus.OPEN
            is Status.PreOrder -> SearchItemStatus.PREORDER
            Status.Closed -> SearchItemStatus.CLOSED
        }
}
