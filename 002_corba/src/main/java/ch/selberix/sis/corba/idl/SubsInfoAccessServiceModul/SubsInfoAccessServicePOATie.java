/*
 * Plugs any SubsInfoAccessServiceOperations implementation into the SubsInfoAccessServicePOA base
 * class, so the implementation need not extend a servant class itself. Each of the four operations
 * is handed unchanged to the held delegate, and its result or exception goes straight back to the
 * caller. The delegate can be replaced at runtime. An optional POA given at construction overrides
 * the one the superclass would report.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.PortableServer.POA;

public class SubsInfoAccessServicePOATie
	extends SubsInfoAccessServicePOA
{

  //Attributes pour le Tie :
  //--------------------------------------------------------------------------
  private SubsInfoAccessServiceOperations _delegate;
  /**
   * Stays null when the one-argument constructor is used, and _default_POA then falls back to the
   * superclass choice.
   */
  private POA _poa;
  //--------------------------------------------------------------------------


//Constructeur :
//------------------------------------------------------------------------------
  public SubsInfoAccessServicePOATie(SubsInfoAccessServiceOperations delegate) {
    // Leaves _poa null, so the inherited default POA is reported.
    this._delegate = delegate;
  }
  
//  Constructeur :
  //--------------------------------------------------------------------------
  public SubsInfoAccessServicePOATie(SubsInfoAccessServiceOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
//--------------------------------------------------------------------------




  //--------------------------------------------------------------------------
  public SubsInfoAccessServiceOperations _delegate() {
    return _delegate;
  }

  /**
   * Swapping the delegate changes the behaviour of all requests dispatched after the assignment,
   * while the servant object itself stays the same.
   */
  public void _delegate(SubsInfoAccessServiceOperations delegate) {
    this._delegate = delegate;
  }
//--------------------------------------------------------------------------
  
  

//--------------------------------------------------------------------------
public POA _default_POA() {
  // Prefers the POA supplied at construction; for example, a tie built with a child POA reports
  // that POA rather than the one the superclass chooses.
  if (_poa != null) {
    return _poa;
  } else {
    return super._default_POA();
  }
}

//------------------------------------------------------------------------------



  //Implementation de method from Interface idl op = "grantService" :
  //--------------------------------------------------------------------------
  public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct 
         grantService(int aNumberType, String aNumber, String aService, String aServiceAction, String aLanguage)
    throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {
    
	  // Arguments pass through in the same order, and a SubsInfoAccessServiceException from the
	  // delegate propagates unchanged.
	  return _delegate.grantService(aNumberType, aNumber, aService, aServiceAction, aLanguage);
  }
  //--------------------------------------------------------------------------

	  
	  
	  //Implementation de method from Interface idl op = "getSubscriptionInfo" :
	  //--------------------------------------------------------------------------
	  public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] 
	         getSubscriptionInfo(int aNumberType, String aNumber, short aIncludeInfos)
	    throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {
	    
		  return _delegate.getSubscriptionInfo(aNumberType, aNumber, aIncludeInfos);
	  }
	  //--------------------------------------------------------------------------	  
	  
	  
	  //Implementation de method from Interface idl op = "getSubscriptionInfoList" :
	  //--------------------------------------------------------------------------
	  public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] 
	         getSubscriptionInfoList(int aNumberType, String[] aNumberList, short aIncludeInfos)
	    throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException {
	    
		  return _delegate.getSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
	  }
	  //--------------------------------------------------------------------------	  
	  
	  

	  //Implementation de method from Interface idl op = "getAttributeValueDescriptions" :
	  //--------------------------------------------------------------------------
	  public java.lang.String 
	         getAttributeValueDescriptions()
	    {
		  // No user exception is declared here, so only runtime exceptions from the delegate can
		  // escape.
		  return _delegate.getAttributeValueDescriptions();
	  }
	  //--------------------------------------------------------------------------	  
  
}
