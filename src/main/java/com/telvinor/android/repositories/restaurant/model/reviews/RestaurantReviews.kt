/*
 * Root of a review list response whose rv children are collected into reviewItems.
 */
package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "rr", strict = false)
class RestaurantReviews : RequestResult() {

    /**
     * With inline = true and required = false, no rv children leaves the list null, not empty.
     */
    @field:ElementList(inline = true, name = "rv", required = false)
    var reviewItems : ArrayList<RestaurantReviewItem>? = null
}
