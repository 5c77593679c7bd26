/*
 * Tie servant that sends each of the four operations to a separately supplied Operations delegate,
 * so the implementing class does not have to extend the servant base class. Incoming requests
 * reach these methods from the inherited static handlers, which call them on this object.
 * _default_POA returns the POA given at construction and falls back to the inherited default when
 * none was given.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class SubscriberInformationServicePOATie extends ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOA
{
	/**
	 * Can be replaced at any time through _delegate(Operations); if it is null, the first
	 * forwarded call throws NullPointerException.
	 */
	private SubscriberInformationServiceOperations _delegate;

	private org.omg.PortableServer.POA _poa;
	public SubscriberInformationServicePOATie(SubscriberInformationServiceOperations delegate) {
		_delegate = delegate;
	}
	public SubscriberInformationServicePOATie(SubscriberInformationServiceOperations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	public SubscriberInformationServiceOperations _delegate() {
		return _delegate;
	}
	public void _delegate(SubscriberInformationServiceOperations delegate) {
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	/**
	 * Each forwarding method passes its arguments on unchanged and lets the delegate's exceptions,
	 * including SubscriberInformationServiceException, propagate to the static handler.
	 */
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedSubscriptionInfo(int numberType, String number, String includeInfo) throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException
	{
		return _delegate.getSelectedSubscriptionInfo(numberType,number,includeInfo);
	} // getSelectedSubscriptionInfo
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedStatusSubscriptionInfo(int numberType, String number, String includeInfo) throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException
	{
		return _delegate.getSelectedStatusSubscriptionInfo(numberType,number,includeInfo);
	} // getSelectedStatusSubscriptionInfo
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedSubscriptionInfoList(int numberType, String[] numberList, String includeInfo) throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException
	{
		return _delegate.getSelectedSubscriptionInfoList(numberType,numberList,includeInfo);
	} // getSelectedSubscriptionInfoList
	public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedStatusSubscriptionInfoList(int numberType, String[] numberList, String includeInfo) throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException
	{
		return _delegate.getSelectedStatusSubscriptionInfoList(numberType,numberList,includeInfo);
	} // getSelectedStatusSubscriptionInfoList
}
