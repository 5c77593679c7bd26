package ch.selberix.sis.standin;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations;

import java.util.List;

/**
 * Part of the SIS stand-in server: SubscriberInformationService, answered from the subscriber data.
 * Each struct carries the attribute's place among the subscriber's attributes as id, 1 as info for
 * a status attribute and 0 for another, and its place in the answer as infoIndex.
 */
class SisPiInfoServant implements SubscriberInformationServiceOperations {

  private SubscriberData mData;

  SisPiInfoServant( SubscriberData pData ) {
    mData = pData;
  }

  private AttributValueStruct[] answer( int pNumberType, String pNumber, boolean pStatus, String pIncludeInfo )
                                        throws SubscriberInformationServiceException {
    List<SubscriberData.Attribute> lAttributes = mData.attributes( pNumberType, pNumber );
    if ( lAttributes == null ) {
      throw new SubscriberInformationServiceException( SubscriberData.ERROR_UNKNOWN_NUMBER,
                                                       "number " + pNumber + " of number type " + pNumberType + " not found" );
    }
    List<SubscriberData.Attribute> lSelected = SubscriberData.select( lAttributes, pStatus, pIncludeInfo );
    AttributValueStruct[] lAnswer = new AttributValueStruct[lSelected.size()];
    for ( int i = 0; i < lAnswer.length; i++ ) {
      SubscriberData.Attribute lAttribute = lSelected.get( i );
      lAnswer[i] = new AttributValueStruct( lAttribute.mId, lAttribute.mName, lAttribute.mValue, lAttribute.mDescription,
                                            lAttribute.mStatus ? 1 : 0, i );
    }
    return lAnswer;
  }

  private AttributValueStruct[][] answer( int pNumberType, String[] pNumberList, boolean pStatus, String pIncludeInfo )
                                          throws SubscriberInformationServiceException {
    AttributValueStruct[][] lAnswer = new AttributValueStruct[pNumberList.length][];
    for ( int i = 0; i < pNumberList.length; i++ ) {
      lAnswer[i] = answer( pNumberType, pNumberList[i], pStatus, pIncludeInfo );
    }
    return lAnswer;
  }

  public AttributValueStruct[] getSelectedSubscriptionInfo( int pNumberType, String pNumber, String pIncludeInfo )
                                                            throws SubscriberInformationServiceException {
    return answer( pNumberType, pNumber, false, pIncludeInfo );
  }

  public AttributValueStruct[] getSelectedStatusSubscriptionInfo( int pNumberType, String pNumber, String pIncludeInfo )
                                                                  throws SubscriberInformationServiceException {
    return answer( pNumberType, pNumber, true, pIncludeInfo );
  }

  public AttributValueStruct[][] getSelectedSubscriptionInfoList( int pNumberType, String[] pNumberList, String pIncludeInfo )
                                                                  throws SubscriberInformationServiceException {
    return answer( pNumberType, pNumberList, false, pIncludeInfo );
  }

  public AttributValueStruct[][] getSelectedStatusSubscriptionInfoList( int pNumberType, String[] pNumberList, String pIncludeInfo )
                                                                        throws SubscriberInformationServiceException {
    return answer( pNumberType, pNumberList, true, pIncludeInfo );
  }
}
