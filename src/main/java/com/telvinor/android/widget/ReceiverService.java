/*
 * Keeps a runtime broadcast receiver alive for as long as this started service lives. It rebuilds
 * every home-screen widget of RestaurantWidgetProvider when the locale or device configuration
 * changes. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.telvinor.android.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.widget.RemoteViews;

public class ReceiverService extends Service {

    private BroadcastReceiver intentListener;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service is meant to be started.
        return null;
    }

    @Override
    public void onCreate() {
        startIntentListener(this);
    }

    @Override
    public void onDestroy() {
        closeIntentListener(this);
    }

    private void startIntentListener(final Context context) {
        intentListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only these two actions, so this check just guards the rebuild.
                if (action.equals(Intent.ACTION_LOCALE_CHANGED) ||
                        action.equals(Intent.ACTION_CONFIGURATION_CHANGED)) {

                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    ComponentName thisWidget = new ComponentName(
                            context, RestaurantWidgetProvider.class);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

                    // An empty id array, when no widget is placed, leaves nothing to update.
                    for (int i = 0; i < appWidgetIds.length; ++i) {
                        RemoteViews views = RestaurantWidgetProvider.buildLayout(context, appWidgetIds[i]);
                        appWidgetManager.updateAppWidget(appWidgetIds[i], views);
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        // Registered through the service's context, so it must be unregistered from that same
        // context.
        context.registerReceiver(intentListener, intentFilter);
    }

    private void closeIntentListener(Context context) {
        // The null check and reset make a second call, or a call before registration, do nothing.
        if (intentListener != null) {
            context.unregisterReceiver(intentListener);
            intentListener = null;
        }
    }
}
