/*
 * Contract for a client that looks up subscriber attributes by a number type and number and
 * returns attribute-value structures; every lookup can fail with the service's own exception or
 * with a CCCHException.
 */
package ch.selberix.sis.pi.info.corbaclient;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException;

import com.swisscom.mclib.ccch.CCCHException;

public interface SisPiInfoCorbaClientI {

    /**
     * Single-number lookup returning one flat array; aIncludeInfo is passed through with the same
     * meaning in every variant.
     */
    public AttributValueStruct[] getSelectedSubscriptionInfo(int aNumberType,
        String aNumber, String aIncludeInfo)
        throws SubscriberInformationServiceException, CCCHException;

    /**
     * Same parameters and failures as getSelectedSubscriptionInfo, declared as a separate
     * operation.
     */
    public AttributValueStruct[] getSelectedStatusSubscriptionInfo(int aNumberType,
        String aNumber, String aIncludeInfo)
        throws SubscriberInformationServiceException, CCCHException;

    /**
     * The list variants take several numbers of one number type, and return a two-dimensional
     * result instead of a single array.
     */
    public AttributValueStruct[][] getSelectedSubscriptionInfoList(int aNumberType,
        String[] aNumberList, String aIncludeInfo)
        throws SubscriberInformationServiceException, CCCHException;

    public AttributValueStruct[][] getSelectedStatusSubscriptionInfoList(int aNumberType,
        String[] aNumberList, String aIncludeInfo)
        throws SubscriberInformationServiceException, CCCHException;

  /**
   * Declared to throw CCCHException, so a failed reconnect reaches the caller instead of being
   * hidden.
   */
  public void forceReconnect() throws CCCHException;
}
