/*
 * Parses a place-order response into an OrderRequestResult. Within ok, the on, co, ftr, oid, cid
 * and str children fill order number, client id, food tracker url, order id, cid and share url.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.OrderRequestResult;

public class XMLOrderRequestParser extends XMLGenericParser implements RequestParser {
  private boolean on = false;
  private boolean co = false;
  private boolean ftr = false;
  private boolean str = false;
  private boolean oid = false;
  private boolean cid = false;

  public XMLOrderRequestParser() {
    requestResult = new OrderRequestResult();
  }

  /**
   * Tags are matched by qualified name; returning true keeps them out of the base class switch, so
   * none of them is marked unknown.
   */
  @Override
  protected boolean parseStartTag(String qName) {
    if (qName.equals("ok"))
      ok = true;
    else if (qName.equals("on"))
      on = true;
    else if (qName.equals("co"))
      co = true;
    else if (qName.equals("ftr"))
      ftr = true;
    else if (qName.equals("oid"))
      oid = true;
    else if (qName.equals("cid"))
      cid = true;
    else if (qName.equals("str"))
      str = true;
    else
      return false;

    return true;
  }

  @Override
  protected boolean parseEndTag(String qName) {
    if (qName.equals("ok"))
      ok = false;
    else if (qName.equals("on"))
      on = false;
    else if (qName.equals("co"))
      co = false;
    else if (qName.equals("ftr"))
      ftr = false;
    else if (qName.equals("oid"))
      oid = false;
    else if (qName.equals("cid"))
      cid = false;
    else if (qName.equals("str"))
      str = false;
    else
      return false;

    return true;
  }

  /**
   * The first open flag wins; text outside these children returns false and may still be taken as
   * emergency-message text inside ns.
   */
  @Override
  protected boolean processOkTag(String chars) {
    if (on)
      ((OrderRequestResult) requestResult).setOrderNumber(chars);
    else if (co)
      ((OrderRequestResult) requestResult).setClientId(chars);
    else if (ftr)
      ((OrderRequestResult) requestResult).setFoodTrackerUrl(chars);
    else if (oid)
      ((OrderRequestResult) requestResult).setOrderId(chars);
    else if (cid)
      ((OrderRequestResult) requestResult).setCid(chars);
    else if (str)
      ((OrderRequestResult) requestResult).setShareFoodTrackUrl(chars);
    else
      return false;

    return true;
  }

}
