/*
 * Builds the rows of a home-screen collection widget listing saved favourite restaurants, which
 * are read from RestaurantDataProvider's content URI. The system calls onDataSetChanged to requery
 * the shared cursor, then getCount and getViewAt once per row. getViewAt picks one of three row
 * layouts from the width RestaurantWidgetProvider reports, fills in name, address and postcode
 * text, downloads the logo over HTTP and attaches a fill-in intent carrying the favourite's
 * fields. showHideEmptyText toggles the widget's empty view after each requery and for each row.
 * The cursor is owned here and is closed before each requery and in onDestroy.
 */
package com.telvinor.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvinor.android.R;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.favorite.model.NewFavorite;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class StackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Taken from the launch intent, or INVALID_APPWIDGET_ID if the extra is absent, and used as
     * the key for RestaurantWidgetProvider's width and layout lookups.
     */
    private int widgetId;
    private Context mContext;
    private Cursor mCursor;

    public StackRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        widgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // Refresh the cursor
        final long token = Binder.clearCallingIdentity();
        try {
            // Closing the old cursor before replacing it keeps each refresh from leaking the
            // previous one.
            if (mCursor != null) {
                mCursor.close();
            }
            mCursor = mContext.getContentResolver().query(RestaurantDataProvider.getUri(mContext),
                    null, null, null, null);
            showHideEmptyText();
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }

    @Override
    public void onDestroy() {
        if (mCursor != null) {
            mCursor.close();
        }
    }

    @Override
    public int getCount() {
        if (mCursor != null) {
            return mCursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        showHideEmptyText();
        // Defaults stay empty so that a row whose position or JSON cannot be read still renders,
        // with blank text.
        String restname = "";
        String restpc = "";
        String restid = "";
        String restaddress = "";
        String restformattedaddress = "";
        String restimage = "";
        String iso = "";
        String favoriteId = null;
        NewFavorite favData = null;

        // moveToPosition returns false for an out-of-range position, which leaves favData null.
        if (mCursor.moveToPosition(position)) {
            int indexData = mCursor.getColumnIndex("fav");
            int indexId = mCursor.getColumnIndex("id");
            // The "fav" column holds the favourite serialized as JSON, which deserializeFavorite
            // turns into a NewFavorite, and "id" holds its key.
            String json = mCursor.getString(indexData);
            favoriteId = mCursor.getString(indexId);
            favData = RestaurantDataProvider.deserializeFavorite(json);
        }

        if (favData != null && favoriteId != null) {
            restname = favData.getName();
            restpc = favData.getPostcode();
            restformattedaddress = favData.getCurrentFormattedAddress();
            restimage = favData.getLogoURL();
            restaddress = favData.getAddress();
            restid = favData.getId();
            iso = favData.getCountry();
        } else {
            // An unreadable row therefore sends an empty favoriteId, not null, in its click
            // intent.
            favoriteId = "";
        }

        int layout = R.layout.widget_item;
        boolean showAddress = true;
        // A width of -1 keeps the default layout. For example, 150 picks the small layout without
        // an address, 350 on a tablet picks the wide layout, and 250 keeps the default.
        int width = RestaurantWidgetProvider.getWidgetWidth(widgetId);
        if (width != -1) {
            if ((width < 200)) {
                layout = R.layout.widget_item_small;
                showAddress = false;
            } else if (width > 300 && RestaurantWidgetProvider.isTablet(mContext)){
                layout = R.layout.widget_item_wide;
            }
        }

        RemoteViews rv = new RemoteViews(mContext.getPackageName(), layout);

        rv.setTextViewText(R.id.restName, restname);

        if (showAddress) {
            rv.setTextViewText(R.id.restTags, restaddress);
            String postcodeMessage = mContext.getString(R.string.widget_postcode);
            // The "$postcode" placeholder in the string resource is filled with the formatted
            // address for polygon-only countries or a missing postcode, and with the postcode
            // otherwise. A null formatted address becomes "".
            if (CountryConfigurationsKt.internalCountryCodeIsPolygonOnly(iso) || restpc == null || restpc.isEmpty()) {
                if (restformattedaddress == null || restformattedaddress.isEmpty()) {
                    restformattedaddress = "";
                }
                postcodeMessage = postcodeMessage.replace("$postcode", restformattedaddress);
            } else {
                postcodeMessage = postcodeMessage.replace("$postcode", restpc);
            }

            rv.setTextViewText(R.id.txtSavedPostcode, postcodeMessage);
        }

        // Only absolute http or https URLs are fetched; otherwise, or if the download yields no
        // bitmap, the layout's own image stays.
        if (restimage != null && (restimage.startsWith("http://") || restimage.startsWith("https://"))) {
            Bitmap logo = downloadRestaurantLogo(restimage);
            if (logo != null) {
                rv.setImageViewBitmap(R.id.restImage, logo);
            }
        }

        Intent activityIntent = new Intent();
        Bundle extras = new Bundle();

        extras.putString("favoriteId", favoriteId);
        extras.putString("restname", restname);
        extras.putString("restpc", restpc);
        extras.putString("restid", restid);
        extras.putString("restaddress", restaddress);
        extras.putString("restcity", "");
        extras.putString("districtid", "");
        activityIntent.putExtras(extras);
        // When the row is tapped, the system merges this intent into the collection's pending
        // intent template.
        rv.setOnClickFillInIntent(R.id.widgetFavourite, activityIntent);

        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the system show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Three is the number of row layouts getViewAt can choose from.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its cursor position.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returns null for a malformed URL, an IO error (both logged), a response code other than 200
     * or 301, or bytes that BitmapFactory cannot decode.
     */
    private Bitmap downloadRestaurantLogo(String restaurantLogoUrl) {
        Bitmap bitmap = null;

        try {
            final URL url = new URL(restaurantLogoUrl);
            // The connection is wrapped by Firebase Performance so the request is measured.
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            conn.setDoInput(true);
            conn.connect();
            int responseCode = conn.getResponseCode();
            InputStream is = null;

            // A 301 is followed once, to its Location header. If that header is missing, the body
            // of the original response is decoded.
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                String location = conn.getHeaderField("Location");
                if (location != null) {
                    final URL redirectUrl = new URL(location);
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(redirectUrl.openConnection());
                }

                is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);

            } else if (responseCode == 200) {
                is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (final MalformedURLException e) {
            TakeawayLog.log(e);
        } catch (final IOException e) {
            TakeawayLog.log(e);
        }
        return bitmap;
    }

    private void showHideEmptyText() {
        // Nothing is pushed when the provider has no layout for this widget id or the cursor has
        // not been loaded yet.
        Integer widgetLayout = RestaurantWidgetProvider.getWidgetLayout(widgetId);
        if (widgetLayout == null || mCursor == null) {
            return;
        }

        RemoteViews rv = new RemoteViews(mContext.getPackageName(), widgetLayout);
        if (mCursor.getCount() == 0) {
            rv.setViewVisibility(R.id.emptyView, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.emptyView, View.GONE);
        }
        // Applies just this visibility change on top of the widget's existing RemoteViews.
        AppWidgetManager.getInstance(mContext).partiallyUpdateAppWidget(widgetId, rv);
    }
}
