/*
 * Offers one shared helper that lets screens handle sign-out, login results, dialogs, the inbox,
 * the drawer and widget actions without knowing the exact activity type. Most methods first check
 * whether the activity is a TakeawayActivity and, if so, delegate to it. Otherwise they do a
 * reduced version of the work themselves, or nothing. getInstance creates the single instance
 * lazily, and its constructor fills the injected repositories, tracking manager and logout use
 * case from the order flow component before any method can use them.
 */
package com.telvinor.android;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsAuthMethod;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.domain.user.model.User;
import com.telvinor.android.domain.user.model.UserSocialType;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import javax.inject.Inject;

public class LegacyTools {
    /**
     * Stays null until the first getInstance call.
     */
    private static LegacyTools instance = null;

    @Inject
    LanguageRepository languageRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    ClientIdsRepository clientIdsRepository;

    /**
     * Dialog handled here only for activities that are not a TakeawayActivity; the dismiss path
     * resets it to null.
     */
    private CleanedTakeawayDialog takeawayDialog;

    @Inject
    TrackingManager trackingManager;

    @Inject
    Logout logout;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so injected
     * fields and takeawayDialog are shared by all callers.
     */
    public static LegacyTools getInstance() {
        if (instance == null)
            instance = new LegacyTools();
        return instance;
    }

    private LegacyTools() {
        // The methods below read the injected fields, so they must be set here before the instance
        // is returned.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    /**
     * The fallback dismisses the held dialog only if it is showing, then drops it, so a later call
     * finds null and does nothing.
     */
    public void dismissTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).dismissTakeawayDialog();
        } else {
            if (takeawayDialog != null && takeawayDialog.isShowing()) {
                takeawayDialog.dismiss();
            }
            takeawayDialog = null;
        }
    }

    public void logoutUser(Activity activity) {
        // Analytics is marked signed out before either path, so tracking changes even when the
        // activity performs the logout itself.
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT);

        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).logoutUser();
        } else {

            // Without a TakeawayActivity the logout use case runs here, and the sidebar, if the
            // activity has one, is told the authentication status changed.
            logout.javaExecute();

            if (getLegacySidebar(activity) != null) {
                getLegacySidebar(activity).notifyAuthenticationStatusChanged();
            }
        }
    }

    /**
     * Maps the error code to a long toast. "-2" shows the connection problem title and message
     * joined by ": ". "5101" or TOKEN_INVALID show login failed, "5103" shows session expired and
     * "5" shows the unverified email text. Any other code shows the request's own error message.
     */
    public void handleLoginRequestError(RequestError requestError, final FragmentActivity activity, Dataset dataset) {
        TakeawayLog.log("Log in WS request error : " + requestError.getErrorCode());
        if (requestError.getErrorCode().equals("-2")) {
            Toast.makeText(activity, TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getConnection_problem_title())
                    + ": "
                    + TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getConnection_problem_message()),
                    Toast.LENGTH_LONG).show();
        } else if (requestError.getErrorCode().equals("5101")
                || requestError.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Only email accounts are logged out on these codes; other social types see the same
            // login failed toast without a logout.
            if (userRepository.getUser().getSocialType() == UserSocialType.EMAIL) {
                logoutUser(activity);
                Toast.makeText(activity, TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getLogin_failed()), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getLogin_failed()),
                        Toast.LENGTH_LONG).show();
            }
        } else if (requestError.getErrorCode().equals("5103")) {
            // Logs out only a user who is still logged in, but the session expired toast shows
            // either way.
            if (userRepository.getUser().isLoggedIn()) {
                logoutUser(activity);
            }

            Toast.makeText(activity, TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getSession_expired()),
                    Toast.LENGTH_LONG).show();
        } else if (requestError.getErrorCode().equals("5")) {
            Toast.makeText(activity, TextProviderImpl.INSTANCE.get(T.takeaway.create_account.INSTANCE.getVerification_login_email_unverified()),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, requestError.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void startInboxActivity(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).startInboxActivity();
        } else {
            // Opens the inbox directly; overridePendingTransition must follow startActivity to
            // give that transition the left slide animations.
            Intent intent = new Intent(activity, InboxActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Activities other than TakeawayActivity are ignored here and in resetTexts.
     */
    public void closeDrawer(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeDrawer();
        }
    }

    public void resetTexts(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).resetTexts();
        }
    }

    /**
     * The sidebar is refreshed first. A logged-in user then gets a short toast of the message, a
     * space and the username or email: overrideMessage "Welcome" with username "user1" gives
     * "Welcome user1". A null overrideMessage uses the current profile text.
     */
    public void loginUserSuccessful(FragmentActivity activity, Dataset dataset, Country country, String overrideMessage) {
        User user = userRepository.getUser();

        if (getLegacySidebar(activity) != null) {
            getLegacySidebar(activity).notifyAuthenticationStatusChanged();
        }

        if (user.isLoggedIn()) {
            String username = user.getUsernameOrEmail();
            String message = TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getCurrent_profile());
            if (overrideMessage != null) {
                message = overrideMessage;
            }
            message += " " + username;
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        // A positive old order count shows the order import dialog with that count, then clears
        // the stored count; zero or less skips both.
        if (user.getOldOrdersMaxCount() > 0) {
            DialogFactory.showOrderImportDialog(activity, user.getOldOrdersMaxCount(), 800);
            userRepository.clearOldOrdersMaxCount();
        }
    }

    /**
     * Two different TakeawayActivity classes expose the sidebar in different ways; the base one's
     * result is cast to RedesignedSidebar. Any other activity gives null, which callers check
     * before use.
     */
    public RedesignedSidebar getLegacySidebar(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getSidebar();
        } else if (activity instanceof com.telvinor.android.activity.base.TakeawayActivity) {
            return (RedesignedSidebar) ((com.telvinor.android.activity.base.TakeawayActivity) activity).getLegacySidebar();
        } else {
            return null;
        }
    }

    /**
     * Unlike dismissTakeawayDialog, the fallback calls close without checking isShowing and keeps
     * the reference.
     */
    public void closeTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeTakeawayDialog();
        } else {
            if (takeawayDialog != null) {
                takeawayDialog.close();
            }
        }
    }

    /**
     * For other activities the widget update is handed to ReceiverJobService as a job. The job
     * carries the action, the ids of all placed restaurant widgets, the id and, when present, the
     * serialized favorite.
     */
    public void prepareWidgetAction(Activity activity, String actionName, String id, NewFavorite favorite) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).prepareWidgetAction(actionName, id, favorite);
        } else {
            Context context = activity.getApplicationContext();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, RestaurantWidgetProvider.class));

            PersistableBundle persistableBundle = new PersistableBundle();
            // The action is the package name with actionName appended, e.g. "com.example.app" and
            // ".REFRESH" give "com.example.app.REFRESH".
            persistableBundle.putString("action", context.getPackageName() + actionName);
            persistableBundle.putIntArray("keys", appWidgetIds);
            persistableBundle.putString("id", id);
            if (favorite != null) {
                persistableBundle.putString("favoriteString",
                        RestaurantDataProvider.serializeFavorite(favorite));
            }

            ComponentName serviceComponent = new ComponentName(context, ReceiverJobService.class);
            // Job id 17 is fixed, and JobScheduler replaces a pending job with the same id, so
            // only the latest widget action waits to run once any network is available.
            JobInfo.Builder builder = new JobInfo.Builder(17, serviceComponent)
                    .setExtras(persistableBundle).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            JobInfo jobInfo = builder.build();
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(jobInfo);
        }
    }
}
