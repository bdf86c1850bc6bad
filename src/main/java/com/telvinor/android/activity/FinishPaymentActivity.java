/*
 * Polls the server for the outcome of an online payment and reports progress or the final result
 * in a status dialog. newIntent packs the payment status and order context into extras, onCreate
 * reads them and shows a processing message, and layoutLoaded loads the payment method, sets a
 * deadline and starts polling. finishOrder sends one status request: a result goes to
 * processOnlinePayment, which opens order details, while an error goes to processError, which
 * either shows a final status or schedules another finishOrder on the handler. counter, interval
 * and retryRunnable are shared across these callbacks, and onDestroy removes any pending retry.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.support.FinishPaymentDialogUiModel;
import com.telvinor.android.analytics.AnalyticsCheckoutType;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPaymentStatus;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen;
import com.telvinor.android.domain.payment.model.PaymentMethod;
import com.telvinor.android.domain.payment.model.PaymentMethodKt;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.model.User;
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements DialogCallback so the alert dialogs created here report their dismiss codes to
 * onDialogResult, and CoroutineScope so the activity can be passed as the scope of the payment
 * method lookup in layoutLoaded.
 */
public class FinishPaymentActivity extends TakeawayActivity implements CoroutineScope, DialogCallback {

  /**
   * Status values compared against the last two digits of a status request's error code in
   * processError; processResultState picks the dialog text and the analytics status for each one.
   */
  public static final int EXPIRED = 3;
  public static final int CANCELLED = 5;
  public static final int ANDROID_PAY_EXPIRED = 7;
  public static final int SODEXO_INSUFFICIENT_BALANCE = 20;
  /**
   * Dialog callback codes: onDialogResult finishes the activity for FINISH and STATUS_ERROR, and
   * for NO_COUNTRY only when country data is present.
   */
  public static final int DIALOG_CALLBACK_FINISH = 80;
  private static final int DIALOG_CALLBACK_NO_COUNTRY = 81;
  /**
   * Fallback wait in milliseconds, added to the current time, before polling errors switch the
   * dialog to the longer-than-expected message; it is used when the payment method gives no
   * estimated processing time.
   */
  private static final long DEFAULT_ESTIMATED_PROCESSING_TIME = 30_000L;
  private static final int DIALOG_CALLBACK_STATUS_ERROR = 82;
  /**
   * Upper bound on counter. counter starts at 1 and each error raises it, so errors at counter
   * values 2 through 65 schedule 64 retries, and the next error is shown as EXPIRED.
   */
  private static final int MAX_COUNTER = 66;
  private static final String TAG_DIALOG = "status_dialog";

  /**
   * Holds the current dialog contents and is exposed through getDialogState; updates use postValue
   * so they can be made from request callbacks.
   */
  private MutableLiveData<FinishPaymentDialogUiModel> dialogState = new MutableLiveData<>();
  private FinishPaymentDialog dialog;
  /**
   * billingAgreement is derived from the launching intent in processPaymentMethod and sent with
   * every status request; deliveryType and partnerType are only passed on to analytics.
   */
  private String billingAgreement, deliveryType, partnerType;
  private PaymentStatusUiModel paymentStatus;
  private boolean isReorder;
  /**
   * Counts status attempts: it is set to 1 before the first request and raised by each error and
   * by the extra Google Pay round trip.
   */
  private int counter;
  /**
   * Wall-clock time in milliseconds after which a still pending payment shows the
   * longer-than-expected message.
   */
  private long timeToAllowCancel;

  /**
   * Delay in milliseconds before a retry; it starts at 5000 and becomes 10000 once counter reaches
   * 8.
   */
  private long interval = 5000;
  /**
   * Created during field initialisation, so its retries run on the thread that constructs the
   * activity, which is the main thread.
   */
  private Handler handler = new Handler();
  @Inject
  protected RestaurantRepository restaurantRepository;
  @Inject
  protected AnalyticsTitleManager analyticsTitleManager;
  @Inject
  protected AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper;
  @Inject
  protected ServerTimeRepository serverTimeRepository;
  @Inject
  protected PaymentMethodRepository paymentRepository;
  @Inject
  protected TrackingManager trackingManager;

