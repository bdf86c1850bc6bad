/*
 * Drives a home-screen list widget: broadcasts are routed by action into a JobHandler, and system
 * update callbacks schedule a delayed job and redraw every widget instance. Static maps keyed by
 * widget id remember each instance's last reported minimum width and the layout chosen from it, so
 * other classes can query them later. The site name shown in the header comes from the shared
 * static siteUrl. It is refreshed from preferences on every rebuild and also by the update action.
 * A content observer registered once per process posts data-change callbacks onto a single shared
 * worker thread.
 */
package com.telvinor.android.widget;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PersistableBundle;
import android.text.Html;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.common.sharedprefs.Prefs;

public class RestaurantWidgetProvider extends AppWidgetProvider {

    /**
     * Custom action suffixes; onReceive compares against the package name with one of these
     * appended, so matching broadcasts must use that full string.
     */
    public static final String INSERT_ACTION = ".widget.INSERT";
    public static final String UPDATE_ACTION = ".widget.UPDATE";
    public static final String DELETE_ACTION = ".widget.DELETE";
    public static final String CLICK_ACTION = ".widget.CLICK";
    /**
     * Shared by all instances; starts empty, so the header is left alone until an update or
     * rebuild stores a dotted value.
     */
    private static String siteUrl = "";
    private static HandlerThread sWorkerThread;
    private static Handler sWorkerQueue;
    private static RestaurantDataProviderObserver sDataObserver;
    /**
     * Keyed by widget id; filled from OPTION_APPWIDGET_MIN_WIDTH in rebuildLayout and
     * onAppWidgetOptionsChanged.
     */
    private static SparseIntArray widgetWidths = new SparseIntArray();
    /**
     * Layout resource last picked by buildLayout for each widget id.
     */
    private static SparseIntArray widgetTypes = new SparseIntArray();

    /**
     * Holds the latest broadcast action so onUpdate, reached through super.onReceive, can pass it
     * to the scheduled job.
     */
    private String action;
    private JobHandler jobHandler;

    /**
     * The worker thread is created once per process and reused by later instances; onEnabled
     * relies on sWorkerQueue already existing.
     */
    public RestaurantWidgetProvider() {
        // Start the worker thread
        if (sWorkerThread == null) {
            sWorkerThread = new HandlerThread("RestaurantWidgetProvider-worker");
            sWorkerThread.start();
            sWorkerQueue = new Handler(sWorkerThread.getLooper());
        }
        jobHandler = new JobHandler();
    }

    /**
     * An id with no stored width yields 0, because SparseIntArray returns 0 for missing keys.
     */
    public static int getWidgetWidth(int appWidgetId) {
        Integer width = widgetWidths.get(appWidgetId);
        return width == null ? 0 : width;
    }

