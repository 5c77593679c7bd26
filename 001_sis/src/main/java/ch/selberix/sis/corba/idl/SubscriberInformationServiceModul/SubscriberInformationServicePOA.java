/*
 * Server-side base class for servants of the subscriber information interface. The ORB calls
 * _invoke with an operation name, and _invoke looks up a reflective Method in a static map that is
 * filled when the class loads. That method is one of four static handlers: each reads the
 * arguments from the request stream, calls the matching Operations method on this servant, and
 * writes either the result or the declared SubscriberInformationServiceException into a reply
 * taken from the ResponseHandler. The map must be filled before requests arrive, and names missing
 * from it end in BAD_OPERATION. Subclasses such as the tie class supply the four operations
 * themselves.
 */
package ch.selberix.sis.corba.idl.SubscriberInformationServiceModul;

public abstract class SubscriberInformationServicePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations
{

	// Type strings for this class and its superclases
	private static final String _type_ids [] = {
		"IDL:ch/selberix/sis/corba/idl/SubscriberInformationServiceModul/SubscriberInformationService:1.0"
	};

	/**
	 * Narrows the reference that the servant base class builds for this servant to the typed
	 * interface; the overload below does the same against an ORB the caller passes in.
	 */
	public SubscriberInformationService _this() {
		return SubscriberInformationServiceHelper.narrow(super._this_object());
	}

	public SubscriberInformationService _this(org.omg.CORBA.ORB orb) {
		return SubscriberInformationServiceHelper.narrow(super._this_object(orb));
	}

	/**
	 * Maps each operation name to the reflective Method of its static handler; in the shown code
	 * only the static block below writes to it, and after that it is only read.
	 */
	private static java.util.HashMap _SubscriberInformationService_hashtable = new java.util.HashMap();
	static {
		try {
			// A failure part-way through leaves the map holding only the entries that were put
			// before the failure.
			_SubscriberInformationService_init_hash (_SubscriberInformationService_hashtable);
		} catch (Exception excep) {
			// it will get BAD_OPERATION exception at runtime.
			excep.printStackTrace();
		}
	}
	
