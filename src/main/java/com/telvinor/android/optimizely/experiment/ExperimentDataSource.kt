package com.telvinor.android.optimizely.experiment

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Use only **memory** local data source for all operations.
 */
class ExperimentDataSource @Inject constructor() : KeyValueMemoryDataSource<Int, String>()
