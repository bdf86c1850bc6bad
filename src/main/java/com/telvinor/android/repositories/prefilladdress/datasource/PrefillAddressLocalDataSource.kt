/*
 * Holds the single prefill address in memory for the whole app, using the generic value holder
 * unchanged.
 */
package com.telvinor.android.repositories.prefilladdress.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every injected repository share the same stored address.
 */
@Singleton
class PrefillAddressLocalDataSource @Inject constructor() : ValueMemoryDataSource<PrefillAddress>()
