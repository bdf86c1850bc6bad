/*
 * Parses an import order response into an ImportOrderRequestResult. Text of an id element inside
 * ok becomes the imported client id.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ImportOrderRequestResult;

public class XMLImportOrderRequestParser extends XMLGenericParser implements RequestParser {
  private boolean id = false;
  private boolean importOk = false;

  public XMLImportOrderRequestParser() {
    requestResult = new ImportOrderRequestResult();
  }

  /**
   * An ok tag sets both ok and importOk, and its end tag clears both, so the two flags change
   * together.
   */
  @Override
  protected boolean parseStartTag(String qName) {
    if (qName.equals("id"))
      id = true;
    else if (qName.equals("ok")) {
      ok = true;
      importOk = true;
    } else
      return false;

    return true;
  }

  @Override
  protected boolean parseEndTag(String qName) {
    if (qName.equals("id"))
      id = false;
    else if (qName.equals("ok")) {
      importOk = false;
      ok = false;
    } else
      return false;

    return true;
  }

  /**
   * Text inside ok but outside id returns false, so the base class may still treat it as
   * emergency-message text.
   */
  @Override
  protected boolean processOkTag(String chars) {
    if (importOk) {
      if (!id)
        return false;
      ((ImportOrderRequestResult) requestResult).setImportedClientid(chars);
    }
    return true;
  }

}
