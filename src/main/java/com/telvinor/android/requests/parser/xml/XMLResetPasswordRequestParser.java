/*
 * Parses a reset-password response by storing the text of a "status" element on a
 * ResetPasswordRequestResult; an "ok" element toggles the inherited ok flag.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ResetPasswordRequestResult;

public class XMLResetPasswordRequestParser extends XMLGenericParser implements RequestParser {

    private boolean status = false;

    public XMLResetPasswordRequestParser() {
        requestResult = new ResetPasswordRequestResult();
    }

    @Override
    protected boolean parseStartTag(String localName) {
        if (localName.equals("ok")) {
            ok = true;
        } else if (localName.equals("status")) {
            status = true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean parseEndTag(String localName) {
        if (localName.equals("ok")) {
            ok = false;
        } else if (localName.equals("status")) {
            status = false;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the text and returns true only while a "status" element is open; any other text
     * returns false and leaves the result unchanged.
     */
    @Override
    protected boolean processOkTag(String chars) {
        if (status) {
            ((ResetPasswordRequestResult) requestResult).setStatus(chars);
        } else {
            return false;
        }
        return true;
    }
}
