/*
 * Hosts one content fragment of type ContentType beside an optional navigation drawer and sidebar
 * fragment, and turns request errors into alert dialogs. onCreate fixes the setup order: the
 * application is cast to Dataset, the subclass builds its view model, the layout is inflated, init
 * runs initContent and initDrawer, addFragments puts content into R.id.content, and layoutLoaded
 * runs once after the first layout pass. The lifecycle callbacks share the fields content,
 * sidebar, drawerLayout and takeawayDialog. content must be set by initContent, because
 * onActivityResult, onSaveInstanceState, onBackPressed and resetTexts call it without a null
 * check. onPause stores an order-flow timestamp that onResume reads back, restarting from Splash
 * when more than an hour has passed.
 */
package com.telvinor.android.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adjust.sdk.Adjust;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.telvinor.android.Dataset;
import com.telvinor.android.ExtensionsKt;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.sharedprefs.Prefs;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.user.model.User;
import com.telvinor.android.domain.user.model.UserSocialType;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.leanplum.InboxUnreadUpdate;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.parser.xml.XMLOrderWithOnlinePaymentRequestParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @deprecated
 * <p>
 * DO NOT ADD ANY CODE HERE! Use {@link BaseActivity} instead!
 */
@Deprecated
public abstract class TakeawayActivity<ContentType extends TakeawayContent> extends BaseActivity implements InboxUnreadUpdate {

    public final static int CALLBACK_USE_LISTENER = 101;
    public final static int CALLBACK_CONNECTED = 102;
    public final static int CALLBACK_REMOVE_UPDATES = 103;
    public final static int CALLBACK_LOCATION_PERMISSION = 107;

    public final static int CALLBACK_MAP_ACTIVITY = 108;
    public static final int CALLBACK_NOTIFICATION_PERMISSION = 109;

    /**
     * Dialog callback id handled in onDialogResult. The order import dialog that
     * loginUserSuccessful shows reports back with this value, which starts the import request.
     */
    public final static int DIALOG_CALLBACK_IMPORT_ORDERS = 800;

    /**
     * Dismiss-callback id set by showDateErrorDialog. When it arrives, onDialogResult opens the
     * system date settings and finishes this activity.
     */
    public final static int DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 90;

    /**
     * Compared as strings in showErrorDialog through String.valueOf, so a RequestError code of
     * "9001" selects the restaurant-unavailable dialog.
     */
    protected final static int RESTAURANT_UNAVAILABLE = 9001;
    protected final static int PRODUCT_UNAVAILABLE = 9002;

    /**
     * The one dialog this activity tracks. showTakeawayDialog sets it, onResume re-shows it if it
     * is hidden, onSaveInstanceState saves and dismisses it, and dismissTakeawayDialog clears it
     * to null.
     */
    protected CleanedTakeawayDialog takeawayDialog = null;

    /**
     * Supplied by the subclass in initContent. addFragments places it in R.id.content, and many
     * callbacks here dereference it directly, so it must be non-null before onCreate reaches
     * addFragments.
     */
    protected ContentType content;

    protected Dataset dataset;

    /**
     * Static, so the value one instance writes in onPause is visible to any later instance of any
     * subclass.
     */
    protected static int oldScreenConfiguration;

    /**
     * Created in onCreate before any result can arrive. onActivityResult forwards every result to
     * it first.
     */
    private CallbackManager facebookCallbackManager;

    // View Parts
    protected RedesignedSidebar sidebar;
    /**
     * Null when the layout has no R.id.drawer_layout. openDrawer, closeDrawer and onBackPressed
     * check for that.
     */
    protected DrawerLayout drawerLayout;

    /**
     * userRepositoryRef is read without null checks in the error and login paths.
     * trackOpenSideMenu, by contrast, tolerates a null trackingManager.
     */
    @Inject
    protected UserRepository userRepositoryRef;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    Logout logout;

    @Inject
    AnalyticsOrderModeMapper deliveryTypeMapper;
    @Inject
    ReloadInbox reloadInbox;

