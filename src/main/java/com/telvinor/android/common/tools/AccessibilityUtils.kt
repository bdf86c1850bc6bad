/*
 * Reports whether accessibility is on with touch exploration active, which is the case when a
 * screen reader is running.
 */
package com.telvinor.android.common.tools

import android.content.Context
import android.view.accessibility.AccessibilityManager

import javax.inject.Inject

class AccessibilityUtils @Inject constructor(private val context: Context) {

    fun isAccessibilityEnabled(): Boolean {
        // If the manager is missing, the result is false. Otherwise both isEnabled and
        // isTouchExplorationEnabled must be true.
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

        return accessibilityManager != null && accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }
}
