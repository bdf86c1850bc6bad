/*
 * Specializes the generic key-value data source with MenuRulesRequestParameters keys and
 * MenuRulesDataModel values, and its constructor takes no dependencies.
 */
package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

class MenuRulesMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<MenuRulesRequestParameters, MenuRulesDataModel>()
