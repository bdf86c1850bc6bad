/*
 * Success payload of a menu request, pairing the converted Restaurant with its Menu. Being a
 * RequestResult and Serializable, it fills the RequestResponse success type.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

data class MenuResponse(
    val restaurant: Restaurant,
    val menu: Menu
) : RequestResult(), Serializable
