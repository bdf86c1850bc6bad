/*
 * Supplies a single stateless FilterPageListItem instance carrying no data.
 */
package com.telvinor.android.core.restaurantlist

internal object FilterPageResetButton : FilterPageListItem()
