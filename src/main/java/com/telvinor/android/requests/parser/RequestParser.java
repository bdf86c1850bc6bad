/*
 * Contract for parsers that read a response from a SAX InputSource; callers read getResult or
 * getError after parse returns.
 */
package com.telvinor.android.requests.parser;

import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import org.xml.sax.InputSource;

public interface RequestParser {
  public void parse(InputSource source);

  public RequestResult getResult();

  public void setResult(RequestResult result);

  public RequestError getError();

  public void setError(RequestError error);
}