	/**
	 * The args array is built in the order InputStream, ResponseHandler, servant, which must match
	 * the params array in _SubscriberInformationService_init_hash, or Method.invoke fails with an
	 * argument mismatch.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName,
		org.omg.CORBA.portable.InputStream _input,
		org.omg.CORBA.portable.ResponseHandler handler) {
		
		Object args [] = new Object [] {_input, handler, this};
		java.lang.reflect.Method _meth = 
			(java.lang.reflect.Method) _SubscriberInformationService_hashtable.get (opName);
		// An unknown name such as "getFoo" is rejected here, before anything is read from the
		// input stream.
		if (_meth == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		Object return_value = null;
		
		try {
			// The handlers are static, so Method.invoke ignores the first argument; this servant
			// reaches the handler only through the third element of args.
			return_value = _meth.invoke(this, args);
		} catch (java.lang.reflect.InvocationTargetException ite) {
			// CORBA system exceptions extend RuntimeException and pass through unchanged, while
			// the declared user exception never arrives here because the handler has already
			// turned it into an exception reply.
			if (ite.getTargetException() instanceof RuntimeException)
			throw (RuntimeException) ite.getTargetException();
			// Anything else, such as an Error or an undeclared checked exception, is wrapped in a
			// RuntimeException whose message is the stack trace text.
			java.io.StringWriter sw = new java.io.StringWriter();
			java.io.PrintWriter  pw = new java.io.PrintWriter(sw);
			ite.getTargetException().printStackTrace(pw);
			throw new RuntimeException(sw.toString());
		} catch (IllegalAccessException iae) {
			// Access problems with the reflected handler are reported to the caller as
			// BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// The handler's return value is the reply stream that the ORB sends back.
		return (org.omg.CORBA.portable.OutputStream) return_value;
	}

    /**
     * Reads numberType, number and includeInfo in the same order the client stub writes them, then
     * calls getSelectedSubscriptionInfo on the servant. Any exception other than
     * SubscriberInformationServiceException propagates to _invoke.
     */
    public static org.omg.CORBA.portable.OutputStream _getSelectedSubscriptionInfo_static(
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler,
        ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _obj) {
		org.omg.CORBA.portable.OutputStream _output= null;
		try {
			int numberType= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.read(_input);
			String number= _input.read_string();
			String includeInfo= _input.read_string();
			
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] _result = _obj.getSelectedSubscriptionInfo(numberType,number,includeInfo);
			// The reply is created only after the servant has returned, so a call that fails never
			// leaves a half-written normal reply.
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.write(_output, _result);
			return _output;
		} catch (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException _exception0) {
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.write(_output, _exception0);
			return _output;
		}
	}
    /**
     * Works the same way as the handler above, but for getSelectedStatusSubscriptionInfo.
     */
    public static org.omg.CORBA.portable.OutputStream _getSelectedStatusSubscriptionInfo_static(
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler,
        ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _obj) {
		org.omg.CORBA.portable.OutputStream _output= null;
		try {
			int numberType= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.read(_input);
			String number= _input.read_string();
			String includeInfo= _input.read_string();
			
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[] _result = _obj.getSelectedStatusSubscriptionInfo(numberType,number,includeInfo);
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper.write(_output, _result);
			return _output;
		} catch (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException _exception0) {
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.write(_output, _exception0);
			return _output;
		}
	}
    /**
     * Reads the numbers as one sequence through NumberList_tHelper and writes the two-level result
     * through AttributValuesList_tHelper.
     */
    public static org.omg.CORBA.portable.OutputStream _getSelectedSubscriptionInfoList_static(
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler,
        ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _obj) {
		org.omg.CORBA.portable.OutputStream _output= null;
		try {
			int numberType= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.read(_input);
			String[] numberList= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.read(_input);
			String includeInfo= _input.read_string();
			
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] _result = _obj.getSelectedSubscriptionInfoList(numberType,numberList,includeInfo);
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.write(_output, _result);
			return _output;
		} catch (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException _exception0) {
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.write(_output, _exception0);
			return _output;
		}
	}
    /**
     * Does the same as the list handler above for the status variant, with the same stream order
     * and the same exception reply.
     */
    public static org.omg.CORBA.portable.OutputStream _getSelectedStatusSubscriptionInfoList_static(
        org.omg.CORBA.portable.InputStream _input,
        org.omg.CORBA.portable.ResponseHandler handler,
        ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations _obj) {
		org.omg.CORBA.portable.OutputStream _output= null;
		try {
			int numberType= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NrType_tHelper.read(_input);
			String[] numberList= ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.NumberList_tHelper.read(_input);
			String includeInfo= _input.read_string();
			
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct[][] _result = _obj.getSelectedStatusSubscriptionInfoList(numberType,numberList,includeInfo);
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValuesList_tHelper.write(_output, _result);
			return _output;
		} catch (ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException _exception0) {
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceExceptionHelper.write(_output, _exception0);
			return _output;
		}
	}
	/**
	 * Returns a copy so that callers cannot change the shared static array; it lists only this
	 * interface's own repository id.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _type_ids.clone();
	}

    // Class 'this' object.
	static java.lang.Class poaClass;
	/**
	 * These Class caches start as null and are filled on first use by the init routine, so
	 * repeated calls do not load the classes again.
	 */
	static java.lang.Class operationsClass;
	static java.lang.Class inputStreamClass;
	static java.lang.Class responseHandlerClass;


    // The hash table initalization routine.
	public static void _SubscriberInformationService_init_hash (
		java.util.HashMap _hash) {
		// The parameter types, in the order InputStream, ResponseHandler, Operations, must match
		// the signatures of the four static handlers, because getDeclaredMethod looks them up by
		// exact type list.
		Class[] params= new Class[] {
			// delayed Assignment in case the method is never used.
			inputStreamClass == null ? 			  (inputStreamClass= loadClass("org.omg.CORBA.portable.InputStream")) : inputStreamClass,
			responseHandlerClass == null ? 		  (responseHandlerClass= loadClass("org.omg.CORBA.portable.ResponseHandler")) : responseHandlerClass,
			operationsClass == null ?	               (operationsClass= loadClass("ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations")) : operationsClass
		};

		try {
			// If a handler method is missing, BAD_OPERATION is thrown and the remaining puts are
			// skipped, so later operations are also left out of the map.
			_hash.put ("getSelectedSubscriptionInfo", (poaClass == null ?       (poaClass= loadClass("ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOA")) : poaClass).
			getDeclaredMethod( "_getSelectedSubscriptionInfo_static", params));
		} catch (java.lang.NoSuchMethodException nsme) {
		throw new org.omg.CORBA.BAD_OPERATION();
		}
	try {
	_hash.put ("getSelectedStatusSubscriptionInfo", (poaClass == null ?       (poaClass= loadClass("ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOA")) : poaClass).
	getDeclaredMethod( "_getSelectedStatusSubscriptionInfo_static", params));
	} catch (java.lang.NoSuchMethodException nsme) {
	throw new org.omg.CORBA.BAD_OPERATION();
	}
try {
_hash.put ("getSelectedSubscriptionInfoList", (poaClass == null ?       (poaClass= loadClass("ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOA")) : poaClass).
getDeclaredMethod( "_getSelectedSubscriptionInfoList_static", params));
} catch (java.lang.NoSuchMethodException nsme) {
throw new org.omg.CORBA.BAD_OPERATION();
}
try {
_hash.put ("getSelectedStatusSubscriptionInfoList", (poaClass == null ?       (poaClass= loadClass("ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOA")) : poaClass).
getDeclaredMethod( "_getSelectedStatusSubscriptionInfoList_static", params));
} catch (java.lang.NoSuchMethodException nsme) {
throw new org.omg.CORBA.BAD_OPERATION();
}
}

/**
 * A missing class becomes a NoClassDefFoundError whose cause is the ClassNotFoundException, and
 * the outer catch passes every throwable on through rethrow.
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
// The unchecked cast to T lets any throwable, checked or not, leave the method without a throws
// clause; the method never returns normally, and its RuntimeException return type only lets
// callers write "throw rethrow(t)".
throw  (T) thrown;
}
}
