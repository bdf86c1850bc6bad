/*
 * Converts one domain model into its matching UI model type.
 */
package com.telvinor.android.commonkotlin.mapper

interface UiMapper<DomainModel, UiModel> {
    fun mapFromDomain(domainModel: DomainModel): UiModel
}
