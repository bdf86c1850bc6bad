/*
 * Abstract AppCompatActivity that sets up shared behaviour: a Facebook callback manager fed from
 * onActivityResult, a broadcast receiver registered in onResume and removed in onPause, and
 * handling of a food-tracker message kept in Prefs.FoodTracker. postParseNotification shows a
 * message in a dialog, and the dialog's dismiss reports back through onDialogResult with the order
 * and message ids. onNotificationViewed then blanks the stored message and cancels all
 * notifications. On each resume, reShowNotification reads the same preferences and resets them
 * once the stored time is 30 minutes or more in the past. The write and the read use one date
 * pattern, so both must change together.
 */
package com.telvinor.android.activity.base;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.sharedprefs.Prefs;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;
import com.telvinor.android.usecase.SetCurrentOrder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Contains functionality needed in all Activities
 *
 */

@Deprecated
public abstract class TakeawayActivity extends AppCompatActivity
        implements IView, NotificationHelper.NotificationListener, DialogCallback {


    /**
     * Bundle keys that carry the order and message ids from postParseNotification's dialog back
     * into onDialogResult.
     */
    private static final String DIALOG_DATA_ORDER_ID = "order_id";
    private static final String DIALOG_DATA_MESSAGE_ID = "message_id";

    /**
     * Request codes the dialog hands back; onDialogResult tells a dismiss (455) apart from the
     * neutral button (456) by these values, so they must stay distinct.
     */
    private static final int DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455;
    private static final int DIALOG_CALLBACK_SHOW_FOODTRACKER = 456;

    /**
     * Created in onCreate; onActivityResult forwards to it, so it has to exist before any result
     * is delivered.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Replaced by a fresh receiver on each registerNotificationReceiver call;
     * unregisterNotification removes whichever one is current.
     */
    private BroadcastReceiver notificationBroadcastReceiver;

    /**
     * Written directly by TakeawayActivity_MembersInjector; it stays null until that injection
     * runs.
     */
    @Inject
    protected
    SetCurrentOrder setCurrentOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create facebook callback manager
        facebookCallbackManager = CallbackManager.Factory.create();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the receiver active only between
        // resume and pause.
        registerNotificationReceiver();      
        // Checks the stored message on every resume, so an expired one is cleared from preferences
        // even if no dialog is shown.
        reShowNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterNotification();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Facebook callback manager, which picks out the request
        // codes it owns.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // result ends true only if every grant code equals 0 (PackageManager.PERMISSION_GRANTED);
        // an empty array, as for a cancelled request, leaves it true.
        boolean result = true;
        for (int grantResult : grantResults) {
            result &= (grantResult == 0);
        }
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry left, the activity closes outright instead of popping
        // that entry; otherwise the default handling pops the fragment stack or finishes.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void postRegistration() {
        // do nothing here
    }

    /**
     * Builds a new receiver on each call, so every call must be paired with
     * unregisterNotification; onResume and onPause do this.
     */
    public void registerNotificationReceiver() {

        notificationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle notificationBundle = intent.getExtras();

                // A broadcast may carry no extras, so the copy below runs only when there are
                // some.
                if (notificationBundle != null) {

                    Bundle bundle = new Bundle();
                    // Maps the broadcast keys contentText, messageId and orderid onto
                    // foodtrackerMessage, messageId and orderid; getLong yields 0 when messageId
                    // is absent.
                    bundle.putString("foodtrackerMessage", intent.getExtras().getString("contentText"));
                    bundle.putLong("messageId", intent.getExtras().getLong("messageId"));
                    bundle.putString("orderid", intent.getExtras().getString("orderid"));
                }
            }
        };

        // Matches only the action made of the package name followed by .foodtracker.
        IntentFilter filter = new IntentFilter(getPackageName() + ".foodtracker");
        // From Android 13 registerReceiver takes an export flag; older versions go through
        // ContextCompat, which keeps the receiver unexported too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationBroadcastReceiver, filter, 4);
        } else {
            ContextCompat.registerReceiver(this, notificationBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    public void unregisterNotification() {

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, such as on a second call; the exception is logged rather than rethrown,
            // so onPause carries on.
            unregisterReceiver(notificationBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            TakeawayLog.log(e.getMessage());
        }
    }

    @Override
    public void postParseNotification(long messageId, String message, String orderId) {
        // The same bundle goes to the neutral button and to the dismiss callback, so
        // onDialogResult can read the ids back whichever way the dialog closes.
        Bundle data = new Bundle();
        data.putString(DIALOG_DATA_ORDER_ID, orderId);
        data.putLong(DIALOG_DATA_MESSAGE_ID, messageId);

        TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        alertDialog.setTitle(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getFoodtracker_message()));
        alertDialog.setMessage(message);
        AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
        alertDialog.setNeutralButton(TextProviderImpl.INSTANCE.get(T.takeaway.order_history_dialog.INSTANCE.getFood_tracker()), DIALOG_CALLBACK_SHOW_FOODTRACKER, data);
        // The dismiss callback is what marks the message as seen, through onDialogResult and then
        // onNotificationViewed.
        alertDialog.setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, data);
        alertDialog.show();
    }

    @Override
    public void onDialogResult(int requestCode, Bundle data) {

        // Only the dismiss code triggers work; any other code, the neutral button's included,
        // returns with no effect here, as does a null bundle.
        if (requestCode == DIALOG_CALLBACK_VIEWED_NOTIFICATION) {
            if (data == null) {
                return;
            }
            long messageId = data.getLong(DIALOG_DATA_MESSAGE_ID);
            String orderId = data.getString(DIALOG_DATA_ORDER_ID);
            onNotificationViewed(messageId, orderId);
        }
    }

    /**
     * Update preferences when user has seen the notification
     */
    private void onNotificationViewed(long messageId, String orderId) {
        String message = "";

        // Empty message, so the notification is not shown again
        Prefs.FoodTracker.getMessage().save(message);
        // The id is kept while the message is blanked, so reShowNotification skips the message but
        // the last seen id stays stored.
        Prefs.FoodTracker.getMessageId().save(messageId);

        // Same pattern and locale that reShowNotification parses with; Locale.ENGLISH keeps the
        // text format the same whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        String messageTime = dateFormat.format(date);
        Prefs.FoodTracker.getMessageTime().save(messageTime);
        Prefs.FoodTracker.getMessageOrderId().save(orderId);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, not only the food-tracker
            // one.
            notificationManager.cancelAll();
        }

    }

    /**
     * Keeps a stored message only while it is younger than 30 minutes; otherwise it resets all
     * four preferences.
     */
    public void reShowNotification() {
        long messageId = Prefs.FoodTracker.getMessageId().get();
        String message = Prefs.FoodTracker.getMessage().get();
        String messageTime = Prefs.FoodTracker.getMessageTime().get();
        String orderId = Prefs.FoodTracker.getMessageOrderId().get();

        // An empty message means nothing is pending, which is also the state onNotificationViewed
        // leaves, so nothing is read further or reset.
        if (message != null && message.length() > 0) {

            Calendar now = Calendar.getInstance();

            Calendar timeout = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // If parsing fails, timeout keeps the current time, so after adding 30 minutes it lies
            // in the future. An empty messageTime therefore reaches the reset branch only through
            // the length check below, while a non-empty but unparseable one is kept.
            try {
                Date eventDate = df.parse(messageTime);
                timeout.setTime(eventDate);
            } catch (ParseException e) {
                // pass
            }

            timeout.add(Calendar.MINUTE, 30); // display notification within 30 minutes of the stored message time

            // Example: a message stored at 12:00:00 is kept at 12:29:59; at 12:30:00 before() is
            // false, so the stored data is reset.
            if (messageTime.length() > 0 && now.getTime().before(timeout.getTime())) {
                Bundle bundle = new Bundle();
                bundle.putString("foodtrackerMessage", message);
                bundle.putLong("messageId", messageId);
                bundle.putString("orderid", orderId);

            } else {
                // reset the stored notification
                Prefs.FoodTracker.getMessage().save("");
                Prefs.FoodTracker.getMessageTime().save("");
                // Unlike onNotificationViewed, the reset also blanks the time and order id and
                // sets the id to -1.
                Prefs.FoodTracker.getMessageId().save((long) -1);
                Prefs.FoodTracker.getMessageOrderId().save("");
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns null in this class, so callers must cope with a null Fragment.
     */
    public Fragment getLegacySidebar() {
        return null;
    }
}
