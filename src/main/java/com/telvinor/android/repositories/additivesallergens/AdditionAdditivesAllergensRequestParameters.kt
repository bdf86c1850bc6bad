/*
 * Parameters that route an additives/allergens lookup to the addon endpoint for one restaurant.
 */
package com.telvinor.android.repositories.additivesallergens

data class AdditionAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val additionId: String
) : AdditivesAllergensRequestParameters(restaurantId)
