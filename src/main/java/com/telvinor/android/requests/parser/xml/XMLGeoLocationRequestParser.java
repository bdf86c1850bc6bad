/*
 * Parses a location lookup response into a GeoLocationRequestResult. The ld element turns on ok,
 * and text inside its pc, cy, tn and pr children fills the postcode, country, city and province.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.GeoLocationRequestResult;

public class XMLGeoLocationRequestParser extends XMLGenericParser implements RequestParser {

  private boolean pc = false;
  private boolean cy = false;
  private boolean tn = false;
  private boolean pr = false;

  /**
   * The result is created up front and carries isUpdateRequest and restaurantID, so getResult
   * returns them together with the parsed fields.
   */
  public XMLGeoLocationRequestParser(boolean isUpdateRequest, String restaurantID) {
    requestResult = new GeoLocationRequestResult();
    ((GeoLocationRequestResult) requestResult).setUpdateRequest(isUpdateRequest);
    ((GeoLocationRequestResult) requestResult).setRestaurantIDToProcess(restaurantID);
  }

  /**
   * Claimed tags return true and skip the shared switch, so they are never marked unknown; any
   * other tag returns false and falls through to it.
   */
  @Override
  protected boolean parseStartTag(String qName) {
    if (qName.equals("ld"))
      ok = true;
    else if (qName.equals("pc"))
      pc = true;
    else if (qName.equals("cy"))
      cy = true;
    else if (qName.equals("tn"))
      tn = true;
    else if (qName.equals("pr"))
      pr = true;
    else
      return false;

    return true;
  }

  @Override
  protected boolean parseEndTag(String qName) {
    if (qName.equals("ld"))
      ok = false;
    else if (qName.equals("pc"))
      pc = false;
    else if (qName.equals("cy"))
      cy = false;
    else if (qName.equals("tn"))
      tn = false;
    else if (qName.equals("pr"))
      pr = false;
    else
      return false;

    return true;
  }

  /**
   * Runs only while ok is set; returning false lets the base class try its emergency-message
   * handling on the text.
   */
  @Override
  protected boolean processOkTag(String chars) {
    if (pc)
      ((GeoLocationRequestResult) requestResult).setPostcode(chars);
    else if (cy)
      ((GeoLocationRequestResult) requestResult).setCountry(chars);
    else if (tn)
      ((GeoLocationRequestResult) requestResult).setCity(chars);
    else if (pr)
      ((GeoLocationRequestResult) requestResult).setProvince(chars);
    else
      return false;

    return true;
  }

}
