/*
 * Runs widget work posted as a job, choosing the task from the job's "action" extra. Locale and
 * configuration changes rebuild each widget's layout directly, while package-prefixed insert,
 * update and delete actions go to a fresh JobHandler. All work runs synchronously inside
 * onStartJob.
 */
package com.telvinor.android.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RemoteViews;

public class ReceiverJobService extends JobService {

    /**
     * Stays true unless the work branch completes, and doubles as the reschedule flag passed to
     * jobFinished.
     */
    private boolean isWorking = false;
    /**
     * Set by onStopJob and never reset in this class.
     */
    private boolean jobCancelled = false;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        isWorking = true;
        String action = jobParameters.getExtras().getString("action");

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
        ComponentName thisWidget = new ComponentName(getBaseContext(), RestaurantWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        // When cancelled or given no action, nothing runs and isWorking stays true, so the job
        // asks to be rescheduled.
        if (!jobCancelled && action != null) {
            if (!action.equals(Intent.ACTION_LOCALE_CHANGED)
                    && !action.equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
                JobHandler jobHandler = new JobHandler();

                // Actions are the package name followed by the provider's suffix; an unmatched one
                // does nothing but still counts as finished.
                if (action.equals(getPackageName() + RestaurantWidgetProvider.INSERT_ACTION)) {
                    jobHandler.handleInsert(getBaseContext(), jobParameters, appWidgetIds);

                } else if (action.equals(getPackageName() + RestaurantWidgetProvider.UPDATE_ACTION)) {
                    jobHandler.handleUpdate(getBaseContext(), jobParameters, appWidgetIds);

                } else if (action.equals(getPackageName() + RestaurantWidgetProvider.DELETE_ACTION)) {
                    jobHandler.handleDelete(getBaseContext(), jobParameters, appWidgetIds);
                }

            } else {
                for (int appWidgetId : appWidgetIds) {
                    RemoteViews remoteViews = RestaurantWidgetProvider.buildLayout(getBaseContext(), appWidgetId);
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
            }
            isWorking = false;
        }
        jobFinished(jobParameters, isWorking);
        return isWorking;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        jobCancelled = true;
        jobFinished(jobParameters, isWorking);

        return isWorking;
    }
}
