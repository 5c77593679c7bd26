package ch.selberix.sis.corba.client2;

/**
 * Diese Exception ist die Exception des SIS2CorbaClients auf Applikationsebene.
 */
public class SIS2CorbaClientException extends Exception {

/**
 * Leaves the error code at 0 and the message as an empty string.
 */
public SIS2CorbaClientException() {
	super();

}

/**
 * getMessage and toString both return only pMessage, so the code is read through getErrorCode.
 */
public SIS2CorbaClientException(int pErrorCode,
                                String pMessage) {
  super();
  mErrorCode = pErrorCode;
  mMessage = pMessage;
}

/**
 * Gibt die Fehlermeldung zurück.
 */
public String getMessage() {
  return mMessage;
}

public int getErrorCode() {
  return mErrorCode;
}

/**
 * Konvertiert die Exception in einen lesbaren String ...
 */
public String toString() {
  return mMessage;
}

// Die Attribute ...
protected int mErrorCode = 0;
protected String mMessage = "";
}
