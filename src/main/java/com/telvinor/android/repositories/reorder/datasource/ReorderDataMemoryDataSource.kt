/*
 * Gives the generic ValueMemoryDataSource a concrete ReorderData type with an injectable
 * no-argument constructor, so dependency injection can create it.
 */
package com.telvinor.android.repositories.reorder.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData

import javax.inject.Inject

class ReorderDataMemoryDataSource @Inject constructor(
) : ValueMemoryDataSource<ReorderData>()
