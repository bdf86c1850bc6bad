/*
 * Feature disable_cpc_toprank_click with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class DisableCostPerClick :
    Feature<String>(featureKey = "disable_cpc_toprank_click")
