/*
 * Encodes a selected location as one string: a type tag, then "::", then its fields joined by "|".
 * It also decodes that string back into a model. Each subtype has its own fixed field order, and
 * mapToData reads fields by position, so the order in mapToEntity and the indices in mapToData
 * must change together. Decoding returns null instead of throwing for blank, unknown or malformed
 * input.
 */
package com.telvinor.android.local.selectedlocation.mapper

import com.telvinor.android.data.selectedlocation.model.SelectedLocationDataModel
import javax.inject.Inject

// Type
private const val TYPE_POSTCODE = "postcode"
private const val TYPE_DISTRICT = "district"
private const val TYPE_SUBAREA = "subarea"
/**
 * Separates the type tag from the field list; mapToData splits on it and takes the first and last
 * pieces.
 */
private const val TYPE_DIVIDER = "::"
private const val PARAMETER_DIVIDER = "|"

class SelectedLocationLocalMapper @Inject constructor() {
    fun mapToEntity(data: SelectedLocationDataModel): String =
        when (data) {
            is SelectedLocationDataModel.Postcode -> {
                TYPE_POSTCODE + TYPE_DIVIDER +
                        data.deliveryAreaId + PARAMETER_DIVIDER +
                        data.latitude + PARAMETER_DIVIDER +
                        data.longitude + PARAMETER_DIVIDER +
                        data.description + PARAMETER_DIVIDER +
                        data.googlePlaceId + PARAMETER_DIVIDER +
                        data.postcode
            }
            is SelectedLocationDataModel.District -> {
                TYPE_DISTRICT + TYPE_DIVIDER +
                        data.deliveryAreaId + PARAMETER_DIVIDER +
                        data.latitude + PARAMETER_DIVIDER +
                        data.longitude + PARAMETER_DIVIDER +
                        data.description + PARAMETER_DIVIDER +
                        data.googlePlaceId + PARAMETER_DIVIDER +
                        data.postcode
            }
            is SelectedLocationDataModel.Subarea -> {
                // Subarea uses a different order from the other two types: the name and parent id
                // follow the id, and the coordinates come after the postcode.
                TYPE_SUBAREA + TYPE_DIVIDER +
                        data.deliveryAreaId + PARAMETER_DIVIDER +
                        data.deliveryAreaName + PARAMETER_DIVIDER +
                        data.parentDeliveryAreaId + PARAMETER_DIVIDER +
                        data.postcode + PARAMETER_DIVIDER +
                        data.latitude + PARAMETER_DIVIDER +
                        data.longitude + PARAMETER_DIVIDER +
                        data.googlePlaceId
            }
        }

    @SuppressWarnings("kotlin:S3776")
    fun mapToData(entity: String?): SelectedLocationDataModel? =
        if (entity.isNullOrBlank()) {
            null
        } else {
            // An entry with too few fields throws IndexOutOfBoundsException when parameters is
            // indexed; getOrNull turns that into a null result.
            runCatching {
                val type = entity.split(TYPE_DIVIDER).first()
                val parameters = entity.split(TYPE_DIVIDER).last().split(PARAMETER_DIVIDER)
                when (type) {
                    TYPE_POSTCODE -> {
                        SelectedLocationDataModel.Postcode(
                            deliveryAreaId = parameters[0],
                            latitude = parameters[1].toDoubleOrNull(),
                            longitude = parameters[2].toDoubleOrNull(),
                            description = parameters[3],
                            googlePlaceId = parameters[4],
                            postcode = parameters[5]
                        )
                    }
                    TYPE_DISTRICT -> {
                        SelectedLocationDataModel.District(
                            deliveryAreaId = parameters[0],
                            latitude = parameters[1].toDoubleOrNull() ?: 0.0,
                            longitude = parameters[2].toDoubleOrNull() ?: 0.0,
                            description = parameters[3],
                            googlePlaceId = parameters[4],
                            postcode = parameters[5]
                        )
                    }
                    TYPE_SUBAREA -> {
                        SelectedLocationDataModel.Subarea(
                            deliveryAreaId = parameters[0],
                            deliveryAreaName = parameters[1],
                            parentDeliveryAreaId = parameters[2],
                            postcode = parameters[3],
                            latitude = parameters[4].toDoubleOrNull(),
                            longitude = parameters[5].toDoubleOrNull(),
                            googlePlaceId = parameters[6]
                        )
                    }
                    else -> {
                        // An unrecognised type tag yields null, the same as a blank entry.
                        null
                    }
                }
            }.getOrNull()
        }
}
