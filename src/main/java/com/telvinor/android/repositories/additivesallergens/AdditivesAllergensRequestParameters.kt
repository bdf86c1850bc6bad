/*
 * Common base for allergen request kinds, each tied to a restaurant.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.FastlyRequestParameters

sealed class AdditivesAllergensRequestParameters(open val restaurantId: String) : FastlyRequestParameters()
