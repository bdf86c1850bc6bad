/*
 * Supplies the widget's collection rows through a new StackRemoteViewsFactory built from the
 * application context and request intent.
 */
package com.telvinor.android.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class RestaurantWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new StackRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
