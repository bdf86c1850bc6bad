/*
 * Lets a test hold Espresso waiting. lock() makes the resource report busy, and unlock() clears
 * the flag and notifies the registered callback so Espresso can continue.
 */
package com.telvinor.android.common.testing

import androidx.test.espresso.IdlingResource

class LockableIdlingResource(private val resourceName: String) : IdlingResource {
    private var callback: IdlingResource.ResourceCallback? = null

    @Volatile
    private var locked = false

    fun lock() {
        locked = true
    }

    @Synchronized
    fun unlock() {
        // The callback fires only on a real busy-to-idle change, so calling unlock() again does
        // nothing.
        if (locked) {
            locked = false
            callback?.onTransitionToIdle()
        }
    }

    override fun getName(): String = resourceName

    override fun isIdleNow(): Boolean = !locked

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
