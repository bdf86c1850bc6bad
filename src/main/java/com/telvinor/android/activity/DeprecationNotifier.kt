/*
 * Implementers get false by default; only an override can return true.
 */
package com.telvinor.android.activity

interface DeprecationNotifier {
    fun shouldShowDeprecateDialog(): Boolean {
        return false
    }
}
