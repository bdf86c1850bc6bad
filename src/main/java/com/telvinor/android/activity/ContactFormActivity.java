/*
 * Hosts the checkout screens inside a navigation host fragment and ties them to a
 * CheckoutOverviewViewModel keyed by the restaurant id from the launching intent. onCreate injects
 * dependencies, builds the view model, loads data on first creation and subscribes to its
 * restaurant and navigation streams. Those streams either send checkout analytics or move the user
 * to the menu, basket or restaurant list. Activity results, dialog results and list-picker clicks
 * are passed on to the child fragments, and dialog codes the activity owns are then handled here.
 * Request errors are matched on their string error code and shown as alert dialogs.
 */
package com.telvinor.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.exception.AppRestartedException;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.restaurant.model.DeliveryType;
import com.telvinor.android.domain.restaurant.model.Restaurant;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.model.UserSocialType;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.parser.xml.XMLOrderWithOnlinePaymentRequestParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;

import javax.inject.Inject;

public class ContactFormActivity extends BaseActivity implements TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Public callback codes, so that dialogs opened elsewhere can report back through
     * onDialogResult with a code this activity acts on.
     */
    public static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU = 554;
    public static final int DIALOG_CALLBACK_OPEN_RESTAURANT_LIST = 553;
    public static final int DIALOG_CALLBACK_CHANGE_DELIVERY_AREA = 555;
    public static final int DIALOG_CALLBACK_USER_TOKEN_EXPIRED = 556;

    /**
     * Private codes that are handled only in onDialogResult; they reach it through the same
     * dialog-result path as the public ones.
     */
    private static final int DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE = 550;
    private static final int DIALOG_CALLBACK_SHOW_BASKET = 551;

    @Inject
    public ServerTimeRepository serverTimeRepository;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected Dataset dataset;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;
    @Inject
    protected AnalyticsOrderModeMapper deliveryTypeMapper;
    @Inject
    public ViewModelInjectionFactory factory;

    /**
     * When non-null, it is started again on every onResume, and onDestroy clears it.
     */
    private Intent successActivityIntent = null;

    private CheckoutOverviewViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById looks up the toolbar and before any lookup of
        // the nav host fragment by id.
        setContentView(R.layout.checkout_host_layout);
        // Injection has to come first, because the factory used on the next line is an injected
        // field and is null until this call.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        viewModel = new ViewModelProvider(this, factory).get(CheckoutOverviewViewModel.class);
        // The restaurant id is given to the view model before loadInitialData, which runs just
        // below.
        viewModel.setRestaurantId(getRestaurantId());

        Toolbar checkoutToolbar = findViewById(R.id.checkoutToolbar);
        setSupportActionBar(checkoutToolbar);

        // A null savedInstanceState means this is the first creation. After a configuration change
        // the ViewModelProvider returns the same view model with its data already loaded, so
        // loading is skipped.
        if (savedInstanceState == null) {
            viewModel.loadInitialData();
        }

        // This runs after the view model is assigned, because the override reads
        // viewModel.getPaymentStatus() when a restart happens.
        restartApp();
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        dataset.setCrashlyticsTracking();

        // Runs on every resume while the field is set, not just once.
        if (successActivityIntent != null) {
            startActivity(successActivityIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        successActivityIntent = null;
    }

    @Override
    public boolean restartApp() {
        // The base class decides whether to restart. This override only adds logging when it does,
        // and it returns the same result.
        boolean didRestart = super.restartApp();
        if (didRestart) {
            // Payment status may not be loaded yet, so every derived field falls back to null
            // rather than failing.
            PaymentStatusUiModel paymentStatus = viewModel.getPaymentStatus().getValue();
            String paymentMethodId = (paymentStatus == null) ? null : paymentStatus.getPaymentMethodId();
            String orderNumber = (paymentStatus == null) ? null : paymentStatus.getOrderNumber();
            String restaurantId = null;
            if (getIntent() != null) {
                restaurantId = getIntent().getStringExtra("restaurant_id");
            }

            String message = "ContactFormActivity restartApp() country is null";
            TakeawayLog.log(new AppRestartedException(message, restaurantId, orderNumber, paymentMethodId));
        }
        return didRestart;
    }

    private void initViewModel() {
        // A non-null restaurant leads to a checkout-page analytics event. A null one leads to
        // leaving checkout, either by finishing or by reopening the restaurant's menu.
        viewModel.getRestaurant().observe(this, restaurant -> {
            if (restaurant != null) {
                // The order mode value is read at emission time and may be null before it loads.
                // The last argument is true only for DeliveryType.SCOOBER.
                trackingManager.trackCheckoutPage(
                        analyticsTitleManager.getShowCheckout(),
                        getRestaurantId(),
                        deliveryTypeMapper.map(viewModel.getOrderMode().getValue()),
                        AnalyticsCheckoutType.V2,
                        restaurant.getPartnerType().getType(),
                        restaurant.getDeliveryType() == DeliveryType.SCOOBER
                );
            } else {
                // getRestaurant() re-reads the same LiveData. If it is still null there is nothing
                // to build a menu intent from, so the activity logs and closes.
                if (getRestaurant() == null) {
                    TakeawayLog.log(new IllegalStateException("restaurant is null for some reason."));
                    finish();
                    return;
                }
                Intent myIntent = MenuCardActivity.starterIntent(
                        this,
                        getRestaurant().getId(),
                        getCuisineIds(),
                        null,
                        getRestaurant().getName(),
                        getRestaurant().getLogoImageUrl(),
                        getRestaurant().getRatingStars(),
                        getRestaurant().getRatingCount(),
                        null,
                        getRestaurant().getPartnerType(),
                        getRestaurant().getHasStampCard()
                );
                // CLEAR_TOP brings an existing menu activity to the front and removes the
                // activities above it, so checkout leaves the back stack.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        });

        // Each emission opens the basket. The emitted value is ignored.
        viewModel.getNavigateToBasket().observe(this, o -> showBasket());

        // The emitted location is passed as the "restaurantlist_location" extra. CLEAR_TOP drops
        // checkout from the stack.
        viewModel.getNavigateToRestaurantList().observe(this, restaurantListLocation -> startActivity(new Intent(this, RestaurantListActivity.class)
                .putExtra("restaurantlist_location", restaurantListLocation)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
    }

    public String getRestaurantId() {
        // Returns null if the extra is absent. Unlike restartApp, it assumes getIntent() is
        // non-null.
        return getIntent().getStringExtra("restaurant_id");
    }

    private void startGooglePayApp() {
        try {
            // getLaunchIntentForPackage returns null when the app is not installed. startActivity
            // with null then throws, which sends control to the catch block.
            startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel"));
        } catch (Exception e) {
            // Fall back to the Play Store app, then to the Play Store web page
            try {
                // The market: URI needs a store app. If no activity handles it,
                // ActivityNotFoundException moves on to the web URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The layout must contain the nav host under this id. Otherwise the cast result is null
        // and the next line throws.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkoutFormHostFragment);
        // Every child fragment gets every result, so each fragment must check requestCode itself.
        for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void activityOutOfDate() {
        TakeawayLog.log("TakeawayActivity - activityOutOfDate");
        startActivity(new Intent(this, Splash.class));
        // finishAffinity closes this activity and the ones below it with the same affinity,
        // leaving the splash activity as the entry point.
        finishAffinity();
    }

    // region TakeawayListPickerDialog.OnDialogItemClickedListener overrides

    @Override
    public void onDialogListItemClicked(int index, int dialogCallbackCode) {
        // Only the first child of the nav host is asked. If it does not implement the listener,
        // the click is dropped.
        Fragment fragment = getCurrentFragment();
        if (getCurrentFragment() instanceof TakeawayListPickerDialog.OnDialogItemClickedListener) {
            ((TakeawayListPickerDialog.OnDialogItemClickedListener) fragment).onDialogListItemClicked(index, dialogCallbackCode);
        }
    }

    private Fragment getCurrentFragment() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkoutFormHostFragment);
        // Assumes the nav host has at least one child fragment. get(0) throws
        // IndexOutOfBoundsException on an empty list.
        return navHostFragment.getChildFragmentManager().getFragments().get(0);
    }

    // endregion

    @Override
    public void onBackPressed() {
        // The keyboard is dismissed and the exit animation applied after the default back handling
        // has started finishing or popping.
        super.onBackPressed();
        ActivityKt.dismissKeyboard(this);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    @Override
    public void onDialogResult(int callbackCode, Bundle data) {
        // Every child fragment that implements DialogCallback sees the code first. The switch
        // below then runs as well, so one code can trigger both fragment and activity handling.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.checkoutFormHostFragment);
        for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogCallback) {
                ((DialogCallback) fragment).onDialogResult(callbackCode, data);
            }
        }
        // Codes with no case here are handled only by the fragments above.
        switch (callbackCode) {
            case DIALOG_CALLBACK_ACTIVITY_OUT_OF_DATE:
                activityOutOfDate();
                break;
            case DIALOG_CALLBACK_SHOW_BASKET:
                showBasket();
                break;

            case DIALOG_CALLBACK_OPEN_RESTAURANT_LIST:
                // The analytics event is sent even when data is null and no navigation follows.
                viewModel.trackHasSeenErrorPopup("postcode out of delivery", "Show all restaurants");
                //open all restaurants in the selected postcode
                if (data != null) {
                    Intent myIntent = new Intent(this, RestaurantListActivity.class);
                    myIntent.putExtra("postcode", data.getString("postcode"));
                    // Passes the postcode as entered rather than geo-derived, using the
                    // "isGeoPostcode" flag.
                    myIntent.putExtra("isGeoPostcode", false);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                }
                break;

            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA_AND_OPEN_MENU:
                viewModel.trackHasSeenErrorPopup("MOV changed due to postcode", "Add more items");
                //open the menu page once the delivery area is updated
                viewModel.updateDeliveryArea(() -> {
                    Restaurant restaurant = getRestaurant();
                    Intent myIntent = MenuCardActivity.starterIntent(
                            this,
                            restaurant.getId(),
                            getCuisineIds(),
                            null,
                            restaurant.getName(),
                            restaurant.getLogoImageUrl(),
                            restaurant.getRatingStars(),
                            restaurant.getRatingCount(),
                            null,
                            restaurant.getPartnerType(),
                            restaurant.getHasStampCard()
                    );
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(myIntent);
                    // The callback type expects a return value, so null is returned once the work
                    // is done.
                    return null;
                });
                break;

            case DIALOG_CALLBACK_CHANGE_DELIVERY_AREA:
                //update the delivery area, then the basket
                viewModel.trackHasSeenErrorPopup("delivery cost changed due to postcode", "OK");
                // The basket item count is refreshed only after the delivery area has been
                // updated.
                viewModel.updateDeliveryArea(() -> {
                    viewModel.updateBasketItemCount();
                    return null;
                });
                break;

            case DIALOG_CALLBACK_USER_TOKEN_EXPIRED:
                // Only the logout happens here. Any dialog or navigation for an expired token is
                // left to the fragments that received this code above.
                viewModel.logout();
                break;

            default:
                break;
        }
    }

    public void showBasket() {
        // The basket needs the restaurant's partner type, so a null restaurant closes checkout
        // instead of opening the basket.
        TakeawayLog.log("Show basket from checkout");
        if (getRestaurant() == null) {
            TakeawayLog.log(new IllegalStateException("restaurant is null for some reason."));
            finish();
            return;
        }

        // The basket-opened event is tracked before the activity starts, and only on the non-null
        // path.
        viewModel.trackHasOpenedBasket();
        // The reorder flag is carried over from this activity's own intent and defaults to false.
        startActivity(BasketActivity.starterIntent(
                this,
                getRestaurantId(),
                getCuisineIds(),
                false,
                true,
                getRestaurant().getPartnerType(),
                getIntent().getBooleanExtra("extra_is_reorder", false)
        ));
        // The animation is applied after startActivity so it covers this transition.
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    private String getCuisineIds() {
        // Null when the launching intent carried no "cuisineIds" extra. It is passed on unchanged
        // to the menu and basket intents.
        return getIntent().getStringExtra("cuisineIds");
    }

    public void trackSignIn() {
        // The order mode may still be null here; it is passed straight to the mapper.
        trackingManager.trackSignInCTA(
                analyticsTitleManager.getSignInCta(),
                AnalyticsScreenName.CHECKOUT,
                deliveryTypeMapper.map(viewModel.getOrderMode().getValue()),
                AnalyticsCheckoutType.V2);
    }

    public void goBackToRestaurantList() {
        Intent intent = new Intent(this, RestaurantListActivity.class);
        // CLEAR_TOP returns to an existing restaurant list and closes checkout and anything
        // stacked above the list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
    }

    protected void showErrorDialog(RequestError requestError) {
        // Error codes are strings, so numeric types are compared via their string form. For
        // example, a code of "9001" falls through to the delivery-time branch below. Branches are
        // checked in order and only the first match shows a dialog.
        if (requestError.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
            //User with incorrect date settings
            showDateErrorDialog();
        } else if (requestError.getErrorCode().equals(UserLoginConstants.CREDENTIALS_ERROR) ||
                requestError.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Email accounts are logged out and shown the login error dialog. Social accounts only
            // get a toast and stay logged in.
            if (userRepository.getUser().getSocialType() == UserSocialType.EMAIL) {
                //User logged in with email credentials
                viewModel.logout();
                showLoginErrorDialog();
            } else {
                //User logged in with a social account
                Toast.makeText(getApplicationContext(), TextProviderImpl.INSTANCE.get(T.takeaway.login_dialog.INSTANCE.getLogin_failed()), Toast.LENGTH_LONG).show();
            }
        } else if (requestError.getErrorCode().equals(UserLoginConstants.TOKEN_EXPIRED)) {
            //Session expired
            if (userRepository.getUser().isLoggedIn()) {
                // The session-expired dialog is shown either way. Logout happens only if the user
                // is still logged in.
                viewModel.logout();
            }
            showSessionExpiredDialog();
        } else if (requestError.getErrorCode().equals(UserLoginConstants.EMAIL_NOT_VERIFIED)) {
            //User email not verified
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            // The login-error title text is reused, and the message is replaced with the
            // email-verification text.
            AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.create_account.INSTANCE.getVerification_login_email_unverified()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(String.valueOf(9001))) {
            //Order delivery time error
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle(TextProviderImpl.INSTANCE.get(T.orders.empty_state.INSTANCE.getError_title()));
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.checkout_2.INSTANCE.getOrder_delivery_time_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(String.valueOf(9002))) {
            //The products in the basket are unavailable
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle(TextProviderImpl.INSTANCE.get(T.orders.empty_state.INSTANCE.getError_title()));
            dialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.checkout_2.INSTANCE.getOrder_products_unavailable_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_CC_CALLCENTER_CLOSED)) {
            //credit card closed
            String errorMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getCreditcard_callcenter_closed())
                    .replace("$start", requestError.getErrorStart())
                    .replace("$end", requestError.getErrorEnd());

            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getCreditcard()))
                    .setMessage(errorMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_PAYPAL_CALLCENTER_CLOSED)) {
            //paypal closed
            String errorMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPaypal_callcenter_closed())
                    .replace("$start", requestError.getErrorStart())
                    .replace("$end", requestError.getErrorEnd());

            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPaypal()))
                    .setMessage(errorMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_GOOGLEPAY_CALLCENTER_CLOSED)) {
            //android pay closed
            String errorMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getAndroid_pay_callcenter_closed())
                    .replace("$start", requestError.getErrorStart())
                    .replace("$end", requestError.getErrorEnd());

            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getAndroid_pay()))
                    .setMessage(errorMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.ERROR_PAYU_CALLCENTER_CLOSED)) {
            //payu closed
            String errorMessage = TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_callcenter_closed())
                    .replace("$start", requestError.getErrorStart())
                    .replace("$end", requestError.getErrorEnd());

            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                    .setMessage(errorMessage);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_FAILURE_1)) {
            //payU network error
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                    .setMessage(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_network_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_FAILURE_2)) {
            //payU unavailable error
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                    .setMessage(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_unavailable_error()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else if (requestError.getErrorCode().equals(XMLOrderWithOnlinePaymentRequestParser.PAYU_NOT_ACCEPTED)) {
            //payU not available
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                    .setTitle(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu()))
                    .setMessage(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getPayu_not_available()));
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        } else {
            //handle all other errors
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            // The generic connection-error setup is applied first. setMessage then replaces the
            // message with the server's own text and keeps the rest.
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            dialog.setMessage(requestError.getErrorMessage());
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        }
    }

    protected void showErrorDialog(com.telvinor.android.domain.country.model.RequestError requestError) {
        // A null error shows nothing.
        if (requestError == null) {
            return;
        }

        // Converts the domain error into the request-layer error so that both overloads share one
        // dispatch. String.valueOf turns a numeric code such as 9002 into "9002", which matches
        // the string comparisons above.
        RequestError error = new RequestError();
        error.setErrorCode(String.valueOf(requestError.getErrorCode()));
        error.setErrorMessage(requestError.getMessage());
        error.setErrorStart(requestError.getStartMessage());
        error.setErrorEnd(requestError.getEndMessage());

        showErrorDialog(error);
    }

    protected void showSessionExpiredDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        // Shared by the token-expired branch and available to subclasses. It only displays a
        // dialog and does not log out.
        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showLoginErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        // Used after an email user has been logged out for bad credentials or an invalid token.
        AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    protected void showDateErrorDialog() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getDate_incorrect_title()));
        dialog.setMessage(TextProviderImpl.INSTANCE.get(T.takeaway.dialog.INSTANCE.getDate_incorrect_message_android()));
        // The positive button is labelled with the settings text. The OK helper below is then
        // applied to the same dialog.
        dialog.setPositiveButton(TextProviderImpl.INSTANCE.get(T.takeaway.sidebar.INSTANCE.getSettings()));
        dialog.setDismissCallback(90);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    public Restaurant getRestaurant() {
        // Returns the latest value held by the view model, which is null until the restaurant has
        // loaded.
        return viewModel.getRestaurant().getValue();
    }
}
