/*
 * Two-way conversion contract between a data-layer type and its domain type.
 */
package com.telvinor.android

interface DataMapper<Data, Domain> {
    fun mapToDomain(externalData: Data): Domain
    fun mapToData(domainData: Domain): Data
}
