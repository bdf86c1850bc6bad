package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the Magnes Data Collection.
 */
class MagnesDataCollectionEnabled : Feature<String>("magnes_data_collection_enabled")
