/*
 * Enumerates three switch modes, each paired with the string value it stands for.
 */
package com.telvinor.android.optimizely.feature

enum class SwitchableFeatureAbConfiguration(val value: String) {
    FORCE_ENABLE("forceEnable"),
    USE_AB("useAB"),
    FORCE_DISABLE("forceDisable")
}
