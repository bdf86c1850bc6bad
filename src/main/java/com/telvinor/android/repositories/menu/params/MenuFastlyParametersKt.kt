/*
 * Converts MenuParameters into MenuFastlyParameters, copying the restaurant id and language and
 * adding an optional last-modified date that defaults to null.
 */
@file:JvmName("MenuFastlyParametersKt")

package com.telvinor.android.repositories.menu.params

import com.telvinor.android.domain.menu.params.MenuParameters

fun MenuParameters.asFastlyParameters(lastModifiedDate: String? = null): MenuFastlyParameters = MenuFastlyParameters(restaurantId, language, lastModifiedDate)
