package com.telvinor.android.repositories.service

/**
 * Web Service parameters object relationship abstraction.
 */
interface IRequestParameters {

    /**
     * Web Service parameterized request object data.
     *
     * @return parameter string formatted to web service specification
     */
    fun getParameters(): String {
        // The default sends the object's toString, so implementers must override one of the two to
        // match the web service format.
        return toString()
    }
}