    /**
     * Returns null until buildLayout has run for this id, so callers can tell "not built yet"
     * apart from a real layout.
     */
    public static Integer getWidgetLayout(int appWidgetId) {
        return widgetTypes.indexOfKey(appWidgetId) >= 0 ? Integer.valueOf(widgetTypes.get(appWidgetId)) : null;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Must be stored before super.onReceive, because that call may dispatch onUpdate, which
        // reads this field.
        action = intent.getAction();
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, RestaurantWidgetProvider.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        jobHandler = new JobHandler();

        if (action.equals(context.getPackageName() + DELETE_ACTION)) {
            jobHandler.handleDelete(context, intent, allWidgetIds);
        } else if (action.equals(context.getPackageName() + INSERT_ACTION)) {
            jobHandler.handleInsert(context, intent, allWidgetIds);
        } else if (action.equals(context.getPackageName() + UPDATE_ACTION)) {
            siteUrl = jobHandler.handleUpdate(context, intent, allWidgetIds);
        } else if (action.equals(context.getPackageName() + CLICK_ACTION)) {
            jobHandler.handleClick(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Job 17 runs at least one second later with the triggering action in its extras;
        // scheduling the same id again replaces any pending job, so rapid updates collapse into
        // one.
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", action);


        ComponentName jobComponentName = new ComponentName(context, ReceiverJobService.class);
        JobInfo jobInfo = new JobInfo.Builder(17, jobComponentName)
                .setExtras(extras)
                .setMinimumLatency(1000)
                .build();

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);

        rebuildLayout(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        ContentResolver resolver = context.getContentResolver();
        // Registers at most once per process; true means changes to descendant URIs of the
        // provider also notify the observer.
        if (sDataObserver == null) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            final ComponentName cn = new ComponentName(context, RestaurantWidgetProvider.class);
            sDataObserver = new RestaurantDataProviderObserver(mgr, cn, sWorkerQueue);
            resolver.registerContentObserver(RestaurantDataProvider.getUri(context), true, sDataObserver);
        }
    }

    @Override
    public void onDisabled(Context context) {
        context.stopService(new Intent(context, ReceiverService.class));
    }

    /**
     * True for the large and xlarge screen size classes, false for small, normal and undefined.
     */
    public static boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4); //Device is xlarge
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE); //Device is large

        return (xlarge || large);
    }

    public static RemoteViews buildLayout(Context context, int appWidgetId) {
        Intent service = new Intent(context, RestaurantWidgetService.class);
        service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Setting data to the intent's own URI form makes each widget id's intent distinct,
        // because intent matching ignores extras.
        service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));

        Integer myWidth = widgetWidths.get(appWidgetId);
        int myWidthInt = (myWidth == null) ? 0 : myWidth.intValue();
        final RemoteViews rv;

        // Width picks the layout: above 365 uses widget_wide, everything else uses widget; e.g.
        // 400 gives widget_wide, while 300, 0 or -1 give widget.
        if (myWidthInt == -1) {
            widgetTypes.put(appWidgetId, R.layout.widget);
            rv = new RemoteViews(context.getPackageName(), R.layout.widget);

        } else if (myWidthInt > 365) {
            widgetTypes.put(appWidgetId, R.layout.widget_wide);
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_wide);

        } else {
            widgetTypes.put(appWidgetId, R.layout.widget);
            rv = new RemoteViews(context.getPackageName(), R.layout.widget);
        }

        rv.setRemoteAdapter(R.id.favouritesList, service);
        rv.setTextViewText(R.id.emptyView, context.getString(R.string.widget_no_favourites));
        rv.setTextViewText(R.id.favoriteText, context.getString(R.string.widget_favourites));

        // Only the first two dot-separated parts are shown, the first in bold, e.g. "abc.de"
        // becomes "<b>abc</b>.de"; a value with no dot leaves the view unchanged.
        String[] sitename = siteUrl.split("\\.");
        if (sitename.length > 1) {
            rv.setTextViewText(R.id.siteName, Html.fromHtml("<b>" + sitename[0] + "</b>" + "." + sitename[1]));
        }

        final Intent onClickIntent = new Intent(context, RestaurantWidgetProvider.class);
        onClickIntent.setAction(context.getPackageName() + CLICK_ACTION);
        onClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The unique data URI keeps one widget's click PendingIntent from overwriting another's,
        // since both use request code 0 with FLAG_UPDATE_CURRENT.
        onClickIntent.setData(Uri.parse(onClickIntent.toUri(Intent.URI_INTENT_SCHEME)));

        // Mutable so each list row can fill in its own extras through the template when clicked,
        // which then comes back as CLICK_ACTION to onReceive.
        rv.setPendingIntentTemplate(R.id.favouritesList,
                PendingIntent.getBroadcast(context, 0, onClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

        Intent mainIntent = new Intent(context, RestaurantListActivity.class);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent showCustoms = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.site_name, showCustoms);
        rv.setImageViewResource(R.id.logoImage, R.drawable.ta_logo);

        return rv;
    }

    public static void rebuildLayout(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Touches the data provider at id 0 before redrawing, and reloads siteUrl first so every
        // rebuilt header uses the current country URL.
        context.getContentResolver().update(ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0), null, null, null);
        siteUrl = Prefs.App.getCountryUrl().get();

        for (int i = 0; i < appWidgetIds.length; i++) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetIds[i]);
            // The width must be stored before buildLayout, which reads it to choose the layout.
            widgetWidths.put(appWidgetIds[i], appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));

            RemoteViews rv = buildLayout(context, appWidgetIds[i]);
            appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
        }

        // Makes each list's adapter reload its rows after the new RemoteViews are applied.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.favouritesList);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A resize can cross the 365 threshold, so the layout is rebuilt from the new width and
        // the list data refreshed.
        widgetWidths.put(appWidgetId, newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
        appWidgetManager.updateAppWidget(appWidgetId, buildLayout(context, appWidgetId));
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.favouritesList);
    }
}
