/*
 * Checked exception that carries a numeric error code and its own message; the no-argument
 * constructor leaves code 0 and an empty message.
 */
package ch.selberix.sis.pi.info.corbaclient;

public class SisPiInfoCorbaClientException extends Exception {

    protected int mErrorCode = 0;
    protected String mMessage = "";

    public SisPiInfoCorbaClientException() {
    }

    public SisPiInfoCorbaClientException(int pErrorCode, String pMessage) {
        this.mErrorCode = pErrorCode;
        this.mMessage = pMessage;
    }

    /**
     * Overrides Throwable.getMessage with the stored field, because no message is passed to the
     * superclass constructor; toString returns the same text.
     */
    public String getMessage() {
        return this.mMessage;
    }

    public int getErrorCode() {
        return this.mErrorCode;
    }

    // --------------------------------------------------------------------------

    public String toString() {
        return this.mMessage;
    }

}
