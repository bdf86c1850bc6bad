/*
 * Base SAX content handler that turns a response document into a RequestResult or a RequestError.
 * Start and end tags toggle boolean flags, first through the subclass hooks parseStartTag and
 * parseEndTag and then through a shared switch, while characters collects text into one buffer. At
 * each end tag, processTag sends that text to the subclass's processOkTag while ok is set, then to
 * the emergency-message fields inside ns, or to the RequestError while nok is set. Subclasses set
 * ok themselves and create requestResult in their constructors.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.domain.country.model.EmergencyMessage;
import com.telvinor.android.domain.language.LocalizedTranslations;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XMLGenericParser extends DefaultHandler {
  /**
   * A flag counts as true only when its text is exactly "1"; for ex, "0", "true" or " 1" all give
   * false.
   */
  public static final String TRUE = "1";
  public static final String FALSE = "0";

  /**
   * Set when an element is recognized by neither parseStartTag nor the shared switch, and cleared
   * at the end of any such element; inside ti, tx or btn its local name becomes the map key.
   */
  protected boolean isUnknownTag = false;
  protected boolean ok = false;
  protected boolean ns = false;
  private boolean ex = false;
  private boolean desc = false;
  private boolean em_title = false;
  private boolean em_message = false;
  private boolean btn = false;
  private boolean dwn = false;

  private boolean nok = false;
  private boolean error = false;
  private boolean errorid = false;
  private boolean errortext = false;
  private boolean errorextra = false;
  private boolean start = false;
  private boolean end = false;
  /**
   * Holds the text since the latest start tag and is cleared only in startElement. An enclosing
   * end tag therefore sees the last child's text again, and this relies on the child's flag
   * already being cleared.
   */
  protected StringBuffer buffer = new StringBuffer();
  protected String unknownTag = null;

  protected RequestResult requestResult = null;
  protected RequestError requestError = null;

  private EmergencyMessage emergency_message = null;
  private HashMap<String, String> emergency_title = null;
  private HashMap<String, String> emergency_message_text = null;
  private HashMap<String, String> emergency_button = null;

  public RequestResult getResult() {
    return requestResult;
  }

  public void setResult(RequestResult result) {
    this.requestResult = result;
  }

  public RequestError getError() {
    return requestError;
  }

  public void setError(RequestError requestError) {
    this.requestError = requestError;
  }

  /**
   * Parses synchronously with a namespace-aware reader that uses this object as content handler
   * and entity resolver. Any SAX, configuration or I/O failure is logged and replaces any earlier
   * error with a new RequestError coded "-2".
   */
  public void parse(InputSource xmlSource) {
    XMLReader reader = null;
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      SAXParser saxParser = factory.newSAXParser(); // may throw two different exceptions
      reader = saxParser.getXMLReader(); // may throw SAXException
      reader.setContentHandler(this);
      reader.setEntityResolver(this);
      reader.parse(xmlSource); // may throw SAXException and IOException
    } catch (SAXException | ParserConfigurationException | IOException e) {
      TakeawayLog.log(e.getMessage());
      requestError = new RequestError();
      requestError.setErrorCode("-2");
    }
  }

  // external entities are never loaded
  @Override
  public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
    return new InputSource(new StringReader(""));
  }

  @Override
  public void startDocument() throws SAXException {}

  @Override
  public void endDocument() throws SAXException {}

  @Override
  public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {

    buffer.setLength(0);

    // Subclasses check the qualified name first and claim a tag by returning true, which skips the
    // shared switch; the switch matches the local name.
    if (parseStartTag(qName))
      return;

    switch (localName) {
      case "nok" :
        nok = true;
        break;
      case "error" :
        error = true;
        // Each error element starts a fresh RequestError, replacing any earlier one.
        requestError = new RequestError();
        break;
      case "start" :
        start = true;
        break;
      case "end" :
        end = true;
        break;
      case "errorid" :
        errorid = true;
        break;
      case "errortext" :
        errortext = true;
        break;
      case "errorextra" :
        errorextra = true;
        break;
      case "ex" :
        ex = true;
        break;
      case "dwn" :
        dwn = true;
        break;
      case "desc" :
        desc = true;

        emergency_title = new HashMap<>();
        emergency_message_text = new HashMap<>();
        emergency_button = new HashMap<>();
        break;
      case "ns" :
        emergency_message = new EmergencyMessage();
        ns = true;
        break;
      case "ti" :
        em_title = true;
        break;
      case "tx" :
        em_message = true;
        break;
      case "btn" :
        btn = true;
        break;
      default :
        isUnknownTag = true;
        unknownTag = localName;
        break;
    }
  }

  @Override
  public void endElement(String namespaceURI, String localName, String qName) throws SAXException {

    // Text is dispatched before the flags are cleared, so the closing element's flag is still set.
    // For example, <errorid>42</errorid> inside nok and error stores "42" as the error code before
    // errorid is reset.
    processTag();

    if (parseEndTag(qName))
      return;

    switch (localName) {
      case "nok" :
        nok = false;
        break;
      case "error" :
        error = false;
        break;
      case "start" :
        start = false;
        break;
      case "end" :
        end = false;
        break;
      case "errorid" :
        errorid = false;
        break;
      case "errortext" :
        errortext = false;
        break;
      case "errorextra" :
        errorextra = false;
        break;
      case "ex" :
        ex = false;
        break;
      case "dwn" :
        dwn = false;
        break;
      case "desc" :
        desc = false;

        // Copies the filled maps onto the message before the references are dropped; a desc
        // outside ns has no message, and its texts are lost.
        setupEmergencyMessageDialog();

        emergency_title = null;
        emergency_message_text = null;
        break;
      case "ns" :
        // requestResult must already exist when ns closes, since the message is handed to it here.
        requestResult.setEmergencyMessage(emergency_message);
        emergency_message = null;
        ns = false;
        break;
      case "ti" :
        em_title = false;
        break;
      case "tx" :
        em_message = false;
        break;
      case "btn" :
        btn = false;
        break;
      default :
        isUnknownTag = false;
        unknownTag = null;
        break;
    }
  }

  /**
   * Only empty text is skipped, so whitespace between tags is still dispatched. Inside ok the
   * subclass gets the first chance, and unclaimed text reaches the emergency fields only within
   * ns. Outside ok, text is used only while nok is open.
   */
  public void processTag() {
    if (buffer.length() == 0)
      return;

    String chars = buffer.toString();
    if (ok) {
      if (processOkTag(chars))
        return;
      if (ns) {
        processEmergencyMessage(chars);
      }
    } else if (nok) {
      processRequestError(chars);
    }
  }

  /**
   * Checks ex, then desc, then dwn. Under desc only the text of an unrecognized child of ti, tx or
   * btn is kept: <ti><x>Closed</x></ti> stores x mapped to Closed in the title map.
   */
  private void processEmergencyMessage(String chars) {

    if (ex) {
      emergency_message.setEmergencyExit(chars.equals(TRUE));
    } else if (desc) {
      if (isUnknownTag) {
        if (em_title) {
          emergency_title.put(unknownTag, chars);
        } else if (em_message) {
          emergency_message_text.put(unknownTag, chars);
        } else if (btn) {
          emergency_button.put(unknownTag, chars);
        }
      }
    } else if (dwn) {
      emergency_message.setDownloadLink(chars);
    }
  }

  /**
   * Errorid wins over errortext and errorextra; under errorextra, start is checked before end, and
   * any other text is ignored.
   */
  private void processRequestError(String chars) {
    if (!error)
      return;

    if (errorid)
      requestError.setErrorCode(chars);
    else if (errortext)
      requestError.setErrorMessage(chars);
    else if (errorextra) {
      if (start)
        requestError.setErrorStart(chars);
      else if (end)
        requestError.setErrorEnd(chars);
    }
  }

  @Override
  public void characters(char buf[], int offset, int len) {
    String size = new String(buf, offset, len);
    buffer.append(size);
  }

  /**
   * Trims first, so " 12.50 " gives 12.50; blank text gives null, and non-numeric text makes
   * BigDecimal throw NumberFormatException.
   */
  protected BigDecimal parseCharsToDecimal(String chars) {
    if (chars.trim().length() > 0) {
      BigDecimal dec = new BigDecimal(chars.trim());
      return dec;
    } else
      return null;
  }

  protected abstract boolean parseStartTag(String qName);

  protected abstract boolean parseEndTag(String qName);

  protected abstract boolean processOkTag(String chars);

  /**
   * Each non-empty map is converted and passed to its setter; an empty map leaves that setter
   * uncalled.
   */
  private void setupEmergencyMessageDialog() {
    // copy the collected texts into the emergency message object
    if (emergency_message != null) {
      if (emergency_title != null && !emergency_title.isEmpty()) {
        emergency_message.setTitles(toTranslations(emergency_title));
      }

      if (emergency_message_text != null && !emergency_message_text.isEmpty()) {
        emergency_message.setMessages(toTranslations(emergency_message_text));
      }

      if (emergency_button != null && !emergency_button.isEmpty()) {
        emergency_message.setButtons(toTranslations(emergency_button));
      }
    }
  }

  private static LocalizedTranslations toTranslations(HashMap<String, String> texts) {
    LocalizedTranslations translations = new LocalizedTranslations();
    for (java.util.Map.Entry<String, String> entry : texts.entrySet()) {
      translations.setValue(entry.getKey(), entry.getValue());
    }
    return translations;
  }
}
