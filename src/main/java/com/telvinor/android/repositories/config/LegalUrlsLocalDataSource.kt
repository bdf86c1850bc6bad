/*
 * Holds LegalUrls objects in memory under String keys.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject

class LegalUrlsLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, LegalUrls>()
