/*
 * Turns content change notifications into app widget updates: onChange marks favouritesList stale
 * for the widget ids of the stored component. The Handler given to the constructor decides which
 * thread onChange runs on.
 */
package com.telvinor.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.database.ContentObserver;
import android.os.Handler;

import com.telvinor.android.R;

/**
 * Watches the {@link RestaurantDataProvider} and refreshes the favourites list of every widget when its data changes.
 */
class RestaurantDataProviderObserver extends ContentObserver {

    private final AppWidgetManager appWidgetManager;
    private final ComponentName componentName;

    RestaurantDataProviderObserver(AppWidgetManager appWidgetManager, ComponentName componentName, Handler handler) {
        super(handler);
        this.appWidgetManager = appWidgetManager;
        this.componentName = componentName;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Widget ids are read at every change, so widgets placed or removed since registration are
        // covered. When no widget is placed, the id array is empty.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.favouritesList);
    }
}
