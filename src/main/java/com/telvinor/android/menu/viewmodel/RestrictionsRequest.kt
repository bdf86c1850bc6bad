/*
 * Fetches the menu rules for this view model's restaurantId through the GetMenuRules use case and
 * returns its Result unchanged.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.util.Result

internal suspend fun MenuViewModel.restrictionsRequest(): Result<MenuRulesDomainModel> {
    return getMenuRules.execute(
        GetMenuRules.Parameters(
            restaurantId,
        )
    )
}
