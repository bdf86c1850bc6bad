/*
 * Adds no fields and carries only the inherited emergency message.
 */
package com.telvinor.android.requests.result;

public class ReleaseVoucherRequestResult extends RequestResult {
}
