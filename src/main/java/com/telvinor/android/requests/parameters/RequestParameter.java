package com.telvinor.android.requests.parameters;

/**
 * This interface is a tagging interface to qualify the parameters that can be
 * used on a request call.
 *
 */
public interface RequestParameter {

}
