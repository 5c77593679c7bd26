/*
 * Dispatches incoming CORBA requests for the selected-subscription-info service to a servant's
 * operations. _invoke looks up the operation name in a static map. Class initialisation fills that
 * map with this type's two skeleton methods, then with the operations registered by
 * SubsInfoAccessServicePOA, so one servant answers both interfaces. Each skeleton reads the
 * arguments from the request stream in declaration order, calls the servant, and writes either the
 * normal reply or a SubsInfoAccessServiceException reply.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

public abstract class SubsSelectedInfoAccessServicePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations,ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceOperations
{

	/**
	 * Returns the servant's object reference from _this_object, narrowed to the typed interface.
	 */
	public SubsSelectedInfoAccessService _this()
	{
		return SubsSelectedInfoAccessServiceHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but obtains the reference through the given ORB.
	 */
	public SubsSelectedInfoAccessService _this(org.omg.CORBA.ORB orb)
	{
		return SubsSelectedInfoAccessServiceHelper.narrow(_this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
					org.omg.CORBA.portable.InputStream _input,
					org.omg.CORBA.portable.ResponseHandler handler)
	{
			// The skeleton methods are static and take (input, handler, servant), so this array
			// passes the servant explicitly; invoke ignores its receiver argument for static
			// methods.
			Object[] params=new Object[]{_input, handler, this};
			java.lang.reflect.Method method = (java.lang.reflect.Method) _SubsSelectedInfoAccessService_hashtable.get( opName);
			// A name absent from the map, such as a misspelt operation sent by a client, ends as
			// BAD_OPERATION rather than a null dereference.
			if( method == null) throw new org.omg.CORBA.BAD_OPERATION();
			Object _result = null;
			try
			{
				_result = method.invoke( this,params); 
			}
			catch( java.lang.reflect.InvocationTargetException x)
			{
				// Unwraps the exception so the ORB sees the servant's own runtime exception
				// instead of the reflection wrapper; the declared user exception is already
				// handled inside the skeletons.
				throw (java.lang.RuntimeException) x.getTargetException();
			}
			catch( java.lang.IllegalAccessException x)
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
			// The skeleton returns the reply stream it created through the handler.
			return (org.omg.CORBA.portable.OutputStream) _result;
	}


	  // operation name -> static skeleton method, including the inherited operations
	  private static java.util.HashMap _SubsSelectedInfoAccessService_hashtable;
	  static{
		// Own operations are registered first, then the base interface's, whose init_hash adds to
		// this same map. If registration throws an Exception, the stack trace is printed and the
		// map keeps the entries added so far, so later requests for the missing names get
		// BAD_OPERATION.
		try
		{
			_SubsSelectedInfoAccessService_hashtable = new java.util.HashMap();
			_SubsSelectedInfoAccessService_init_hash( _SubsSelectedInfoAccessService_hashtable );
			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServicePOA._SubsInfoAccessService_init_hash( _SubsSelectedInfoAccessService_hashtable );
			
		}
		catch( Exception x)
		{
		x.printStackTrace();
		}
	}
	public static org.omg.CORBA.portable.OutputStream _getSelectedSubscriptionInfo_static( org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler,
			SubsSelectedInfoAccessServiceOperations _obj)
	{
		org.omg.CORBA.portable.OutputStream _output=null;
		try 
		{
			// Arguments are read in the exact order the client marshalled them (number type,
			// number, include-infos string); reordering these reads breaks the wire format.
			int aNumberType = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper.read(_input);
			String aNumber = _input.read_string();
			String aIncludeInfos = _input.read_string();

			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] _result = _obj.getSelectedSubscriptionInfo(aNumberType, aNumber, aIncludeInfos);
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper.write(_output,_result);
		}
		catch( ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException aExc)
		{
			// Only SubsInfoAccessServiceException becomes an exception reply; any other exception
			// propagates out to _invoke and the ORB.
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.write(_output,aExc);
			
		}
		return _output;
	}
	/**
	 * List variant: it reads a NumberList instead of a single number and writes back a
	 * two-dimensional attribute array.
	 */
	public static org.omg.CORBA.portable.OutputStream _getSelectedSubscriptionInfoList_static( org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler,
			SubsSelectedInfoAccessServiceOperations _obj)
	{
		org.omg.CORBA.portable.OutputStream _output=null;
		try 
		{
			int aNumberType = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NrType_tHelper.read(_input);
			String[] aNumberList = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.NumberList_tHelper.read(_input);
			String aIncludeInfos = _input.read_string();

			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] _result = _obj.getSelectedSubscriptionInfoList(aNumberType, aNumberList, aIncludeInfos);
			_output = handler.createReply();
			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValuesList_tHelper.write(_output,_result);
		}
		catch( ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException aExc)
		{
			_output = handler.createExceptionReply();
			ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceExceptionHelper.write(_output,aExc);
			
		}
		return _output;
	}

	/**
	 * Repository ids returned by _all_interfaces, the most derived interface first.
	 */
	private final static String[] __ids =
	{
		"IDL:ch/selberix/sis/corba/idl/SubsSelectedInfoAccessServiceModul/SubsSelectedInfoAccessService:1.0", "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessService:1.0"
	};

	public static void _SubsSelectedInfoAccessService_init_hash( java.util.HashMap _hash )
	{
		

		// getDeclaredMethod matches on exact parameter types, so these must equal the static
		// skeletons' signatures; otherwise NoSuchMethodException turns into BAD_OPERATION during
		// class initialisation.
		Class[] _parameterTypes = { classForName("org.omg.CORBA.portable.InputStream"),
			classForName("org.omg.CORBA.portable.ResponseHandler"), 
			classForName("ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations")};

		try
		{
			_hash.put( "getSelectedSubscriptionInfo", classForName("ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServicePOA").getDeclaredMethod("_getSelectedSubscriptionInfo_static", _parameterTypes));
		}
		catch( java.lang.NoSuchMethodException _x)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
		try
		{
			_hash.put( "getSelectedSubscriptionInfoList", classForName("ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServicePOA").getDeclaredMethod("_getSelectedSubscriptionInfoList_static", _parameterTypes));
		}
		catch( java.lang.NoSuchMethodException _x)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Returns a copy so callers cannot alter the shared array.
		return __ids.clone();
	}
	static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			// The static initialiser catches only Exception, so this Error escapes it and a
			// missing class makes the whole class fail to initialise.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
