/*
 * Client proxy for the subscriber information interface. Each operation runs in a loop. When the
 * target is remote, it writes the arguments in the order the server handlers read them, sends the
 * request, and reads the result. When the target is collocated, it gets the servant through
 * _servant_preinvoke and calls it directly. A RemarshalException or a null ServantObject restarts
 * the loop. A user exception whose id matches SubscriberInformationServiceException is rebuilt and
 * thrown, and any other id becomes UNKNOWN.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public class _SubscriberInformationServiceStub extends org.omg.CORBA.portable.ObjectImpl 
 implements 
	 ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService
		{
	/**
	 * The text is fixed and does not depend on which object this stub refers to.
	 */
	public String toString() {
		StringBuffer result= new StringBuffer (128);
		result.append ("Interface SubscriberInformationService { ");
		result.append ("}");
		return result.toString();
	}

	/**
	 * This runs during class initialisation, while operationsClass still holds its default null,
	 * so loadClass is called and both fields end up referring to the same Class.
	 */
	public static final java.lang.Class _opsClass
	= _SubscriberInformationServiceStub.operationsClass == null ? (_SubscriberInformationServiceStub.operationsClass= loadClass(
	  "ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations"
	)) : _SubscriberInformationServiceStub.operationsClass;

	static java.lang.Class operationsClass;
	/**
	 * _ids returns this array itself, not a copy, so callers share it.
	 */
	public static final String[] _interfaces= {
		"IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/SubscriberInformationService:1.0"
	};
	/**
	 * Works the same way as the loader in the servant base class: a missing class becomes a
	 * NoClassDefFoundError and is rethrown without being declared.
	 */
	static java.lang.Class loadClass (String className) {
	try {
	try {
		return java.lang.Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new java.lang.NoClassDefFoundError().initCause (e);
	}
	} catch (Throwable t) {
	  throw rethrow(t);
	}
	}private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked generic cast lets checked throwables escape this method undeclared; the method
	// never returns normally.
	throw  (T) thrown;
	}
	
	// Constructors
	public _SubscriberInformationServiceStub () {
	}
    public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedSubscriptionInfo(
        int numberType,
        String number,
        String includeInfo )
        throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException {
		// The loop ends only through a return or a throw; each continue rebuilds the request from
		// scratch, or checks locality again.
		while (true) {
			// Chooses between marshalling over the ORB and a direct call to a servant in the same
			// ORB.
			if( !_is_local() ) {
				org.omg.CORBA.portable.OutputStream _output= null;
				org.omg.CORBA.portable.InputStream _input= null;
				try {
					// The true flag asks for a reply, so _invoke below waits for the response.
					_output= this._request("getSelectedSubscriptionInfo",true);
					// The write order numberType, number, includeInfo must stay in step with the
					// read order in the servant's static handler.
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.write(_output,numberType);
					_output.write_string(number);
					_output.write_string(includeInfo);
					
					// A user exception raised by the server arrives here as an
					// ApplicationException rather than as a normal result stream.
					_input= _invoke(_output);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] _result = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.read(_input);
					return _result;
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
					// The ORB asks for the request to be sent again, so the loop builds a new one;
					// the finally block still releases this attempt's reply first.
					continue;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					// For example, a reply that carries some other repository id is turned into
					// UNKNOWN with that id appended to the message.
					if (_exception_id.equals(ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.id())) {
						throw ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.read(_exception.getInputStream());
					}
					else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception;"+_exception_id );
				} finally {
					// This runs on every exit path, including return, throw and the continue
					// above, so every attempt's reply is released.
					this._releaseReply(_input);
				} // finally.
			} // end if invocations are remote
			else {
				// Passing _opsClass lets the ORB check that the servant implements the Operations
				// interface; a null result means it cannot be used locally, and the loop tries
				// again.
				org.omg.CORBA.portable.ServantObject _so= _servant_preinvoke("getSelectedSubscriptionInfo", _opsClass);
				if (_so == null) continue;
				ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _self= (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations ) _so.servant;
				try {
					// Arguments and the result pass by reference without marshalling, so the
					// servant and the caller share the same String and array objects.
					return _self.getSelectedSubscriptionInfo(numberType,number,includeInfo);
				} finally {
					// Pairs with the _servant_preinvoke call above, even when the servant throws.
					_servant_postinvoke(_so);
				} //finally.
			} // else invocations are local.
		} // while loop.
	}
    /**
     * Uses the same remote and local flow as getSelectedSubscriptionInfo, under the operation name
     * getSelectedStatusSubscriptionInfo.
     */
    public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] getSelectedStatusSubscriptionInfo(
        int numberType,
        String number,
        String includeInfo )
        throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException {
		while (true) {
			if( !_is_local() ) {
				org.omg.CORBA.portable.OutputStream _output= null;
				org.omg.CORBA.portable.InputStream _input= null;
				try {
					_output= this._request("getSelectedStatusSubscriptionInfo",true);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.write(_output,numberType);
					_output.write_string(number);
					_output.write_string(includeInfo);
					
					_input= _invoke(_output);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] _result = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.read(_input);
					return _result;
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.id())) {
						throw ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.read(_exception.getInputStream());
					}
					else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception;"+_exception_id );
				} finally {
					this._releaseReply(_input);
				} // finally.
			} // end if invocations are remote
			else {
				org.omg.CORBA.portable.ServantObject _so= _servant_preinvoke("getSelectedStatusSubscriptionInfo", _opsClass);
				if (_so == null) continue;
				ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _self= (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations ) _so.servant;
				try {
					return _self.getSelectedStatusSubscriptionInfo(numberType,number,includeInfo);
				} finally {
					_servant_postinvoke(_so);
				} //finally.
			} // else invocations are local.
		} // while loop.
	}
    /**
     * Same flow as above, but the numbers go out as one sequence and the reply is a two-level
     * array.
     */
    public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedSubscriptionInfoList(
        int numberType,
        String[] numberList,
        String includeInfo )
        throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException {
		while (true) {
			if( !_is_local() ) {
				org.omg.CORBA.portable.OutputStream _output= null;
				org.omg.CORBA.portable.InputStream _input= null;
				try {
					_output= this._request("getSelectedSubscriptionInfoList",true);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.write(_output,numberType);
					// The number list is written as a single value through NumberList_tHelper,
					// which matches the read in the servant's list handler.
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.write(_output,numberList);
					_output.write_string(includeInfo);
					
					_input= _invoke(_output);
					// The reply is read through AttributValuesList_tHelper into an array of
					// AttributValueStruct arrays.
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] _result = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.read(_input);
					return _result;
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.id())) {
						throw ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.read(_exception.getInputStream());
					}
					else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception;"+_exception_id );
				} finally {
					this._releaseReply(_input);
				} // finally.
			} // end if invocations are remote
			else {
				org.omg.CORBA.portable.ServantObject _so= _servant_preinvoke("getSelectedSubscriptionInfoList", _opsClass);
				if (_so == null) continue;
				ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _self= (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations ) _so.servant;
				try {
					return _self.getSelectedSubscriptionInfoList(numberType,numberList,includeInfo);
				} finally {
					_servant_postinvoke(_so);
				} //finally.
			} // else invocations are local.
		} // while loop.
	}
    /**
     * Same flow as the list method above, for the status variant, under its own operation name.
     */
    public ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] getSelectedStatusSubscriptionInfoList(
        int numberType,
        String[] numberList,
        String includeInfo )
        throws ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException {
		while (true) {
			if( !_is_local() ) {
				org.omg.CORBA.portable.OutputStream _output= null;
				org.omg.CORBA.portable.InputStream _input= null;
				try {
					_output= this._request("getSelectedStatusSubscriptionInfoList",true);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.write(_output,numberType);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.write(_output,numberList);
					_output.write_string(includeInfo);
					
					_input= _invoke(_output);
					ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] _result = ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.read(_input);
					return _result;
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
					continue;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					if (_exception_id.equals(ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.id())) {
						throw ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.read(_exception.getInputStream());
					}
					else throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception;"+_exception_id );
				} finally {
					this._releaseReply(_input);
				} // finally.
			} // end if invocations are remote
			else {
				org.omg.CORBA.portable.ServantObject _so= _servant_preinvoke("getSelectedStatusSubscriptionInfoList", _opsClass);
				if (_so == null) continue;
				ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _self= (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations ) _so.servant;
				try {
					return _self.getSelectedStatusSubscriptionInfoList(numberType,numberList,includeInfo);
				} finally {
					_servant_postinvoke(_so);
				} //finally.
			} // else invocations are local.
		} // while loop.
	}
	// Type-specific CORBA::Object operations
	public String[] _ids () {
		// Returns the shared static array that lists this interface's repository id.
		return _interfaces;
	}
}// class_SubscriberInformationServiceStub
