package com.telvinor.android.menu.viewmodel

import com.telvinor.android.domain.menu.repository.RestaurantMenu
import com.telvinor.android.util.Result

/**
 * Requests the menu and restaurant, using cached data if allowed
 */
internal suspend fun MenuViewModel.menuRequestRoutine(
    useCachedDataIfAvailable: Boolean
): Result<RestaurantMenu> = getMenuAndRestaurant.execute(useCachedDataIfAvailable)
