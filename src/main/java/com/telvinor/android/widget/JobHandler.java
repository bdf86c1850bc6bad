/*
 * Carries out widget edits requested either by a scheduled job or by a broadcast intent. Each
 * handler reads the same extra keys from JobParameters extras or from Intent extras. It then
 * applies an insert, update or delete through the content resolver on RestaurantDataProvider's
 * URI, and rebuilds every listed widget's layout so it shows the changed data. handleClick instead
 * opens the restaurant list screen for a tapped widget item.
 */
package com.telvinor.android.widget;

import android.app.job.JobParameters;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.telvinor.android.activity.RestaurantListActivity;

public class JobHandler {

    public void handleInsert(Context context, Object obj, int[] appWidgetIds) {
        ContentValues contentValues = new ContentValues();

        // If obj is neither type, the insert below receives empty values.
        if (obj instanceof JobParameters) {
            JobParameters jobParameters = (JobParameters) obj;
            contentValues.put("id", jobParameters.getExtras().getString("id"));
            contentValues.put("favorite", jobParameters.getExtras().getString("favoriteString"));
        }
        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            contentValues.put("id", intent.getStringExtra("id"));
            contentValues.put("favorite", intent.getStringExtra("favoriteString"));
        }
        // Always appends id 0, giving the provider URI plus /0; the row to act on travels in the
        // values or arguments, not in the path.
        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0);
        context.getContentResolver().insert(uri, contentValues);
        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);
    }

    public String handleUpdate(Context context, Object obj, int[] appWidgetIds) {
        // These start as empty strings, so an obj of neither type updates with an empty selection
        // and returns an empty URL.
        String citykey = "";
        String url = "";
        if (obj instanceof JobParameters) {
            JobParameters jobParameters = (JobParameters) obj;
            citykey = jobParameters.getExtras().getString("countrykey");
            url = jobParameters.getExtras().getString("countryUrl");
        }
        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            citykey = intent.getStringExtra("countrykey");
            url = intent.getStringExtra("countryUrl");
        }

        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0);
        // The country key goes in as the selection string with no values; the provider decides
        // what that selects.
        context.getContentResolver().update(uri, null, citykey, null);

        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);

        // Hands the country URL back to the caller, which may use or ignore it.
        return url;
    }

    public void handleDelete(Context context, Object obj, int[] appWidgetIds) {
        // One slot for the id; it stays null when obj is neither type.
        String[] args = new String[1];

        if (obj instanceof JobParameters) {
            JobParameters jobParameters = (JobParameters) obj;
            args[0] = jobParameters.getExtras().getString("id");
        }

        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            args[0] = intent.getStringExtra("id");
        }

        Uri uri = ContentUris.withAppendedId(RestaurantDataProvider.getUri(context), 0);
        context.getContentResolver().delete(uri, null, args);
        RestaurantWidgetProvider.rebuildLayout(context, AppWidgetManager.getInstance(context), appWidgetIds);
    }

    public void handleClick(Context context, Intent intent) {
        String favoriteId = intent.getStringExtra("favoriteId");
        String restName = intent.getStringExtra("restname");
        String restId = intent.getStringExtra("restid");
        String restPostcode = intent.getStringExtra("restpc");
        String restCity = intent.getStringExtra("restcity");
        String districtid = intent.getStringExtra("districtid");

        // Any failure while showing the toast is swallowed, so the activity launch below still
        // happens.
        try {
            Toast.makeText(context, restName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }


        Intent i = new Intent(context, RestaurantListActivity.class);
        i.putExtra("favoriteId", favoriteId);
        i.putExtra("restpc", restPostcode);
        i.putExtra("restname", restName);
        i.putExtra("restid", restId);
        i.putExtra("restcity", restCity);
        i.putExtra("districtid", districtid);

        // NEW_TASK lets a non-activity context start an activity; CLEAR_TOP drops activities above
        // an existing RestaurantListActivity in that task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }
}
