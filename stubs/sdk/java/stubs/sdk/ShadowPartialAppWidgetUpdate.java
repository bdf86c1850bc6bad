// Stand-in for the launcher's side of AppWidgetManager.partiallyUpdateAppWidget under Robolectric, whose AppWidgetManager shadow models only full updates: as on a device, the partial RemoteViews is applied on top of the widget's current views.
package stubs.sdk;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Use with {@code @Config(shadows = ShadowPartialAppWidgetUpdate.class)}. */
@Implements(AppWidgetManager.class)
public class ShadowPartialAppWidgetUpdate extends ShadowAppWidgetManager {

    /** A widget with no views yet ignores a partial update, as the system's widget service does. */
    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        View view = getViewFor(appWidgetId);
        if (view != null) {
            views.reapply(RuntimeEnvironment.getApplication(), view);
        }
    }
}
