package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

/**
 * Operations shared by the servant base, the tie and the client stub. The number type, the number
 * or number list, and the include info string are sent in that order on both sides. Changing a
 * signature here means changing the static dispatch methods, their reflection lookup and the stub
 * marshalling to match. Only SubscriberInformationServiceException crosses as a declared user
 * exception. The list variants return one attribute array per entry of numberList.
 */
public interface SubscriberInformationServiceOperations
{
    /**
     *
     * Requests the selected subscription information for one subscriber
     * number.
     *
     * @param numberType  The type of the given number
     * @param number      The subscriber number
     * @param includeInfo The information to include
     * @return            The attribute values for the subscriber
     * @throws SubscriberInformationServiceException If errors occur
     */
    ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedSubscriptionInfo(
            int numberType,
            String number,
            String includeInfo )
            throws SubscriberInformationServiceException;

    /**
     *
     * Requests the selected status information for one subscriber
     * number.
     *
     * @param numberType  The type of the given number
     * @param number      The subscriber number
     * @param includeInfo The information to include
     * @return            The attribute values for the subscriber
     * @throws SubscriberInformationServiceException If errors occur
     */
    ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedStatusSubscriptionInfo(
            int numberType,
            String number,
            String includeInfo )
            throws SubscriberInformationServiceException;

    /**
     *
     * Requests the selected subscription information for several
     * subscriber numbers in one call.
     *
     * @param numberType  The type of the given numbers
     * @param numberList  The subscriber numbers
     * @param includeInfo The information to include
     * @return            The attribute values, one array per number
     * @throws SubscriberInformationServiceException If errors occur
     */
    ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedSubscriptionInfoList(
            int numberType,
            String[] numberList,
            String includeInfo )
            throws SubscriberInformationServiceException;

    /**
     *
     * Requests the selected status information for several subscriber
     * numbers in one call.
     *
     * @param numberType  The type of the given numbers
     * @param numberList  The subscriber numbers
     * @param includeInfo The information to include
     * @return            The attribute values, one array per number
     * @throws SubscriberInformationServiceException If errors occur
     */
    ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedStatusSubscriptionInfoList(
            int numberType,
            String[] numberList,
            String includeInfo )
            throws SubscriberInformationServiceException;
}
