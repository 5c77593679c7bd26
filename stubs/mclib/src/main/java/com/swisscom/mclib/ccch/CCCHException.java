package com.swisscom.mclib.ccch;

/**
 * Stand-in for the mclib connection handler's exception, which can't be had: an error code and a
 * message, as the clients read them.
 */
public class CCCHException extends Exception {

  protected int mErrorCode = 0;
  protected String mMessage = "";

  public CCCHException( int pErrorCode, String pMessage ) {
    super( pMessage );
    mErrorCode = pErrorCode;
    mMessage = pMessage;
  }

  public String getMessage() {
    return mMessage;
  }

  public int getErrorCode() {
    return mErrorCode;
  }
}
