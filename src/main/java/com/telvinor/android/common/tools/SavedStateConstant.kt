/*
 * Holds the bundle key that SavedInstanceStateObserver reads to decide whether to skip a value.
 */
package com.telvinor.android.common.tools

object SavedStateConstant {
    const val IS_CHANGING_CONFIGURATIONS = "is_changing_configurations"
}
