/*
 * Builds the app's form-encoded web-service requests. Each send method collects ordered value
 * pairs (value plus a flag saying whether to URL-escape it) and passes them with a parser and
 * event handler to sendRequestInThread. prepareRequest then prepends an MD5 signature over the
 * values and a device credential, numbers the values as var0, var1 and so on, appends version, app
 * and language fields, and opens a connection to a country-specific URL. Tablet or phone mode,
 * chosen once in the constructor, selects both the credential and the endpoint.
 */
package com.telvinor.android.requests;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.common.tools.StringKt;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.xml.XMLImportOrderRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOnlinePaymentStatusRequestParser;
import com.telvinor.android.requests.parser.xml.XMLResetPasswordRequestParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

public class XMLRequestHelper extends RequestHelper {

    /**
     * Both repositories are filled by the inject call at the end of the constructor and are read
     * in prepareRequest for the country URL and language code.
     */
    @Inject
    protected CountryRepository countryRepository;

    @Inject
    protected LanguageRepository languageRepository;
    private final TakeawayConfiguration configuration;
    private Context context;
    private String baseUrl;
    private String systemVersion;
    private boolean isTablet;

    /**
     * Construction order matters: configuration and context are stored before injection, and
     * isTablet is fixed here, so later layout changes do not switch endpoint or credential.
     */
    public XMLRequestHelper(Context context, TakeawayConfiguration configuration) {
        isTablet = ContextKt.isTablet(context);
        this.context = context;
        this.configuration = configuration;
        this.baseUrl = configuration.getWebServiceBaseUrl();
        systemVersion = TakeawayApplication.getInstance().getSystemVersion();
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    /**
     * construct url by given country
     *
     * @param currentCountry country
     * @return url string
     */
    private String getURL(Country currentCountry) {
        // Debug builds use the base URL unchanged; otherwise every "www" in it is replaced by the
        // lowercase country ISO code, so a host starting with www and an ISO code of NL becomes
        // one starting with nl. Locale.ENGLISH keeps the lowercasing independent of the device
        // locale.
        if (configuration.isDebug()) {
            return baseUrl + getDeviceEndpoint();
        } else if (currentCountry != null) {
            return baseUrl.replace("www", currentCountry.getIsoCode().toLowerCase(Locale.ENGLISH)) + getDeviceEndpoint();
        } else {
            // Without a country, the default country string resource takes the place of "www".
            return baseUrl.replace("www", context.getString(R.string.defaultCountryLocal)) + getDeviceEndpoint();
        }
    }

    /**
     * Replaces the base URL for all later requests; outside debug mode the "www" substitution
     * still applies to the new value.
     */
    public void setCurrentURL(String currentStageURL) {
        this.baseUrl = currentStageURL;
    }

    /**
     * The chosen credential is never sent itself; it is only appended to the signed text before
     * hashing in prepareRequest.
     */
    private String getPassword() {
        return isTablet ? configuration.getWebServiceCredentialTablet() : configuration.getWebServiceCredentialPhone();
    }

    private String getDeviceEndpoint() {
        return isTablet ? configuration.getWebServiceTabletEndpoint() : configuration.getWebServicePhoneEndpoint();

    }

    /**
     * send online payment status request
     *
     * @param onlinePaymentStatusRequestParameter parameter
     * @param requestEventHandler                 event handler
     */
    @Override
    public void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter onlinePaymentStatusRequestParameter, RequestEventHandler requestEventHandler) {
        // Position in the list becomes the var index after the signature is prepended, so payment
        // method string is var1 and the unique payment id is var2.
        XMLOnlinePaymentStatusRequestParser parser = new XMLOnlinePaymentStatusRequestParser();
        List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
        params.add(new Pair<>(onlinePaymentStatusRequestParameter.getPaymentMethodString(), FALSE));
        params.add(new Pair<>(onlinePaymentStatusRequestParameter.getUniquePaymentId(), FALSE));
        // Payment method "30" with Google Pay data adds the escaped token and two 1/0 flags;
        // without that data it falls through and only the two common values are sent.
        if (onlinePaymentStatusRequestParameter.getPaymentMethod().equals("30") && onlinePaymentStatusRequestParameter.getGooglePayData() != null) {
            params.add(new Pair<>(onlinePaymentStatusRequestParameter.getGooglePayData().getToken(), TRUE));
            params.add(new Pair<>(onlinePaymentStatusRequestParameter.getGooglePayData().getCardHolderAuthenticated() ? "1" : "0", FALSE));
            params.add(new Pair<>(onlinePaymentStatusRequestParameter.getGooglePayData().getAccountVerified() ? "1" : "0", FALSE));
        } else if (onlinePaymentStatusRequestParameter.getPaymentMethod().equals("18")) {
            params.add(new Pair<>(onlinePaymentStatusRequestParameter.getSaveReference(), FALSE));
            boolean hasIdentifier = onlinePaymentStatusRequestParameter.getUserName() != null;
            boolean hasBioCredentials = onlinePaymentStatusRequestParameter.getCredentials() != null;
            params.add(new Pair<>(hasIdentifier ? onlinePaymentStatusRequestParameter.getUserName() : "", hasIdentifier ? TRUE : FALSE));
            params.add(new Pair<>(hasBioCredentials ? onlinePaymentStatusRequestParameter.getCredentials() : "", hasBioCredentials ? TRUE : FALSE));
        } else if (onlinePaymentStatusRequestParameter.getPaymentMethod().equals("38") || onlinePaymentStatusRequestParameter.getPaymentMethod().equals("37")) {
            params.add(new Pair<>(onlinePaymentStatusRequestParameter.getSaveReference(), TRUE));
        }
        // An empty path makes prepareRequest use the country-derived URL.
        sendRequestInThread("", METHOD_POST, params, parser, requestEventHandler);
    }

