/*
 * Supplies the device clock in milliseconds; being open, a subclass can return another clock to
 * ServerTimeRepositoryImpl.
 */
package com.telvinor.android.repositories.time

import javax.inject.Inject

open class ClientTimeProvider @Inject constructor() {

    open fun getCurrentTimeMillis() = System.currentTimeMillis()
}
