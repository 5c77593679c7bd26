package ch.selberix.sis.standin;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the SIS stand-in server: SubsSelectedInfoAccessService, answered from the subscriber
 * data. grantService decides with code 1 for granted and 0 for refused.
 */
class SisSubsInfoServant implements SubsSelectedInfoAccessServiceOperations {

  static final int DECISION_GRANTED = 1;
  static final int DECISION_REFUSED = 0;

  private SubscriberData mData;

  SisSubsInfoServant( SubscriberData pData ) {
    mData = pData;
  }

  private List<SubscriberData.Attribute> attributes( int pNumberType, String pNumber ) throws SubsInfoAccessServiceException {
    List<SubscriberData.Attribute> lAttributes = mData.attributes( pNumberType, pNumber );
    if ( lAttributes == null ) {
      throw new SubsInfoAccessServiceException( SubscriberData.ERROR_UNKNOWN_NUMBER,
                                                "number " + pNumber + " of number type " + pNumberType + " not found" );
    }
    return lAttributes;
  }

  private static AttributValueStruct[] structs( List<SubscriberData.Attribute> pAttributes ) {
    AttributValueStruct[] lAnswer = new AttributValueStruct[pAttributes.size()];
    for ( int i = 0; i < lAnswer.length; i++ ) {
      SubscriberData.Attribute lAttribute = pAttributes.get( i );
      lAnswer[i] = new AttributValueStruct( lAttribute.mName, lAttribute.mValue, lAttribute.mDescription );
    }
    return lAnswer;
  }

  public GrantDecisionStruct grantService( int pNumberType, String pNumber, String pService, String pServiceAction, String pLanguage )
                                           throws SubsInfoAccessServiceException {
    if ( SubscriberData.grants( attributes( pNumberType, pNumber ), pService, pServiceAction ) ) {
      return new GrantDecisionStruct( DECISION_GRANTED, pService + " " + pServiceAction + " granted" );
    }
    return new GrantDecisionStruct( DECISION_REFUSED, pService + " " + pServiceAction + " refused" );
  }

  public AttributValueStruct[] getSubscriptionInfo( int pNumberType, String pNumber, short pIncludeInfos )
                                                    throws SubsInfoAccessServiceException {
    List<SubscriberData.Attribute> lAttributes = attributes( pNumberType, pNumber );
    List<SubscriberData.Attribute> lAnswer = new ArrayList<SubscriberData.Attribute>( SubscriberData.select( lAttributes, false, "" ) );
    if ( pIncludeInfos != 0 ) lAnswer.addAll( SubscriberData.select( lAttributes, true, "" ) );
    return structs( lAnswer );
  }

  public AttributValueStruct[][] getSubscriptionInfoList( int pNumberType, String[] pNumberList, short pIncludeInfos )
                                                          throws SubsInfoAccessServiceException {
    AttributValueStruct[][] lAnswer = new AttributValueStruct[pNumberList.length][];
    for ( int i = 0; i < pNumberList.length; i++ ) {
      lAnswer[i] = getSubscriptionInfo( pNumberType, pNumberList[i], pIncludeInfos );
    }
    return lAnswer;
  }

  public String getAttributeValueDescriptions() {
    return mData.describe();
  }

  public AttributValueStruct[] getSelectedSubscriptionInfo( int pNumberType, String pNumber, String pSelection )
                                                            throws SubsInfoAccessServiceException {
    return structs( SubscriberData.select( attributes( pNumberType, pNumber ), false, pSelection ) );
  }

  public AttributValueStruct[][] getSelectedSubscriptionInfoList( int pNumberType, String[] pNumberList, String pSelection )
                                                                  throws SubsInfoAccessServiceException {
    AttributValueStruct[][] lAnswer = new AttributValueStruct[pNumberList.length][];
    for ( int i = 0; i < pNumberList.length; i++ ) {
      lAnswer[i] = getSelectedSubscriptionInfo( pNumberType, pNumberList[i], pSelection );
    }
    return lAnswer;
  }
}
