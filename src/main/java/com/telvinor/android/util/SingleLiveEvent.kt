package com.telvinor.android.util

/**
 * The one-shot LiveData of the older screens; it behaves exactly like
 * com.telvinor.android.common.viewmodel.SingleLiveEvent, whose subclass it is.
 */
open class SingleLiveEvent<T> : com.telvinor.android.common.viewmodel.SingleLiveEvent<T>()
