/*
 * Implements the selected-info service by delegation. Every operation, including the four from the
 * base interface, forwards unchanged to the Operations object held in _delegate, so the
 * implementation need not extend the POA class. An optional POA given at construction overrides
 * the default one returned by _default_POA.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

public class SubsSelectedInfoAccessServicePOATie
	extends SubsSelectedInfoAccessServicePOA
{

	/**
	 * Target of every forwarded call; it can be replaced through _delegate(...), and while it is
	 * null each operation throws NullPointerException.
	 */
	private SubsSelectedInfoAccessServiceOperations _delegate;

	/**
	 * Stays null with the one-argument constructor, in which case the inherited default POA is
	 * used.
	 */
	private org.omg.PortableServer.POA _poa;
	public SubsSelectedInfoAccessServicePOATie(SubsSelectedInfoAccessServiceOperations delegate)
	{
		_delegate = delegate;
	}
	public SubsSelectedInfoAccessServicePOATie(SubsSelectedInfoAccessServiceOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public SubsSelectedInfoAccessServiceOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate(SubsSelectedInfoAccessServiceOperations delegate)
	{
		// Requests handled after this assignment are forwarded to the new delegate.
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct grantService(int aNumberType, String aNumber, String aService, String aServiceAction, String aLanguage) throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException
	{
		// Exceptions from the delegate, including SubsInfoAccessServiceException, pass through
		// unchanged to the skeleton, which turns the declared one into an exception reply.
		return _delegate.grantService(aNumberType, aNumber, aService, aServiceAction, aLanguage);
	}

	public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] getSubscriptionInfo(int aNumberType, String aNumber, short aIncludeInfos) throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException
	{
		return _delegate.getSubscriptionInfo(aNumberType, aNumber, aIncludeInfos);
	}

	public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] getSubscriptionInfoList(int aNumberType, String[] aNumberList, short aIncludeInfos) throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException
	{
		return _delegate.getSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
	}


	public String getAttributeValueDescriptions()
	{
		return _delegate.getAttributeValueDescriptions();
	}

	public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] getSelectedSubscriptionInfo(int aNumberType, String aNumber, String aIncludeInfos) throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException
	{
		// Unlike getSubscriptionInfo, which takes the include-infos selection as a short, this
		// operation takes it as a String.
		return _delegate.getSelectedSubscriptionInfo(aNumberType, aNumber, aIncludeInfos);
	}

	public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] getSelectedSubscriptionInfoList(int aNumberType, String[] aNumberList, String aIncludeInfos) throws ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException
	{
		return _delegate.getSelectedSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
	}

}
