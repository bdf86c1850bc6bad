package com.telvinor.android.requests.result;

/**
 * Answer of the reset password call: the service's status text.
 */
public class ResetPasswordRequestResult extends RequestResult {

    /**
     * The status stays raw text; nothing here interprets it.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
