/*
 * Contract for setting, getting and clearing ReorderData; the getter's nullable result means
 * callers must handle absent data.
 */
package com.telvinor.android.repositories.reorder.repository

import com.telvinor.android.repositories.reorder.model.ReorderData

interface ReorderDataRepository {

    fun setReorderData(data: ReorderData)

    fun getReorderData(): ReorderData?

    fun clearReorderData()
}
