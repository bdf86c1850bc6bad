/*
 * Sends an order's online payment to a Custom Tab or an external browser, then hands off to
 * FinishPaymentActivity. newIntent packs the payment status, reorder flag, delivery type and
 * partner type into extras, and onCreate reads them back. layoutLoaded either forwards at once,
 * when the launching intent carries data with the app's own scheme, or starts the payment flow a
 * single time. The isPaymentFlowStarted flag survives recreation through saved instance state.
 * When it is already set, onResume treats the payment as closed by the user, tracks that, and
 * forwards without any URI data, while onNewIntent forwards with the incoming intent's data.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.BlankContent;
import com.telvinor.android.activity.exception.AppRestartedException;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.paymentmethod.extension.PaymentMethodExtensionsKt;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

import java.net.URISyntaxException;

import javax.inject.Inject;

public class ReservePaymentActivity extends TakeawayActivity {

    /**
     * onDialogResult finishes the activity only for a result that carries this code.
     */
    private static final int DIALOG_CALLBACK_FINISH = 666;

    @Inject
    public TrackingManager trackingManager;
    @Inject
    public AnalyticsPaymentMethodMapper paymentMethodMapper;

    /**
     * These four values are copied from the launching intent in onCreate and passed unchanged to
     * every FinishPaymentActivity intent.
     */
    private PaymentStatusUiModel.OnlinePaymentRequired paymentStatus;
    private boolean isReorder;
    private String deliveryType;
    private String partnerType;

    /**
     * Set once a browser or Custom Tab has been opened; stored under the key
     * "isPaymentFlowStarted".
     */
    private boolean isPaymentFlowStarted;

    /**
     * The extra keys must match those read in onCreate. The payment status is read back with
     * getParcelableExtra, so it travels as a Parcelable.
     */
    public static Intent newIntent(Context context, PaymentStatusUiModel.OnlinePaymentRequired paymentStatus, boolean isReorder, String deliveryType, String partnerType) {
        return new Intent(context, ReservePaymentActivity.class)
                .putExtra("payment_status", paymentStatus)
                .putExtra("delivery_type", deliveryType)
                .putExtra("extra_is_reorder", isReorder)
                .putExtra("partnerType", partnerType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing the flag stops the onResume that follows onNewIntent from forwarding a second
        // time, this time without the URI data.
        isPaymentFlowStarted = false;
        navigateToFinishPaymentActivity(intent);
    }

    @Override
    protected void initViewModel() {
        // Do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets trackingManager and paymentMethodMapper; trackClosedPayment needs both.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        paymentStatus = getIntent().getParcelableExtra("payment_status");
        isReorder = getIntent().getBooleanExtra("extra_is_reorder", false);
        deliveryType = getIntent().getStringExtra("delivery_type");
        partnerType = getIntent().getStringExtra("partnerType");
        // finish() does not end this method. layoutLoaded checks for a null status again before
        // starting payment.
        if (paymentStatus == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null country list is treated as a restarted app: the method logs it and calls
        // activityOutofDate, then still goes on to the flag check below.
        if (countryRepository.getCountries() == null) {
            TakeawayLog.log(new AppRestartedException("ReservePaymentActivity onResume country list is null", "restaurantId unknown", paymentStatus.getOrderNumber(), paymentStatus.getPaymentMethodId()));
            activityOutofDate();
        }

        // An already set flag means the payment page was opened earlier, so returning here counts
        // as the user closing the payment.
        if (isPaymentFlowStarted) {
            trackClosedPayment(paymentStatus.getPaymentMethodId());
            navigateToFinishPaymentActivity(null);
        }
    }

    @Override
    protected void initContent(Bundle inState) {
        content = new BlankContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flag lets a recreated instance skip reopening the payment page; it is
        // restored in layoutLoaded.
        outState.putBoolean("isPaymentFlowStarted", isPaymentFlowStarted);
    }

    @Override
    protected void layoutLoaded(Bundle savedState) {
        super.layoutLoaded(savedState);

        // A return link with the app's own scheme is forwarded with its data as is, and no payment
        // flow is started.
        if (getIntent().getData() != null
                && getIntent().getData().getScheme().equals(getString(com.telvinor.android.R.string.scheme))) {
            Intent finishIntent = FinishPaymentActivity.newIntent(this, paymentStatus, isReorder, deliveryType, partnerType);
            finishIntent.setData(getIntent().getData());
            startActivity(finishIntent);
            finish();
            return;
        }
        // The flag is restored before startPaymentFlow runs, so a recreated activity does not open
        // the payment URL again.
        if (savedState != null) {
            isPaymentFlowStarted = savedState.getBoolean("isPaymentFlowStarted");
        }

        if (paymentStatus == null) {
            finish();
            return;
        }

        startPaymentFlow();
    }

    /**
     * The flag is set before any browser opens, which guards against a second launch. When
     * getUseExternalBrowser is false, a method that supports Custom Tabs opens one with a null
     * package. Otherwise a compatible browser package is looked up; if one is found it is used for
     * the Custom Tab, and if none is found the URL goes to the external browser.
     */
    private void startPaymentFlow() {
        if (!isPaymentFlowStarted) {
            isPaymentFlowStarted = true;

            if (this.paymentStatus == null || this.paymentStatus.getPaymentUrl().isEmpty()) {
                TakeawayLog.log(new IllegalArgumentException("Tried to open online payment intent with empty string as URL."));
            }

            if (this.paymentStatus.getUseExternalBrowser()) {
                openExternalBrowser(this.paymentStatus.getPaymentUrl());
            } else {
                boolean doesPaymentMethodSupportCustomTabs = PaymentMethodExtensionsKt.doesPaymentMethodSupportCustomTabs(this.paymentStatus.getPaymentMethodId());
                // The browser lookup runs only for methods without Custom Tabs support; a
                // supported method always passes a null package name.
                String packageName = doesPaymentMethodSupportCustomTabs ? null : ChromeCustomTabsTools.getCompatibleBrowser(this, this.paymentStatus.getPaymentUrl());
                if (doesPaymentMethodSupportCustomTabs || packageName != null) {
                    ChromeCustomTabsTools.openCustomTab(this, this.paymentStatus.getPaymentUrl(), packageName, true);
                } else {
                    openExternalBrowser(this.paymentStatus.getPaymentUrl());
                }
            }
        }
    }

    /**
     * Finishing after the start keeps this activity off the back stack. A null intent means no URI
     * data is passed on.
     */
    private void navigateToFinishPaymentActivity(Intent intent) {
        Intent finishIntent = FinishPaymentActivity.newIntent(this, paymentStatus, isReorder, deliveryType, partnerType);
        if (intent != null) {
            finishIntent.setData(intent.getData());
        }
        startActivity(finishIntent);
        finish();
    }

    @Override
    public void onDialogResult(int callbackCode, Bundle arguments) {
        if (callbackCode == DIALOG_CALLBACK_FINISH) {
            finish();
        }
    }

    /**
     * Opens the given payment URL outside the app through an app chooser.
     *
     * @param url the payment page to open
     */
    public void openExternalBrowser(String url) {
        try {
            Intent browserIntent;
            // URI_INTENT_SCHEME lets parseUri accept both "intent:" URIs and plain URLs. The
            // chooser is given an empty title, and any URISyntaxException is only logged, so
            // nothing opens.
            browserIntent = Intent.createChooser(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), "");
            if (browserIntent != null) {
                startActivity(browserIntent);
            }
        } catch (URISyntaxException e) {
            TakeawayLog.log(e);
        }
    }

    private void trackClosedPayment(String paymentMethodId) {
        // The raw payment method id is mapped to its analytics value before the closed payment is
        // tracked.
        trackingManager.trackHasClosedPayment(paymentMethodMapper.map(paymentMethodId));
    }
}
