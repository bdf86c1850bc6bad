package com.telvinor.android.requests.result;

/**
 * Error reported by the web service inside a response (its "error" element: errorid, errortext
 * and the start/end extra texts), or a local failure: "-2" no connection, "-3" SSL failure.
 * Codes stay strings, as the service sends them.
 */
public class RequestError {

    /**
     * Compare codes with equals(), since they are strings such as "-2", not ints.
     */
    private String errorCode;
    private String errorMessage;
    private String errorStart;
    /**
     * Start and end texts are optional extras, so each may be null.
     */
    private String errorEnd;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorStart() {
        return errorStart;
    }

    public void setErrorStart(String errorStart) {
        this.errorStart = errorStart;
    }

    public String getErrorEnd() {
        return errorEnd;
    }

    public void setErrorEnd(String errorEnd) {
        this.errorEnd = errorEnd;
    }
}
