/*
 * Holds the single imported client id string from an order import; it stays null until
 * setImportedClientid is called.
 */
package com.telvinor.android.requests.result;

public class ImportOrderRequestResult extends RequestResult {

    private String importedClientid;

    public String getImportedClientid() {
        return importedClientid;
    }

    public void setImportedClientid(String importedClientid) {
        this.importedClientid = importedClientid;
    }
}
