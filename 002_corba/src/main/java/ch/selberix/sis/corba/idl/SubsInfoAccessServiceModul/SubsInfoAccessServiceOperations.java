/*
 * Declares the four calls servants implement and clients invoke; the three number-based calls may
 * throw SubsInfoAccessServiceException, while getAttributeValueDescriptions declares no user
 * exception.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public abstract interface SubsInfoAccessServiceOperations {
  GrantDecisionStruct grantService(int aNumberType, String aNumber, String aService, String aServiceAction, String aLanguage)  throws SubsInfoAccessServiceException;
  AttributValueStruct[] getSubscriptionInfo(int aNumberType, String aNumber, short aIncludeInfos) throws SubsInfoAccessServiceException;
  AttributValueStruct[][] getSubscriptionInfoList(int aNumberType, String[] aNumberList, short  aIncludeInfos) throws SubsInfoAccessServiceException;
  String getAttributeValueDescriptions() ;
}
