/*
 * Converts any Throwable from a network call into a RequestError, checking its type in a fixed
 * order. HTTP failures keep their status code. SSL failures get the DATE_ERROR value, and socket,
 * unknown-host and timeout failures get CONNECTION_ERROR. Everything else gets UNSPECIFIED_ERROR.
 */
package com.telvinor.android.repositories.service.requests;

import com.telvinor.android.domain.country.model.RequestError;
import com.telvinor.android.repositories.enums.RequestErrorType;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class RequestErrorParser {
    public static RequestError parse(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // Every branch passes on the localized message and the original throwable, so the
            // cause stays available; a 404 response, for example, yields code 404.
            return new RequestError(((HttpException) throwable).code(), throwable.getLocalizedMessage(), throwable);
        } else if (throwable instanceof SSLException) {
            return new RequestError(RequestErrorType.DATE_ERROR.getValue(), throwable.getLocalizedMessage(), throwable);
        } else if (throwable instanceof SocketException ||
                throwable instanceof UnknownHostException ||
                throwable instanceof SocketTimeoutException) {

            return new RequestError(RequestErrorType.CONNECTION_ERROR.getValue(), throwable.getLocalizedMessage(), throwable);
        } else {
            // A null argument falls through to here and fails when its message is read, so callers
            // must pass a non-null throwable.
            return new RequestError(RequestErrorType.UNSPECIFIED_ERROR.getValue(), throwable.getLocalizedMessage(), throwable);
        }
    }
}
