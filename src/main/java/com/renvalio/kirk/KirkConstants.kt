package com.renvalio.kirk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Defaults shared by [Kirk], its senders and [KirkJobService].
 */
object KirkConstants {
    /**
     * Logs are stamped, stored and sent off the main thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * One failing log or send does not cancel the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * The JobScheduler id of [KirkJobService]; it must differ from every other job id of the app.
     */
    const val JOB_ID = 4711
}
