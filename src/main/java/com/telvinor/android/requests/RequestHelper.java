/*
 * Sends HTTP requests for online payment status, order import and password reset, with subclasses
 * implementing those send methods and prepareRequest. sendRequestInThread asks prepareRequest for
 * an opened connection and an encoded body, writes the body on a worker thread and feeds the
 * response into the given parser. Network failures are stored on the parser as negative error
 * codes, and the parser is then passed to the handler on that same worker thread.
 */
package com.telvinor.android.requests;

import android.util.Pair;

import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.RequestError;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLException;

import org.xml.sax.InputSource;

public abstract class RequestHelper {

    static final String TRUE = "True";
    static final String FALSE = "False";

    static final String METHOD_POST = "POST";

    /**
     * Milliseconds, used for both the connect and the read timeout, so each phase may wait up to
     * 30 seconds.
     */
    private final int TIMEOUT = 30000;

    public abstract void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter onlinePaymentStatusRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendImportOrderRequest(ImportOrderRequestParameter importOrderRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendResetPasswordRequest(ResetPasswordRequestParameter restPasswordParameter, RequestEventHandler requestEventHandler);
    /**
     * send request in thread
     *
     * @param urlPath           url path
     * @param method            request method
     * @param requestParameters request parameter
     * @param parser            parser
     * @param handler           event handler
     */
    protected void sendRequestInThread(final String urlPath, final String method,
                                       final List<Pair<String, String>> requestParameters, final RequestParser parser, final RequestEventHandler handler) {
        // A new thread per call keeps blocking network I/O off the caller's thread, which Android
        // rejects on the main thread; handleParser therefore runs on this worker thread.
        new Thread() {
            @Override
            public void run() {

                // If prepareRequest returns a null connection or a null body, nothing is sent.
                Pair<HttpURLConnection, String> res = prepareRequest(urlPath, requestParameters);


                HttpURLConnection request = res.first;
                String params = res.second;


                if (request != null && params != null) {
                    OutputStreamWriter out = null;
                    InputStreamReader inputStreamReader = null;
                    try {
                        request.setRequestMethod(method);
                        // Output must be enabled before getOutputStream is called, or that call
                        // throws.
                        request.setDoOutput(true);
                        request.setUseCaches(false);
                        request.setReadTimeout(TIMEOUT);
                        request.setConnectTimeout(TIMEOUT);
                        request.connect();

                        // Write parameters to the request
                        out = new OutputStreamWriter(request.getOutputStream());
                        out.write(params);
                        out.flush();
                        // The body is fully written and closed before getResponseCode, which waits
                        // for the server's reply.
                        out.close();
                        // Get the response
                        int responseCode = request.getResponseCode();
                        // getInputStream throws for error statuses, so a 401 body is read from the
                        // error stream and still parsed. Other error statuses raise an IOException
                        // and end with code -1.
                        inputStreamReader = new InputStreamReader(responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ? request.getErrorStream() : request.getInputStream(), StandardCharsets.UTF_8);
                        InputSource input = new InputSource(inputStreamReader);
                        input.setEncoding(inputStreamReader.getEncoding());

                        parser.parse(input);
                        inputStreamReader.close();


                    } catch (SSLException e) {
                        // SSLException and the socket exceptions are IOException subclasses, so
                        // they must come before the general IOException clause. SSL failures get
                        // -3, overwriting any code the parser already set.
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                        }
                        parser.getError().setErrorCode("-3");
                        TakeawayLog.log(e);
                    } catch (SocketException | UnknownHostException | SocketTimeoutException e) {
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                        }
                        // Connection, DNS and timeout failures get -2, also overwriting any
                        // earlier code.
                        parser.getError().setErrorCode("-2");
                        TakeawayLog.log(e);
                    } catch (IOException e) {
                        // Unlike the branches above, an error the parser already set keeps its own
                        // code; -1 is used only when there was none.
                        if (parser.getError() == null) {
                            parser.setError(new RequestError());
                            parser.getError().setErrorCode("-1");
                        }
                        TakeawayLog.log(e);
                    }
                    // Reached after success or after any caught IOException, so the handler sees
                    // either parsed results or an error code on the parser.
                    handler.handleParser(parser);
                }
            }
        }.start();
    }

    /**
     * prepare request
     *
     * @param urlToConnect      url
     * @param requestParameters request parameter
     * @return pair of HttpURLConnection and params
     */
    protected abstract Pair<HttpURLConnection, String> prepareRequest(String urlToConnect,
                                                                      List<Pair<String, String>> requestParameters);
}