  /**
   * Most recent scheduled retry, or null before the first one; cancelRequest reads it.
   */
  private Runnable retryRunnable = null;

  /**
   * The extra keys must match the ones read in onCreate.
   */
  public static Intent newIntent(Context context, PaymentStatusUiModel paymentStatus,
                                 boolean isReorder, String deliveryType, String partnerType) {
    return new Intent(
        context,
        FinishPaymentActivity.class)
        .putExtra("payment_status", paymentStatus)
        .putExtra("extra_is_reorder", isReorder)
        .putExtra("delivery_type", deliveryType)
        .putExtra("partnerType", partnerType);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dependencies are injected before any of the injected fields are used.
    TakeawayApplication.getOrderFlowComponent().inject(this);

    deliveryType = getIntent().getStringExtra("delivery_type");
    paymentStatus = getIntent().getParcelableExtra("payment_status");
    isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);
    partnerType = getIntent().getStringExtra("partnerType");

    // Without a payment status there is nothing to poll, so the missing state is logged and the
    // activity is finished; layoutLoaded also checks for null before using it.
    if (paymentStatus == null) {
      TakeawayLog.log(new IllegalStateException("FinishPaymentActivity without Order"));
      finish();
    }
    isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);

    dialog = new FinishPaymentDialog();
    // The initial processing message is posted before the dialog is shown, so the dialog starts
    // with a title and body but no image, button text or callback code.
    dialogState.postValue(
        new FinishPaymentDialogUiModel(
            null,
            TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getTitle()),
            TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getBody()),
            null, null, true));
    dialog.show(getSupportFragmentManager(), TAG_DIALOG);
  }

  @Override
  protected void onDestroy() {
    // Removes a pending retry so no further status request is scheduled after the activity is
    // destroyed.
    cancelRequest();
    super.onDestroy();
  }

  @Override
  protected void initViewModel() {

  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    // The activity shows no content of its own; all feedback goes through the dialog.
    content = new BlankContent();
  }

  @Override
  protected void layoutLoaded(Bundle savedInstanceState) {
    super.layoutLoaded(savedInstanceState);
    TakeawayLog.log("Finish Payment screen opened.");
    // The payment method lookup needs the current country; without it, or without a payment
    // status, an error alert is shown whose dismiss code is handled in onDialogResult.
    if (countryRepository.getCountry() != null && paymentStatus != null) {
      JavaCoroutineHelperKt.getPaymentMethod(this, paymentRepository, countryRepository.getCountry(), languageRepository.getCurrentLanguage(), paymentStatus.getPaymentMethodId(), new Function1<PaymentMethod, Unit>() {
        @Override
        public Unit invoke(PaymentMethod paymentMethod) {

          // Example: with an estimated processing time of 45000 the longer-than-expected message
          // can appear 45 seconds from now; without one the 30 second default applies.
          if (paymentMethod.getStatus().getEstimatedProcessingTime() != null) {
            timeToAllowCancel = getCurrentTime() + paymentMethod.getStatus().getEstimatedProcessingTime();
          } else {
            timeToAllowCancel = getCurrentTime() + DEFAULT_ESTIMATED_PROCESSING_TIME;
          }

          // The deadline is set before polling starts because processError compares the current
          // time with it on every error.
          processPaymentMethod(paymentMethod);

          return null;
        }
      });
    } else {
      TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
      AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
      alertDialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getOnline_order_missing_error()));
      AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
      alertDialog.setDismissCallback(DIALOG_CALLBACK_NO_COUNTRY);
      alertDialog.show();
    }

  }

  public LiveData<FinishPaymentDialogUiModel> getDialogState() {
    return dialogState;
  }

  private void processPaymentMethod(PaymentMethod paymentMethod) {
    Intent intent = getIntent();

    billingAgreement = billingAgreementFromIntent(intent);

    // Only these two statuses start polling; any other status shows an error alert that finishes
    // the activity when dismissed.
    if (paymentStatus instanceof PaymentStatusUiModel.OnlinePaymentRequired
        || paymentStatus instanceof PaymentStatusUiModel.GooglePayVerificationRequired) {
      // finishOrder relies on counter being 1 to send Google Pay data only with the first request.
      counter = 1;
      finishOrder(paymentMethod);
    } else {
      TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
      AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
      alertDialog.setMessage(TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getOnline_order_missing_error()));
      AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
      alertDialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
      alertDialog.show();
    }
  }

  private String billingAgreementFromIntent(Intent intent) {
    // The two payment method ids select which form of reference is read from the return URI;
    // isLogged only chooses that branch.
    boolean isLogged = (paymentStatus.getPaymentMethodId()
        .equals("38")
        || paymentStatus.getPaymentMethodId()
        .equals("37"));
    String baResponse = null;
    final String NO_REFERENCE_BANCONTACT = "0";
    final String NO_REFERENCE_CREDIT_CARD = "";

    // The URI is read only when it uses the app's scheme, either directly or as an intent URI
    // whose fragment names that scheme.
    if (intent.getData() != null) {
      Uri uri = intent.getData();

      if (uri.getScheme().equals(getString(com.telvinor.android.R.string.scheme))
          || (uri.getFragment() != null
          && uri.getScheme().equals("intent")
          && uri.getFragment().contains("scheme=" + getString(com.telvinor.android.R.string.scheme)))) {
        if (isLogged) {
          // The first fragment piece containing payload is returned whole, key included: for a
          // fragment a=1&payload=xyz the result is payload=xyz. A missing fragment is scanned as
          // an empty string and yields nothing.
          for (String keyVal : (uri.getFragment() != null ? uri.getFragment() : "").split("&")) {
            if (keyVal.contains("payload")) {
              baResponse = keyVal;
              break;
            }
          }
        } else if (uri.getQueryParameter("reference") == null) {
          baResponse = NO_REFERENCE_BANCONTACT;
        } else {
          baResponse = uri.getQueryParameter("reference");
        }
      }
    }

    // The result is never null: when no reference was found it falls back to an empty string for
    // the two listed ids and to "0" otherwise, so finishOrder always sets a save reference.
    if (baResponse == null) {
      baResponse = isLogged ? NO_REFERENCE_CREDIT_CARD : NO_REFERENCE_BANCONTACT;
    }

    return baResponse;
  }

  @Override
  public void onDialogResult(int callbackCode, Bundle data) {
    switch (callbackCode) {
      case DIALOG_CALLBACK_FINISH:
      case DIALOG_CALLBACK_STATUS_ERROR:
        finish();
        break;
      case DIALOG_CALLBACK_NO_COUNTRY:
        // Finishes only when country data is loaded; otherwise control goes to activityOutofDate.
        if (countryRepository.getCountries() != null && countryRepository.getCountry() != null) {
          finish();
        } else {
          activityOutofDate();
        }
        break;
    }
  }

  private void finishOrder(final PaymentMethod paymentMethod) {
    TakeawayLog.log("Send order status request WS start.");

    final OnlinePaymentStatusRequestParameter params = new OnlinePaymentStatusRequestParameter();

    params.setUniquePaymentId(paymentStatus.getInvoiceKey());
    params.setPaymentMethod(paymentStatus.getPaymentMethodId());
    params.setPaymentMethodString(PaymentMethodKt.statusEndpoint(paymentMethod));

    // When the value is "1", the user's name and credentials are added to the request.
    if (billingAgreement != null) {
      params.setSaveReference(billingAgreement);

      if (billingAgreement.equals("1")) {
        User user = userRepository.getUser();

        params.setUserName(user.getUsernameOrEmail());
        params.setCredentials(user.getCredentials());
      }
    }

    // A Google Pay method needs a GooglePayVerificationRequired status to build the token request.
    // Otherwise an error without an error code goes to processError, where it parses as -1 and is
    // retried like any other non-final error.
    if (PaymentMethodKt.isGooglePay(paymentMethod)) {
      if (paymentStatus instanceof PaymentStatusUiModel.GooglePayVerificationRequired) {
        final PaymentStatusUiModel.GooglePayVerificationRequired dm =
            (PaymentStatusUiModel.GooglePayVerificationRequired) paymentStatus;
        GooglePayRequestDomainModel request = new GooglePayRequestDomainModel(dm.getDetails().getToken(),
            dm.getDetails().getAccountVerified(), dm.getDetails().getCardHolderAuthenticated());

        // Google Pay data is only sent with the first status request
        if(counter == 1) {
          params.setGooglePayData(request);
        } else {
          params.setGooglePayData(null);
        }
      } else {
        RequestError requestError = new RequestError();
        requestError.setErrorMessage("Invalid Google Pay data received from API");
        processError(paymentMethod, requestError);
        return;
      }
    }

    dataset.getRequestHelper().sendOnlinePaymentStatusRequest(params, new RequestEventHandler(this) {
      @Override
      public void onResult(RequestResult result) {
        TakeawayLog.log("Send order status request WS result received.");
        showEmergencyMessage(result.getEmergencyMessage());
        // For Google Pay the first successful response is not treated as final: counter becomes 2
        // and the status is requested again without Google Pay data, and that second result goes
        // to processOnlinePayment.
        if(PaymentMethodKt.isGooglePay(paymentMethod) && counter == 1) {
          counter++;
          finishOrder(paymentMethod);
        } else {
          processOnlinePayment(result);
        }
      }

      @Override
      public void onError(RequestError error) {
        TakeawayLog.log(new Throwable(error.getErrorMessage() + " " + paymentStatus.getPaymentMethodId()));
        TakeawayLog.log("Send order status request WS request error with code: " + error.getErrorCode());
        // Every request error, including connection failures, is classified by processError.
        processError(paymentMethod, error);
      }
    });
  }

  public void processError(PaymentMethod paymentMethod, RequestError error) {
    // Raised before the limit check, so the retry count includes this error.
    counter++;
    int errorCode;
    try {
      // the status is carried in the last two digits of the error code
      errorCode = Integer.parseInt(error.getErrorCode()) % 100;
    } catch (NumberFormatException e) {
      // A missing or non-numeric code becomes -1; Integer.parseInt also throws
      // NumberFormatException for null. -1 is not a final status, so it leads to a retry.
      errorCode = -1;
    }

    // Final statuses stop polling at once. Example: an error code of "1205" gives 1205 % 100 = 5,
    // which matches CANCELLED.
    if (CollectionsKt.listOf(EXPIRED, CANCELLED, ANDROID_PAY_EXPIRED, SODEXO_INSUFFICIENT_BALANCE)
        .contains(errorCode)) {
      processResultState(errorCode, paymentMethod);
    } else if (counter < MAX_COUNTER) {
      // The runnable is kept in retryRunnable so that cancelRequest in onDestroy can remove the pending retry.
      // Only the most recent runnable is stored.
      retryRunnable = () -> finishOrder(paymentMethod);
      // The retry is posted with the current interval before that interval may change, so the
      // retry scheduled at counter 8 still waits 5000 ms and later ones wait 10000 ms.
      handler.postDelayed(retryRunnable, interval);

      if (counter == 8) {
        interval = 10000;
      }
      // Once the deadline has passed, each further error reposts the longer-than-expected message
      // with a button coded DIALOG_CALLBACK_FINISH, while the flag stays true and polling
      // continues in the background.
      if (getCurrentTime() > timeToAllowCancel) {
        dialogState.postValue(
            new FinishPaymentDialogUiModel(
                null,
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getTitle_longer_than_expected()),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getBody_longer_than_expected_order_history()),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getCta_longer_than_expected()),
                DIALOG_CALLBACK_FINISH,
                true));
      }
    } else {
      // After the retry limit the payment is shown and tracked as expired.
      processResultState(EXPIRED, paymentMethod);
    }
  }

  private void processResultState(int errorCode, PaymentMethod paymentMethod) {
    // Each case posts a final dialog state with an illustration, a button coded
    // DIALOG_CALLBACK_FINISH and the flag false, then tracks the payment error with the matching
    // analytics status.
    switch (errorCode) {
      case EXPIRED:
      case ANDROID_PAY_EXPIRED:
        // The body text has $paymentmethod replaced by the payment method's localized name, looked
        // up by its slug.
        dialogState.postValue(
            new FinishPaymentDialogUiModel(
                com.telvinor.android.R.drawable.illustration_creditcard,
                TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getOnline_status_two()),
                TextProviderImpl.INSTANCE.get(T.checkout2.checkout_overview.INSTANCE.getError_payment_failed()).replace("$paymentmethod", TextProviderImpl.INSTANCE.getPaymentMethodText(paymentMethod.getSlug(), "name", null)),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getCta_longer_than_expected()),
                DIALOG_CALLBACK_FINISH,
                false));
        trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.EXPIRED);
        break;
      case CANCELLED:
        dialogState.postValue(
            new FinishPaymentDialogUiModel(
                com.telvinor.android.R.drawable.illustration_creditcard,
                TextProviderImpl.INSTANCE.get(T.takeaway.out_of_app.INSTANCE.getPayment_cancelled()),
                TextProviderImpl.INSTANCE.getPaymentMethodText(paymentMethod.getSlug(), "cancelled", null),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getCta_back_to_checkout()),
                DIALOG_CALLBACK_FINISH,
                false));
        trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.CANCELLED);
        break;
      case SODEXO_INSUFFICIENT_BALANCE:
        dialogState.postValue(
            new FinishPaymentDialogUiModel(
                com.telvinor.android.R.drawable.illustration_pizza,
                TextProviderImpl.INSTANCE.get(T.takeaway.out_of_app.INSTANCE.getPayment_failed()),
                TextProviderImpl.INSTANCE.get(T.checkout.payment.INSTANCE.getSodexo_error_insufficient_balance()),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getCta_back_to_checkout()),
                DIALOG_CALLBACK_FINISH,
                false));
        trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.INSUFFICIENT_BALANCE);
        break;
      default:
        dialogState.postValue(
            new FinishPaymentDialogUiModel(
                com.telvinor.android.R.drawable.illustration_pizza,
                TextProviderImpl.INSTANCE.get(T.takeaway.out_of_app.INSTANCE.getPayment_failed()),
                TextProviderImpl.INSTANCE.getPaymentMethodText(paymentMethod.getSlug(), "failed", null),
                TextProviderImpl.INSTANCE.get(T.checkout2.processing_online_payments_screen.INSTANCE.getCta_back_to_checkout()),
                DIALOG_CALLBACK_FINISH,
                false));
        trackPaymentError(paymentMethod.getId(), AnalyticsPaymentStatus.FAILED);
    }
  }

  private void trackPaymentError(String paymentMethodId, AnalyticsPaymentStatus status) {
    // Reports with the delivery and partner types taken from the launching intent and with the V2
    // checkout type.
    trackingManager.trackPaymentError(
        analyticsTitleManager.getPaymentError(),
        analyticsPaymentMethodMapper.map(paymentMethodId),
        status,
        deliveryType,
        AnalyticsCheckoutType.V2,
        partnerType);
  }

  public void processOnlinePayment(RequestResult result) {
    // The cast assumes that a successful status request yields an
    // OnlinePaymentStatusRequestResult.
    String clientId = ((OnlinePaymentStatusRequestResult) result).getClientId();

    // The returned client id is stored only when none is stored yet, a country is set and the user
    // is not logged in, so an existing id is never overwritten here.
    if ((clientIdsRepository.getClientId() == null
        || clientIdsRepository.getClientId().length() == 0)
        && countryRepository.getCountry() != null && !userRepository.getUser().isLoggedIn()) {
      clientIdsRepository.setClientId(clientId);
    }

    TakeawayLog.log("Process online payment success.Open Success screen.");
    // Success opens order details for this order with the CHECKOUT referral and the reorder and
    // recurring payment flags; this activity is not finished here.
    startActivity(OrderDetailsActivityImpl.Companion.newIntent(this,
        paymentStatus.getOrderNumber(),
        OrderDetailsReferralScreen.CHECKOUT,
        isReorder,
        paymentStatus.isSuccessfulRecurringPayment()));
    ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
  }

  public void cancelRequest() {
    // At most one retry is pending at a time, because a new one is posted only after the previous
    // retry has run.
    if (retryRunnable != null) {
      handler.removeCallbacks(retryRunnable);
    }
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    // Coroutines started with this activity as their scope run on the main dispatcher.
    return Dispatchers.getMain();
  }

  private long getCurrentTime() {
    // Wall-clock milliseconds, the same base used for timeToAllowCancel.
    return System.currentTimeMillis();
  }
}
