package com.telvinor.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Scheduling worker request
 *
 */
object ScheduledWorkManager {

    /**
     * Define worker constraints
     *
     * @property networkType required network state
     * @property requireCharging worker can be triggered while charging or not
     * @property requireBatteryNotLow worker can be triggered with a low battery or not
     * @property requireStorageNotLow  worker can be triggered with a low storage or not
     * @property requireDeviceIdle worker can be triggered while in idle mode or not
     */
    data class Constraints(
        val networkType: NetworkType = NetworkType.NOT_REQUIRED,
        val requireCharging: Boolean = true,
        val requireBatteryNotLow: Boolean = true,
        val requireStorageNotLow: Boolean = false,
        val requireDeviceIdle: Boolean = false
    )

    /**
     * Worker periodicity
     *
     */
    data class Schedule(
        val interval: Long = 1,
        val scalar: TimeUnit = TimeUnit.DAYS
    )

    /**
     * Retry schedule in case of failure
     *
     */
    data class BackoffCriteria(
        val backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
        val delay: Long = 10,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    /**
     * Carried to the worker only as input Data, not applied here; both default to false.
     */
    data class DatabaseConfiguration(
        val inMemory: Boolean = false,
        val onMainThread: Boolean = false
    )

    /**
     * Keys shared between the scheduler and the worker; renaming one breaks reading the flag back.
     */
    const val DATABASE_IN_MEMORY = "WORKER_DATABASE_IN_MEMORY"
    const val DATABASE_ON_MAIN_THREAD = "WORKER_DATABASE_ON_MAIN_THREAD"

    /**
     * Register a periodic worker
     *
     * @param T CoroutineWorker type
     * @param context context
     * @param name worker periodic job name
     * @param constraints needed condition to schedule job execution
     * @param backoffCriteria retry safety
     */
    inline fun <reified T : CoroutineWorker> registerJob(
        context: Context,
        name: String,
        constraints: Constraints = Constraints(),
        schedule: Schedule = Schedule(),
        backoffCriteria: BackoffCriteria = BackoffCriteria(),
        databaseConfiguration: DatabaseConfiguration = DatabaseConfiguration()
    ) {
        // With the defaults, the job runs only while charging and with battery not low; network,
        // storage and idle state are not required.
        val workerConstraints = androidx.work.Constraints.Builder()
            .setRequiredNetworkType(constraints.networkType)
            .setRequiresCharging(constraints.requireCharging)
            .setRequiresBatteryNotLow(constraints.requireBatteryNotLow)
            .setRequiresStorageNotLow(constraints.requireStorageNotLow)
            .setRequiresDeviceIdle(constraints.requireDeviceIdle)
            .build()

        // WorkManager enforces a minimum periodic interval of 15 minutes, so a shorter Schedule is
        // clamped up to that rather than rejected. The default here is one run per day.
        val request = PeriodicWorkRequest.Builder(
            T::class.java,
            schedule.interval,
            schedule.scalar
        ).setConstraints(workerConstraints)
            .setInputData(getDatabaseConfiguration(databaseConfiguration))
            .setBackoffCriteria(
                backoffCriteria.backoffPolicy,
                backoffCriteria.delay,
                backoffCriteria.timeUnit
            )
            .build()

        // Uses KEEP: if periodic work under this name is already enqueued, the new request is
        // dropped and the existing one, with its old interval, constraints and input data, stays
        // in place. Changed settings take effect only after that work is cancelled or the policy
        // is changed.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                name,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    /**
     * Packs the database flags into the worker's input Data under the two keys below, so the
     * worker can read them back with the same keys.
     */
    fun getDatabaseConfiguration(configuration: DatabaseConfiguration): Data {
        val dataBuilder = Data.Builder()
        dataBuilder.putBoolean(DATABASE_IN_MEMORY, configuration.inMemory)
        dataBuilder.putBoolean(DATABASE_ON_MAIN_THREAD, configuration.onMainThread)
        return dataBuilder.build()
    }

}
