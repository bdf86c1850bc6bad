// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.UsabillaReadyCallback): told when the SDK is ready.
package com.usabilla.sdk.ubform

interface UsabillaReadyCallback {
    fun onUsabillaInitialized()
}
