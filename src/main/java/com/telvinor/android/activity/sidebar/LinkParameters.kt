package com.telvinor.android.activity.sidebar

import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

/**
 * Fills the parameters a sidebar link may carry with the user's current context: {language},
 * {country}, {deliveryAreaId}, {postcode}, {latitude} and {longitude}. A parameter without a value
 * (no location selected, no coordinates) becomes empty; a link without parameters is returned
 * unchanged.
 */
internal fun translateLinkParameters(
    location: SelectedLocation?,
    link: String,
    languageIsoCode: String,
    countryIsoCode: String,
): String = link
    .replace("{language}", languageIsoCode)
    .replace("{country}", countryIsoCode)
    .replace("{deliveryAreaId}", location?.deliveryAreaId.orEmpty())
    .replace("{postcode}", location?.postcode.orEmpty())
    .replace("{latitude}", location?.takeIf { it.hasValidCoordinates }?.latitude?.toString().orEmpty())
    .replace("{longitude}", location?.takeIf { it.hasValidCoordinates }?.longitude?.toString().orEmpty())