    protected RelativeLayout mainLayout;
    private int windowInsetTop = 0;
    /**
     * The drawer listener sets this when a drag starts and clears it on close. trackOpenSideMenu
     * then reports whether the drawer was opened by swiping rather than by openDrawer.
     */
    boolean swipeOpen = false;

    /**
     * Every listener passed to setWindowInsetListener stays here for the activity's lifetime and
     * is invoked in insertion order on each inset dispatch.
     */
    private List<Function1<WindowInsets, Unit>> insetListeners = new ArrayList<>();


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the application class is Dataset. Any other Application subclass would
        // throw ClassCastException here.
        dataset = (Dataset) getApplication();

        // Subclass hook, called before setContentView, so implementations cannot look up views
        // yet.
        initViewModel();

        facebookCallbackManager = CallbackManager.Factory.create();

        // The platform requires requestWindowFeature before setContentView and throws if it comes
        // later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(getLayoutResId());
        // The layout from getLayoutResId must contain R.id.mainLayout, because the click and
        // global layout listeners below dereference it.
        mainLayout = findViewById(R.id.mainLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // init runs before addFragments, so content has been assigned by the time the transaction
        // commits it.
        init(savedInstanceState);

        addFragments(savedInstanceState); // <-- Core custom handling gets "added" to the Container

        // After the fragment is added, resetLayout raises R.id.content above its siblings.
        resetLayout(savedInstanceState);

        // Tapping empty parts of the main layout hides the soft keyboard.
        mainLayout.setOnClickListener(view -> ActivityKt.dismissKeyboard(TakeawayActivity.this));

        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes layoutLoaded run only on the first layout
                // pass, not on every later layout change.
                mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutLoaded(savedInstanceState);
            }
        });

    }

    /**
     * An override must still assign content and set up the drawer, either by calling this or by
     * repeating both steps. Otherwise content stays null and sidebar stays unset.
     */
    protected void init(Bundle savedInstanceState) {
        initContent(savedInstanceState);
        initDrawer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the SDK callback manager, then to the sidebar if present, then to
        // content, which is not null-checked.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (sidebar != null) {
            sidebar.onActivityResult(requestCode, resultCode, data);
        }
        content.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs after the first layout, so the order mode and any saved dialog are applied to views
     * that have been measured. The country selection dialog reopens only when countries are loaded
     * and the saved state holds "dialog" equal to "COUNTRY_SELECT_DIALOG".
     */
    protected void layoutLoaded(Bundle savedInstanceState) {
        setOrderMode(dataset.getOrderMode());
        if (countryRepository.getCountries() != null) {
            if (savedInstanceState != null && savedInstanceState.getString("dialog") != null
                    && savedInstanceState.getString("dialog").equals("COUNTRY_SELECT_DIALOG")) {
                showTakeawayDialog(new CountrySelectDialog(this), savedInstanceState);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Activates the app events logger, using the app id from resources, on every resume.
        AppEventsLogger.activateApp(getApplication(), getString(R.string.fb_app_id));

        // onPause writes this timestamp. Example: paused at T and resumed at T plus 3,700,000 ms
        // exceeds the limit of T plus 3,600,000, so the app restarts from Splash. The value is
        // reset before the comparison, so a later resume without a pause in between cannot reuse
        // it.
        Long timeStamp = Prefs.App.getOrderFlowTimeoutTimestamp();
        if (timeStamp != null) {
            Long activityValidUntil = timeStamp + 3600000L;
            Long currentTimeStamp = (Long) System.currentTimeMillis();

            Prefs.App.resetOrderFlowTimeoutTimestamp();

            if (currentTimeStamp > activityValidUntil) {
                /**
                 * if user is coming back to an activity after over 1 hour, prompt him to start the activity from
                 * Splash
                 */
                activityOutofDate();
            }
        }
        // Shows the tracked dialog again if it exists but is not currently showing.
        if (takeawayDialog != null && !takeawayDialog.isShowing()) {
            takeawayDialog.show();
        }
        // Refreshes sidebar and content texts on every resume.
        resetTexts();
    }

    protected final void activityOutofDate() {
        TakeawayLog.log("TakeawayActivity - activityOutOfDate");

        Intent activityIntent = new Intent(this, Splash.class);
        startActivity(activityIntent);

        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so Splash is left as the only screen.
        finishAffinity();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent runs before the Adjust calls, because getAdjustDynamicLink reads getIntent and
        // must see newIntent's extras.
        setIntent(newIntent);
        // For an https link whose extras carry a referrer, Adjust receives a link rebuilt from
        // resource strings and that referrer. Any other link is passed through unchanged. Intents
        // without data skip Adjust entirely.
        Uri deepLinkUrl = newIntent.getData();
        Bundle extras = newIntent.getExtras();
        if (deepLinkUrl != null) {
            if (deepLinkUrl.getScheme() != null && deepLinkUrl.getScheme().equals("https") && extras != null && extras.get("android.intent.extra.REFERRER") != null) {
                Adjust.appWillOpenUrl(getAdjustDynamicLink(), this);
            } else {
                Adjust.appWillOpenUrl(deepLinkUrl, this);
            }
        }
        // The sidebar is set up again for the new intent.
        if (sidebar != null) {
            sidebar.setup();
        }
    }

    private Uri getAdjustDynamicLink() {
        // Throws NullPointerException if the current intent has no extras or no referrer entry;
        // the caller checks both on the intent it has just set.
        String adjustCampaign = getIntent().getExtras().get("android.intent.extra.REFERRER").toString();
        // With a referrer value c, the result is the universal link resource, then "/?adjust_t=",
        // the tracker resource, then "&adjust_campaign=c".
        return Uri.parse(getString(R.string.adjust_raw_universal_link) + "/?adjust_t=" + getString(R.string.adjust_tracker) + "&adjust_campaign=" + adjustCampaign);
    }

    @Override
    public void onPause() {
        // Stores the pause time that onResume compares against its one-hour limit.
        Prefs.App.setOrderFlowTimeoutTimestamp();
        // getChangingConfigurations returns the configuration flags being changed. It is 0 unless
        // the activity is being recreated for a configuration change.
        updateScreenConfiguration(getChangingConfigurations());
        super.onPause();
    }

    private static void updateScreenConfiguration(int screenConfiguration) {
        oldScreenConfiguration = screenConfiguration;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish clears the timestamp. Destruction for recreation keeps it, so the new
        // instance's onResume still applies the one-hour check.
        if (isFinishing()) {
            Prefs.App.resetOrderFlowTimeoutTimestamp();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The dialog writes its own state into outState and is then dismissed. The field keeps its
        // reference, so onResume may show it again.
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            takeawayDialog.onSaveInstanceState(outState);
            takeawayDialog.dismiss();
        }
        // Map visibility goes into the bundle under "maps_visible".
        outState.putBoolean("maps_visible", content.isMapVisible());
    }

    @Override
    public void onBackPressed() {
        // Back presses are consumed in order. An open drawer closes first; then content may handle
        // the press by returning true; then the restaurant list moves the task to the background
        // instead of finishing. Only if none of these apply does the default finish run.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        if (content.onBackPressed()) {
            return;
        }

        if (this instanceof RestaurantListActivity) {
            moveTaskToBack(true);
            return;
        }
        super.onBackPressed();

    }

    // ============  METHODS ==================

    public int getWindowInsetTop() {
        return windowInsetTop;
    }

    public ContentType getContent() {
        return content;
    }

    public RedesignedSidebar getSidebar() {
        return sidebar;
    }

    protected void addFragments(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, content);
        transaction.commit();
        // executePendingTransactions runs the replace immediately, so content's view exists before
        // resetLayout and the global layout listener run.
        fragmentManager.executePendingTransactions();
    }

    public void resetTexts() {
        if (sidebar != null) {
            sidebar.setup();
        }
        // The sidebar is optional here, but content is required.
        content.resetTexts();
    }

    public void resetLayout(Bundle savedInstanceState) {
        // Only the content container is raised. savedInstanceState is not read.
        bringToFront(findViewById(R.id.content));

    }

    public void bringToFront(View view) {
        // bringToFront reorders the view among mainLayout's children. Every child, and then the
        // layout itself, is invalidated and re-laid out so the new stacking appears at once.
        view.bringToFront();
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            mainLayout.getChildAt(i).invalidate();
            mainLayout.getChildAt(i).requestLayout();
        }

        mainLayout.invalidate();
        mainLayout.requestLayout();
    }

    // Set up the drawer
    protected void initDrawer() {

        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {

            // A closed lock stops the user from swiping the drawer open. openDrawer can still open
            // it from code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

                @Override
                public void onDrawerStateChanged(int newState) {
                    // Records that this open began with a drag. trackOpenSideMenu reports the flag
                    // and onDrawerClosed clears it.
                    if (newState == DrawerLayout.STATE_DRAGGING) {
                        swipeOpen = true;
                    }
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // Any drawer movement hides the keyboard.
                    ActivityKt.dismissKeyboard(TakeawayActivity.this);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    // The inbox is reloaded only when the opened drawer is the sidebar's view.
                    // sidebar is dereferenced without a null check in these callbacks.
                    if (drawerView.equals(sidebar.getView())) {
                        reloadInbox.javaExecute();
                    }
                    trackOpenSideMenu();
                    sidebar.onOpened();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    sidebar.onClosed();
                    swipeOpen = false;
                }
            });
        }
        // The sidebar is looked up even when there is no drawer layout. It is null if the layout
        // has no R.id.sidebar fragment.
        sidebar = (RedesignedSidebar) getSupportFragmentManager().findFragmentById(R.id.sidebar);

    }

    private void trackOpenSideMenu() {
        // Sends the sidebar title flag and whether the open was a swipe. Tracking is skipped when
        // trackingManager was not injected.
        if (trackingManager != null) {
            trackingManager.trackOpenSidebar(analyticsTitleManager.getShowSidebar(), swipeOpen);
        }
    }

    public void openDrawer() {
        if (drawerLayout == null) {
            return;
        }
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        if (drawerLayout == null) {
            return;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    protected void showErrorDialog(RequestError error) {
        // Picks one dialog by comparing the string error code against each known code in turn; the
        // first match wins. An unmatched code shows the generic connection error title with the
        // server's message. For example, "-2" shows only the connection dialog, credential or
        // invalid-token codes may log the user out, and PayU failure codes show the PayU title
        // with fixed text.
        if (error.getErrorCode().equals("-2")) {
            showConnectionErrorDialog();
        } else if (error.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
            showDateErrorDialog();
        } else if (isCredentialErrorOrInvalidToken(error.getErrorCode())) {
            processCredentialErrorOrInvalidToken();
        } else if (error.getErrorCode().equals(UserLoginConstants.TOKEN_EXPIRED)) {
            processTokenExpiredError();
        } else if (error.getErrorCode().equals(UserLoginConstants.EMAIL_NOT_VERIFIED)) {
            // An unverified email reuses the login error title and adds the verification message.
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.create_account.INSTANCE.getVerification_login_email_unverified()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(RESTAURANT_UNAVAILABLE))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle(TextProviderImpl.INSTANCE.get(T.orders.empty_state.INSTANCE.getError_title()));
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.checkout_2.INSTANCE.getOrder_delivery_time_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals(String.valueOf(PRODUCT_UNAVAILABLE))) {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle(TextProviderImpl.INSTANCE.get(T.orders.empty_state.INSTANCE.getError_title()));
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.checkout_2.INSTANCE.getOrder_products_unavailable_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_CC_CALLCENTER_CLOSED)) {
            //Credit Card
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getCreditcard_callcenter_closed())
                    .replace("$start", error.getErrorStart())
                    .replace("$end", error.getErrorEnd());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getCreditcard()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_PAYPAL_CALLCENTER_CLOSED)) {
            //Paypal
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPaypal_callcenter_closed()).replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPaypal()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_GOOGLEPAY_CALLCENTER_CLOSED)) {
            //Android Pay
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getAndroid_pay_callcenter_closed()).replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getAndroid_pay()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_PAYU_CALLCENTER_CLOSED)) {
            //PayU
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_callcenter_closed()).replace("$start", error.getErrorStart()).replace("$end", error.getErrorEnd());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_FAILURE_1)) {
            //Payu network error
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_network_error());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_FAILURE_2)) {
            //PayU: Zahlungsmethode momentan nicht verfügbar
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_unavailable_error());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else if (error.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_NOT_ACCEPTED)) {
            //PayU not available
            String dialogMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_not_available());
            TakeawayAlertDialog takeawayDialog =
                    new TakeawayAlertDialog(this)
                            .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                            .setMessage(dialogMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(takeawayDialog);
            takeawayDialog
                    .show();
        } else {
            // Fallback for every unmatched code: connection error title, server message, OK
            // button.
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage(error.getErrorMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        }
    }

    protected void showConnectionErrorDialog() {
        //open a dialog to warn the user to check internet connections
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showSessionExpiredDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showLoginErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    /**
     * The dismiss callback id sends the button press to onDialogResult, which opens the system
     * date settings and finishes this activity.
     */
    public void showDateErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getDate_incorrect_title()));
        dialog.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getDate_incorrect_message_android()));
        dialog.setPositiveButton(TextProviderImpl.INSTANCE.get(T.takeaway.sidebar.INSTANCE.getSettings()));
        dialog.setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    private boolean isCredentialErrorOrInvalidToken(String code) {
        // processCredentialErrorOrInvalidToken treats both codes the same way.
        return code.equals(UserLoginConstants.CREDENTIALS_ERROR) || code.equals(UserLoginConstants.TOKEN_INVALID);
    }

    private void processCredentialErrorOrInvalidToken() {
        // Only email accounts are logged out and shown the login error dialog. Other social types
        // get a toast and stay logged in.
        if (userRepositoryRef.getUser().getSocialType() == UserSocialType.EMAIL) {
            logoutUser();
            showLoginErrorDialog();
        } else {
            Toast.makeText(getApplicationContext(), TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getLogin_failed()), Toast.LENGTH_LONG).show();
        }
    }

    private void processTokenExpiredError() {
        // Logout happens only for a logged-in user, but the session-expired dialog shows in either
        // case.
        if (userRepositoryRef.getUser().isLoggedIn()) {
            logoutUser();
        }
        showSessionExpiredDialog();
    }

    protected void loginUserSuccessful() {
        // Remove user password
        userRepositoryRef.setPassword(null);

        User user = userRepositoryRef.getUser();

        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }

        // The import offer appears only when the user has old orders. The count is cleared right
        // after the dialog opens, so the offer shows once.
        if (user.getOldOrdersMaxCount() > 0) {
            DialogFactory.showOrderImportDialog(this, user.getOldOrdersMaxCount(), DIALOG_CALLBACK_IMPORT_ORDERS);
            userRepositoryRef.clearOldOrdersMaxCount();
        }
    }

    @Override
    public void onDialogResult(int dialogType, Bundle result) {
        super.onDialogResult(dialogType, result);

        switch (dialogType) {
            case DIALOG_CALLBACK_IMPORT_ORDERS:

                User user = userRepositoryRef.getUser();

                // The import runs only if the user is still logged in when the dialog answers. The
                // progress dialog is dismissed on both result and error.
                if (user.isLoggedIn()) {

                    final TakeawayProgressDialog progressDialog = new TakeawayProgressDialog(this);
                    progressDialog.setTitle(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getLoading_title()));
                    progressDialog.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getLoading_message()));
                    progressDialog.show();

                    final ImportOrderRequestParameter parameter = new ImportOrderRequestParameter();
                    parameter.setClientId(clientIdsRepository.getClientId());
                    parameter.setCountry(countryRepository.getCountry());
                    parameter.setUserName(user.getUsernameOrEmail());
                    parameter.setCredentials(user.getCredentials());

                    dataset.getRequestHelper().sendImportOrderRequest(parameter, new RequestEventHandler(this) {


                        @Override
                        public void onResult(RequestResult result) {
                            progressDialog.dismiss();
                            // A successful import only shows any emergency message carried in the
                            // result.
                            showEmergencyMessage(result.getEmergencyMessage());
                        }

                        @Override
                        public void onError(RequestError error) {
                            progressDialog.dismiss();

                            // The log includes only the error message, not the request parameters.
                            TakeawayLog.log(new Throwable(error.getErrorMessage()));

                            // Unlike showErrorDialog, credential and invalid-token errors here
                            // take the token-expired path, which logs out a logged-in user and
                            // shows the session-expired dialog.
                            if (error.getErrorCode().equals("-2")) {
                                showConnectionErrorDialog();
                            } else if (isCredentialErrorOrInvalidToken(error.getErrorCode())) {
                                processTokenExpiredError();
                            } else if (error.getErrorCode().equals(UserLoginConstants.TOKEN_EXPIRED)) {
                                processTokenExpiredError();
                            } else {
                                TakeawayAlertDialog dialog = new TakeawayAlertDialog(TakeawayActivity.this);
                                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                                dialog.setMessage(error.getErrorMessage());
                                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                dialog.show();
                            }
                        }
                    });
                }
                break;
            case DIALOG_CALLBACK_OPEN_DATE_SETTINGS:
                TakeawayLog.log("Date settings popup click event.");
                // Opening the date settings also finishes this activity.
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                finish();
                break;
            default:
                break;
        }
    }

    public void logoutUser() {
        // The client id is sent to tracking before it is cleared, so the tracked id is the last
        // one in use. Then the logout use case runs, any dialog closes and the sidebar refreshes.
        trackingManager.trackUserId(clientIdsRepository.getClientId());
        // Clear login data
        clientIdsRepository.clearClientId();

        logout.javaExecute();
        closeTakeawayDialog();

        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }
    }

    public void prepareWidgetAction(String action, String id, NewFavorite favorite) {
        // Hands a widget update to ReceiverJobService through JobScheduler instead of updating
        // widgets directly. The job carries the package-prefixed action, the ids of all placed
        // widgets, the item id and, when given, the serialized favorite.
        final Context context = getApplicationContext();

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, RestaurantWidgetProvider.class);
        int[] keys = appWidgetManager.getAppWidgetIds(provider);

        // extras
        PersistableBundle extras = new PersistableBundle();
        // The action is appended to the package name, so callers pass only the suffix.
        extras.putString("action", getPackageName() + action);
        extras.putIntArray("keys", keys);
        extras.putString("id", id);

        if (favorite != null) {
            extras.putString("favoriteString", RestaurantDataProvider.serializeFavorite(favorite));
        }

        ComponentName receiver = new ComponentName(context, ReceiverJobService.class);
        // Every call uses the same job id, so a new call replaces a pending job with that id
        // rather than queuing a second one. NETWORK_TYPE_ANY makes the job wait until some network
        // is available.
        JobInfo info = new JobInfo.Builder(17, receiver)
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(info);
    }

    public void showTakeawayDialog(final CleanedTakeawayDialog dialog, final Bundle bundle) {
        //do not show a dialog of not within an activity
        if (isFinishing()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            return;
        }
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            return;
        }

        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            closeTakeawayDialog();
        }

        // The new dialog becomes the tracked one and is shown. Its bundle is restored in a task
        // posted to mainLayout, which runs after show has returned, provided the activity is not
        // finishing by then.
        takeawayDialog = dialog;

        takeawayDialog.show();

        mainLayout.post(() -> {
            if (!isFinishing() && takeawayDialog != null) {
                takeawayDialog.restoreDialog(bundle);
            }
        });
    }

    public void closeTakeawayDialog() {

        // Unlike dismissTakeawayDialog, this leaves the field set. onResume shows any set dialog
        // that is not showing.
        if (takeawayDialog != null) {
            takeawayDialog.close();
        }

        dataset.setCrashlyticsTracking();
    }

    public void dismissTakeawayDialog() {
        if (takeawayDialog != null && takeawayDialog.isShowing()) {
            takeawayDialog.dismiss();
        }

        // Clearing the field stops onResume and onSaveInstanceState from acting on this dialog
        // again.
        takeawayDialog = null;

        dataset.setCrashlyticsTracking();
    }

    public String getCurrencyString(BigDecimal value) {
        // Returns null until a country is known. Otherwise the amount is formatted for that
        // country and the current language.
        return countryRepository.getCountry() == null ? null : ExtensionsKt.asCurrencyString(value, countryRepository.getCountry(), languageRepository.getCurrentLanguage());
    }

    /**
     * format the points with country specific locale.
     */
    public String getPointsFormated(int points) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        Language language = languageRepository.getCurrentLanguage();

        // Only DE, FR and EN pick a fixed locale; any other language keeps the device default. For
        // example, 1234 becomes "1.234" in German and "1,234" in English.
        if (language == Language.DE) {
            numberFormat = NumberFormat.getInstance(Locale.GERMAN);
        } else if (language == Language.FR) {
            numberFormat = NumberFormat.getInstance(Locale.FRENCH);
        } else if (language == Language.EN) {
            numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        }

        return numberFormat.format(points);
    }

    @Override
    public void onDatasetLoaded() {
        super.onDatasetLoaded();

        // Refreshes the sidebar's logged-in state after the dataset loads.
        if (sidebar != null) {
            sidebar.notifyAuthenticationStatusChanged();
        }
    }

    public void onCountryChanged(boolean resetRestaurantList) {
    }

    public void onShowMapAnimationEnd() {
        //do nothing
    }

    @Override
    public void postParseNotification(long messageId, String message, String foodtrackerOrderId) {
        super.postParseNotification(messageId, message, foodtrackerOrderId);
    }

    public void setOrderMode(OrderMode mode) {
        // Clears content's polyline on the UI thread, so this can be called from any thread.
        // layoutLoaded calls it with the dataset's current mode.
        runOnUiThread(() -> content.clearPolyline());
    }

    protected void switchOrderMode(final OrderMode orderMode, OrderFlow orderFlow) {

        TakeawayLog.log("Ordering mode switched to mode :" + orderMode.getType());

        // The dataset stores the mode on the calling thread before the UI update is posted, so
        // content already sees the new mode when onSwitchOrderingMode runs.
        dataset.setOrderingMode(orderMode, orderFlow);

        runOnUiThread(() -> {
            resetTexts();
            content.onSwitchOrderingMode(orderMode);
        });
    }

    public String getPageTag() {
        // Null unless a subclass overrides it.
        return null;
    }

    public void startInboxActivity() {
        // Closes the drawer, then opens the inbox with a left slide animation.
        closeDrawer();
        Intent i = new Intent(getApplicationContext(), InboxActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void updateUnreadCount(int unreadCount) {
        // Shows the count on the sidebar if present. Content shows it too, but only when content
        // is a RestaurantListContent.
        if (sidebar != null) {
            sidebar.setInboxMessageCount(unreadCount);
        }
        if (content instanceof RestaurantListContent) {
            ((RestaurantListContent) content).setInboxUnreadCount(unreadCount);
        }
    }

    public void setWindowInsetListener(Function1<WindowInsets, Unit> listener) {
        // Each call adds to the list and reinstalls one combined listener on R.id.activityRoot.
        // Every listener added so far receives each dispatch, and the insets are returned
        // unconsumed. Adding the same function twice makes it run twice.
        insetListeners.add(listener);
        findViewById(R.id.activityRoot).setOnApplyWindowInsetsListener((v, insets) -> {
            for (Function1<WindowInsets, Unit> insetFunction1 : insetListeners) {
                insetFunction1.invoke(insets);
            }
            return insets;
        });
    }

    @Override
    public void callbackUnreadMessages(int unreadMessages) {
        // Unread counts from the inbox source go through updateUnreadCount.
        updateUnreadCount(unreadMessages);
    }

    /**
     * subclasses should implement the initialisation of content ( init/setContent, creating and adding fragments)
     * inside this method
     *
     * @param savedInstanceState
     */
    protected abstract void initContent(Bundle savedInstanceState);

    /**
     * Called from onCreate before setContentView, so implementations cannot use views.
     */
    protected abstract void initViewModel();

    protected int getLayoutResId() {
        // Subclasses may return another layout, but it must still contain R.id.mainLayout and
        // R.id.content.
        return R.layout.takeaway_activity;
    }
}
