/*
 * Background job that trims the request cache table in the app database. It reads database options
 * from its input data, opens the database, computes a span of 30 days and asks the request cache
 * DAO to delete entries older than that. Any exception is logged and the job asks WorkManager to
 * retry.
 */
package com.telvinor.android.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.database.ApplicationDatabase
import java.util.Calendar

class ClearMenuCacheWorker(
    applicationContext: Context,
    params: WorkerParameters
) : CoroutineWorker(applicationContext, params) {

    override suspend fun doWork(): Result {

        try {
            // Missing input keys default to false, giving an on-disk database.
            val databaseConfig = ScheduledWorkManager.DatabaseConfiguration(
                inputData.getBoolean("WORKER_DATABASE_IN_MEMORY", false),
                inputData.getBoolean("WORKER_DATABASE_ON_MAIN_THREAD", false)
            )
            val db =
                ApplicationDatabase.invoke(applicationContext, databaseConfig.inMemory)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -CACHE_LIFETIME_DAYS)
            // The argument is now minus the time 30 days ago, that is the span itself in
            // milliseconds, about 2,592,000,000.
            db.requestCacheDao().deleteAccessOlderThan(System.currentTimeMillis() - cal.timeInMillis)
        } catch (e: Exception) {
            TakeawayLog.log(e)
            // retry() makes WorkManager run the job again later with its backoff policy.
            return Result.retry()
        }

        return Result.success()
    }

    companion object {
        const val CACHE_LIFETIME_DAYS = 30
    }
}
