/*
 * Converts a selected location between the local data model and the domain model, in both
 * directions. Each direction matches on the three subtypes (Subarea, Postcode, District) and
 * builds the same subtype on the other side with the same field values, so a round trip keeps the
 * subtype. Null input comes back as null.
 */
package com.telvinor.android.data.selectedlocation.mapper

import com.telvinor.android.data.selectedlocation.model.SelectedLocationDataModel
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import javax.inject.Inject

/**
 * Has no dependencies and holds no state, so one instance can serve any number of callers.
 */
class SelectedLocationDataMapper @Inject constructor() {

    /**
     * For Subarea, deliveryAreaName and parentDeliveryAreaId are copied, but description is not,
     * because the data Subarea derives description from deliveryAreaName.
     */
    fun mapToDomain(data: SelectedLocationDataModel?): SelectedLocation? {
        // The data model is sealed, so this when must cover every subtype plus null; a new data
        // subtype will not compile until it gets a branch here.
        return when (data) {
            null -> null
            is SelectedLocationDataModel.Subarea -> SelectedLocation.Subarea(
                deliveryAreaId = data.deliveryAreaId,
                deliveryAreaName = data.deliveryAreaName,
                parentDeliveryAreaId = data.parentDeliveryAreaId,
                postcode = data.postcode,
                latitude = data.latitude,
                longitude = data.longitude,
                googlePlaceId = data.googlePlaceId
            )
            is SelectedLocationDataModel.Postcode -> SelectedLocation.Postcode(
                deliveryAreaId = data.deliveryAreaId,
                latitude = data.latitude,
                longitude = data.longitude,
                description = data.description,
                googlePlaceId = data.googlePlaceId,
                postcode = data.postcode
            )
            is SelectedLocationDataModel.District -> SelectedLocation.District(
                deliveryAreaId = data.deliveryAreaId,
                latitude = data.latitude,
                longitude = data.longitude,
                description = data.description,
                googlePlaceId = data.googlePlaceId,
                postcode = data.postcode
            )
        }
    }

    /**
     * Mirror of mapToDomain. The data District takes non-null latitude and longitude, so the
     * District branch only compiles if the domain District supplies non-null values for them.
     */
    fun mapToData(model: SelectedLocation?): SelectedLocationDataModel? {
        return when (model) {
            null -> null
            is SelectedLocation.Subarea -> SelectedLocationDataModel.Subarea(
                deliveryAreaId = model.deliveryAreaId,
                deliveryAreaName = model.deliveryAreaName,
                parentDeliveryAreaId = model.parentDeliveryAreaId,
                postcode = model.postcode,
                latitude = model.latitude,
                longitude = model.longitude,
                googlePlaceId = model.googlePlaceId
            )
            is SelectedLocation.Postcode -> SelectedLocationDataModel.Postcode(
                deliveryAreaId = model.deliveryAreaId,
                latitude = model.latitude,
                longitude = model.longitude,
                description = model.description,
                googlePlaceId = model.googlePlaceId,
                postcode = model.postcode
            )
            is SelectedLocation.District -> SelectedLocationDataModel.District(
                deliveryAreaId = model.deliveryAreaId,
                latitude = model.latitude,
                longitude = model.longitude,
                description = model.description,
                googlePlaceId = model.googlePlaceId,
                postcode = model.postcode
            )
        }
    }
}