    /**
     * send import order request
     *
     * @param importOrderRequestParameter parameter
     * @param requestEventHandler         event handler
     */
    @Override
    public void sendImportOrderRequest(ImportOrderRequestParameter importOrderRequestParameter, RequestEventHandler requestEventHandler) {
        // Sends a fixed six-value sequence whose order the server reads by position: command,
        // escaped user name and credentials, country code, client id, and site code.
        XMLImportOrderRequestParser parser = new XMLImportOrderRequestParser();
        List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
        params.add(new Pair<>("importoldorders", FALSE));
        params.add(new Pair<>(importOrderRequestParameter.getUserName(), TRUE));
        params.add(new Pair<>(importOrderRequestParameter.getCredentials(), TRUE));
        params.add(new Pair<>(importOrderRequestParameter.getCountry().getCountryInternalCode(), FALSE));
        params.add(new Pair<>(importOrderRequestParameter.getClientId(), FALSE));
        // Appending "" turns the site code into a string for the pair.
        params.add(new Pair<>(importOrderRequestParameter.getCountry().getSitecode() + "", FALSE));
        sendRequestInThread("", METHOD_POST, params, parser, requestEventHandler);
    }

    /**
     * send reset password request
     *
     * @param resetPasswordRequestParameter parameter
     * @param requestEventHandler           event handler
     */
    @Override
    public void sendResetPasswordRequest(ResetPasswordRequestParameter resetPasswordRequestParameter, RequestEventHandler requestEventHandler) {
        // Same layout as the import request: command, escaped email, country code, language, site
        // code.
        XMLResetPasswordRequestParser parser = new XMLResetPasswordRequestParser();
        List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
        params.add(new Pair<>("resetpassword", FALSE));
        params.add(new Pair<>(resetPasswordRequestParameter.getEmail(), TRUE));
        params.add(new Pair<>(resetPasswordRequestParameter.getCountry().getCountryInternalCode(), FALSE));
        params.add(new Pair<>(resetPasswordRequestParameter.getLanguage(), FALSE));
        params.add(new Pair<>(resetPasswordRequestParameter.getCountry().getSitecode() + "", FALSE));
        sendRequestInThread("", METHOD_POST, params, parser, requestEventHandler);
    }

    /**
     * prepare request
     *
     * @param urlPath         url path to be requested
     * @param paramList       parameter to be sent
     * @return pair of Urlconnection and paramter string
     */
    @Override
    protected Pair<HttpURLConnection, String> prepareRequest(String urlPath, List<Pair<String, String>> paramList) {
        // params stays empty and request stays null if an IOException occurs before they are set;
        // the caught exception is only logged, so callers receive a pair whose connection may be
        // null.
        StringBuilder sb = new StringBuilder();
        String params = "";
        HttpURLConnection request = null;

        try {
            // The signature covers the raw, unescaped values in list order with nulls as empty
            // text: values "x" and "y" give md5("xy" + credential).
            StringBuilder sb2 = new StringBuilder();
            for (Pair<String, String> stringStringEntry : paramList) {
                sb2.append(stringStringEntry.first == null ? "" : stringStringEntry.first);
            }
            Pair<String, String> passwordString = new Pair<>(StringKt.md5(sb2.toString() + getPassword()), FALSE);
            // Inserting at index 0 changes the caller's list and shifts every value up by one;
            // passing the same list twice would sign the earlier hash too.
            paramList.add(0, passwordString);
            int i = 0;
            // Each entry becomes "&varN=value", so the string begins with "&"; with hash h and
            // first value "resetpassword" it starts "&var0=h&var1=resetpassword".
            for (i = 0; i < paramList.size(); i++) {
                // Only entries whose flag parses as true are URL-escaped; others are written
                // verbatim, with null written as empty.
                if (Boolean.parseBoolean(paramList.get(i).second)) {
                    sb.append("&var");
                    sb.append(i);
                    sb.append("=");
                    sb.append(StringKt.escapeForUrl(paramList.get(i).first));
                } else {
                    sb.append("&var");
                    sb.append(i);
                    sb.append("=");
                    sb.append(paramList.get(i).first == null ? "" : paramList.get(i).first);
                }
            }
            sb.append("&version=")
                    .append(configuration.getWebServiceVersion())
                    .append("&systemversion=")
                    .append(systemVersion)
                    .append("&appname=")
                    .append(context.getString(R.string.full_name))
                    .append("&language=")
                    .append(languageRepository.getCurrentLanguage().getIso());

            params = sb.toString();

            URL url;
            // A non-empty path is used verbatim and skips the country lookup entirely.
            if (!urlPath.equals("")) {
                url = new URL(urlPath);
            } else {
                url = new URL(getURL(countryRepository.getCountry()));
            }
            TakeawayLog.log(url.toString());
            // Only the passed path is tested, so an empty path always takes the plain cast even
            // when the country URL is https; an HTTPS connection is still an HttpURLConnection.
            if (urlPath.startsWith("https")) {
                request = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            } else {
                request = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
            // The content type matches the &key=value string returned beside the connection; this
            // method does not write that body.
            request.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        } catch (IOException e) {
            TakeawayLog.log(e.getMessage());
        }
        return new Pair<>(request, params);
    }
}
