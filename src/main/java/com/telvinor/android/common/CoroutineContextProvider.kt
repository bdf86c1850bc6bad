package com.telvinor.android.common

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Only use this if you really need to do jobs through coroutine in any other scope than viewModelScope or LifecycleScope.
 * In other scenarios please use one of the previous mentioned depending on your situation.
 */

open class CoroutineContextProvider {

    open val main: CoroutineContext = Dispatchers.Main

    /**
     * io runs on Dispatchers.IO.
     */
    open val io: CoroutineContext = Dispatchers.IO
}
