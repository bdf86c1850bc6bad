package com.renvalio.kirk

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "KirkJobService"

/**
 * Sends the stored logs with [Kirk.sender] once a network is available.
 */
class KirkJobService : JobService() {

    /**
     * Kept so that onStopJob can cancel the send the system interrupts.
     */
    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        job = KirkConstants.scope.launch {
            try {
                Kirk.sender().send()
            } catch (exception: CancellationException) {
                // Rethrown so that a job stopped by onStopJob does not also call jobFinished.
                throw exception
            } catch (exception: Exception) {
                Log.e(TAG, "[FAIL SEND] error", exception)
            }
            // Logs that failed stay stored and go with the next triggered job.
            jobFinished(params, false)
        }
        // Returning true tells the system the work continues on the coroutine until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        // Asks the system to run the job again later.
        return true
    }

    companion object {
        /**
         * Schedules a send; while one is already pending it also takes the new log.
         */
        @JvmStatic
        fun triggerLog(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // One pending job is enough, because it sends every stored log, including logs written
            // after it was scheduled.
            if (scheduler.allPendingJobs.any { it.id == KirkConstants.JOB_ID }) return
            val jobInfo = JobInfo.Builder(
                KirkConstants.JOB_ID,
                ComponentName(context, KirkJobService::class.java)
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            scheduler.schedule(jobInfo)
        }
    }
}
